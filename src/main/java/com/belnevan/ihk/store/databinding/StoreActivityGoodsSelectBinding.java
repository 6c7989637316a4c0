/*
 * Binds the store_activity_goods_select layout to seven typed view references. Inflation passes
 * the new root to bind, which finds each child by id in a fixed order. The private constructor
 * runs only when every lookup succeeds, so a returned binding always has all seven views.
 * Otherwise the lookups stop at the first absent id, and bind throws a NullPointerException
 * carrying that id's resource name.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.sdk.weidget.recyclerview.LinkageRecyclerView;
import com.belnevan.ihk.store.R;

public final class StoreActivityGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView finishTv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Layer layerSearch;

  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * The constructor is private and bind calls it only after every lookup returned non-null, so
   * callers can use each field without null checks.
   */
  private StoreActivityGoodsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull AppCompatTextView finishTv,
      @NonNull ImageView ivSearch, @NonNull Layer layerSearch,
      @NonNull LinkageRecyclerView linkageRecyclerView, @NonNull TextView tvSearch,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.finishTv = finishTv;
    this.ivSearch = ivSearch;
    this.layerSearch = layerSearch;
    this.linkageRecyclerView = linkageRecyclerView;
    this.tvSearch = tvSearch;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching: the root stays detached and has no
   * container layout params.
   */
  @NonNull
  public static StoreActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static StoreActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_activity_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityGoodsSelectBinding bind(@NonNull View rootView) {
    // Each lookup below assigns id first, so a break leaves id at the id of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      AppCompatTextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layer_search;
      Layer layerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layerSearch == null) {
        break missingId;
      }

      id = R.id.linkage_recycler_view;
      LinkageRecyclerView linkageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new StoreActivityGoodsSelectBinding((ConstraintLayout) rootView, bottomLayout,
          finishTv, ivSearch, layerSearch, linkageRecyclerView, tvSearch, widgetTopNavigation);
    }
    // For example, if bottom_layout, finish_tv and iv_search are found but layer_search is not, id
    // holds R.id.layer_search and the exception message ends in id/layer_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
