/*
 * Binds the sub-contents layout, whose views suggest a goods list with a count, a title and a
 * completion control. inflate builds R.layout.goods_activity_combination_sub_contents and hands
 * the root to bind. bind looks up six child views in a fixed order and keeps them in public final
 * fields. If any one is absent, bind throws before constructing, so a returned binding never holds
 * a null view.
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
 * Holds the ConstraintLayout root and six child views, all non-null once built. The field set
 * matches GoodsActivityComboGoodsSelectBinding, but this class inflates a different layout
 * resource.
 */
public final class GoodsActivityCombinationSubContentsBinding implements ViewBinding {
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

  private GoodsActivityCombinationSubContentsBinding(@NonNull ConstraintLayout rootView,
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
  public static GoodsActivityCombinationSubContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, with no parent to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityCombinationSubContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity_combination_sub_contents, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityCombinationSubContentsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookups run in field order, and the first null breaks to the throw below. For example, if
    // rv_goods is missing, id holds R.id.rv_goods, and tv_complete and the later views are not
    // checked.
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

      // Reached only after all six lookups succeed. The cast requires a ConstraintLayout root, or
      // it throws ClassCastException.
      return new GoodsActivityCombinationSubContentsBinding((ConstraintLayout) rootView,
          layerBottomNavigation, rvGoods, tvComplete, tvNum, tvTitle, widgetTopNavigation);
    }
    // getResourceName turns the numeric id into its qualified entry name, so the message names a
    // view such as id/tv_num instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
