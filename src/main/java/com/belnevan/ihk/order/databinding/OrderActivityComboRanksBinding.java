/*
 * Binds ten views under a ConstraintLayout root: a fragment container, a goods image and row, four
 * anchor text views, a goods name, a time text and a top navigation view. bind looks each one up
 * by id in declaration order, so the first absent id is the one reported. It returns a binding
 * only when all ten are found. Both inflate methods lead into bind and differ only in whether a
 * parent lends layout parameters and receives the view.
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

public final class OrderActivityComboRanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this container view and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivGoodsName;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * The four anchor views are separate fields, not a list, so code that treats them as a group
   * must gather tvAnchor0 to tvAnchor3 itself.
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
   * Parameters follow field order, which is also the lookup order in bind. Adding a view means
   * keeping the field, this constructor and bind in step.
   */
  private OrderActivityComboRanksBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityComboRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityComboRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false uses it only for layout parameters. With
    // attachToParent true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.order_activity_combo_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityComboRanksBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Trace for a root lacking tv_anchor2: fcv through tv_anchor1 are found, id is set to
    // R.id.tv_anchor2, and its lookup returns null. The block then exits with that id for the
    // message and skips the remaining three lookups.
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

      return new OrderActivityComboRanksBinding((ConstraintLayout) rootView, fcv, ivGoodsName,
          llGoods, tvAnchor0, tvAnchor1, tvAnchor2, tvAnchor3, tvGoodsName, tvTime,
          widgetTopNavigation);
    }
    // getResourceName turns the numeric id into its resource name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
