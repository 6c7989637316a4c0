/*
 * Wraps the store_activity_edit_goods_by_group layout in one object holding its LinearLayout root
 * and seven named children, among them an EditText, a RecyclerView and the top navigation view.
 * Both inflate overloads end in bind, which resolves the ids in the order declared. It throws on
 * the first id that is absent, so a returned instance always has every field set.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityEditGoodsByGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCombo;

  @NonNull
  public final ImageView ivAddSpec;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddSpec;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only bind calls this, and its arguments must match this order. Three of them share the
   * TextView type, so a swap would still compile.
   */
  private StoreActivityEditGoodsByGroupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCombo, @NonNull ImageView ivAddSpec, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAddSpec, @NonNull TextView tvDelete, @NonNull TextView tvPriceHint,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etCombo = etCombo;
    this.ivAddSpec = ivAddSpec;
    this.rvGoods = rvGoods;
    this.tvAddSpec = tvAddSpec;
    this.tvDelete = tvDelete;
    this.tvPriceHint = tvPriceHint;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityEditGoodsByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEditGoodsByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root, not parent, is the view handed to bind.
    // parent only lends layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.store_activity_edit_goods_by_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEditGoodsByGroupBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. With rv_goods and tv_price_hint both missing, the exception
    // names rv_goods, and the remaining four ids are never searched.
    missingId: {
      id = R.id.et_combo;
      EditText etCombo = ViewBindings.findChildViewById(rootView, id);
      if (etCombo == null) {
        break missingId;
      }

      id = R.id.iv_add_spec;
      ImageView ivAddSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSpec == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_add_spec;
      TextView tvAddSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpec == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new StoreActivityEditGoodsByGroupBinding((LinearLayout) rootView, etCombo, ivAddSpec,
          rvGoods, tvAddSpec, tvDelete, tvPriceHint, widgetTopNavigation);
    }
    // Reached only through a break, with id still set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
