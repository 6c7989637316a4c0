/*
 * Provides typed references to the six views of the store_activity_goods_manage layout. Inflating
 * goes through bind, which checks each id in order and builds the binding only when all six are
 * found. A missing id stops the checks, and bind reports it by resource name in a
 * NullPointerException. The root is kept as a ConstraintLayout and returned by getRoot.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityGoodsManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityGoodsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvEmpty,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.rvSearch = rvSearch;
    this.tvEmpty = tvEmpty;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not set from any container and the root is left
   * detached.
   */
  @NonNull
  public static StoreActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.store_activity_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityGoodsManageBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the value set just before the failed lookup, and the code
    // after the block relies on this.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StoreActivityGoodsManageBinding((ConstraintLayout) rootView, etSearch, rlSearch,
          rv, rvSearch, tvEmpty, widgetTopNavigation);
    }
    // For example, if et_search and rl_search are found but rv is not, id holds R.id.rv and the
    // name ends in id/rv; rv_search and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
