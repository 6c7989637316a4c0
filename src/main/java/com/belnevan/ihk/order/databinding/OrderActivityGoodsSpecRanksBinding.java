/*
 * Binds ten views of the order_activity_goods_spec_ranks layout to final fields, among them a
 * FragmentContainerView, a LinearLayout, four anchor TextViews numbered 0 to 3 and a
 * TopNavigationView. Callers get an instance from inflate, which inflates the layout, optionally
 * adds it to a parent and then calls bind, or from bind on an existing root. bind checks the views
 * in the same order as the fields and throws for the first missing one, so a built instance never
 * holds a null field.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderActivityGoodsSpecRanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class only finds the FragmentContainerView and stores it; it adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivGoodsName;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * The four anchor TextViews are separate fields with no shared array, so code that treats them
   * as a sequence must list them itself.
   */
  @NonNull
  public final TextView tvAnchor0;

  @NonNull
  public final TextView tvAnchor1;

  @NonNull
  public final TextView tvAnchor2;

  @NonNull
  public final TextView tvAnchor3;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only bind calls this, passing views in field order, and nothing is validated here.
   */
  private OrderActivityGoodsSpecRanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcv, @NonNull ImageView ivGoodsName,
      @NonNull LinearLayout llGoods, @NonNull TextView tvAnchor0, @NonNull TextView tvAnchor1,
      @NonNull TextView tvAnchor2, @NonNull TextView tvAnchor3, @NonNull TextView tvGoodsName,
      @NonNull TextView tvTime, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcv = fcv;
    this.ivGoodsName = ivGoodsName;
    this.llGoods = llGoods;
    this.tvAnchor0 = tvAnchor0;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvAnchor3 = tvAnchor3;
    this.tvGoodsName = tvGoodsName;
    this.tvTime = tvTime;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the root that bind cast, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityGoodsSpecRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityGoodsSpecRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent.
    // parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.order_activity_goods_spec_ranks, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a failed bind leaves the root already attached.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static OrderActivityGoodsSpecRanksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. id is
    // not reset, so it still holds the id that failed.
    missingId: {
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.iv_goods_name;
      ImageView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      // For example, with tv_anchor2 absent, the first six lookups succeed, id becomes
      // R.id.tv_anchor2, the block is left, and tv_anchor3 onward are never searched.
      id = R.id.tv_anchor0;
      TextView tvAnchor0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor0 == null) {
        break missingId;
      }

      id = R.id.tv_anchor1;
      TextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tv_anchor2;
      TextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tv_anchor3;
      TextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new OrderActivityGoodsSpecRanksBinding((ConstraintLayout) rootView, fcv, ivGoodsName,
          llGoods, tvAnchor0, tvAnchor1, tvAnchor2, tvAnchor3, tvGoodsName, tvTime,
          widgetTopNavigation);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
