/*
 * Binds the combo goods-selection layout. inflate builds
 * R.layout.goods_activity_combo_goods_select and passes its root to bind. bind looks up a layer, a
 * RecyclerView, three TextViews and a TopNavigationView, and stores them as public final fields. A
 * missing child makes bind throw with the child's resource name, so a built binding never holds a
 * null view.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.goods.R;

/**
 * Holds the ConstraintLayout root plus six children, all non-null once bind returns.
 */
public final class GoodsActivityComboGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Layer layerBottomNavigation;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private GoodsActivityComboGoodsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer layerBottomNavigation, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvComplete, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.layerBottomNavigation = layerBottomNavigation;
    this.rvGoods = rvGoods;
    this.tvComplete = tvComplete;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityComboGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityComboGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attaching is done by addView when
    // requested. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_combo_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityComboGoodsSelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // The first lookup that returns null breaks to the throw below, with id naming that view.
    // Example: with tv_title absent, the lookups for layer_bottom_navigation through tv_num
    // succeed, and the break happens before widget_top_navigation is searched.
    missingId: {
      id = R.id.layer_bottom_navigation;
      Layer layerBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layerBottomNavigation == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed. The cast requires a ConstraintLayout root, or it
      // throws ClassCastException.
      return new GoodsActivityComboGoodsSelectBinding((ConstraintLayout) rootView,
          layerBottomNavigation, rvGoods, tvComplete, tvNum, tvTitle, widgetTopNavigation);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
