/*
 * Binds a ConstraintLayout root with a top navigation view, a LinkageRecyclerView, a
 * LinearLayoutCompat and three AppCompatTextView children. Either inflate method always ends in
 * bind, which looks the six children up in field order. bind either returns a binding with every
 * field set or throws, naming the first absent id. The constructor is private, so no other path
 * creates an instance.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;
import com.belnevan.ihk.sdk.weidget.recyclerview.LinkageRecyclerView;

public final class OrderActivityCouponGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addShoppingTv;

  /**
   * bind finds each field by id anywhere below the root, so it succeeds whether or not the text
   * views are nested inside this layout.
   */
  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView doNotSelectTv;

  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  @NonNull
  public final AppCompatTextView remarkTv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderActivityCouponGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addShoppingTv, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull AppCompatTextView doNotSelectTv,
      @NonNull LinkageRecyclerView linkageRecyclerView, @NonNull AppCompatTextView remarkTv,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.addShoppingTv = addShoppingTv;
    this.bottomLayout = bottomLayout;
    this.doNotSelectTv = doNotSelectTv;
    this.linkageRecyclerView = linkageRecyclerView;
    this.remarkTv = remarkTv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout keeps the parent's parameters while attaching stays
    // under the caller's flag. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_activity_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityCouponGoodsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // With six lookups, the reported id depends on order. A root missing both remark_tv and
    // bottom_layout reports bottom_layout, the earlier of the two.
    missingId: {
      id = R.id.add_shopping_tv;
      AppCompatTextView addShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.do_not_select_tv;
      AppCompatTextView doNotSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (doNotSelectTv == null) {
        break missingId;
      }

      id = R.id.linkage_recycler_view;
      // The lookup is generic, so the view found is cast to LinkageRecyclerView on assignment. A
      // view with this id but another type throws ClassCastException instead of being reported
      // missing.
      LinkageRecyclerView linkageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkageRecyclerView == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      AppCompatTextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only with all six views found. The unchecked root cast is the last step that can
      // still throw.
      return new OrderActivityCouponGoodsBinding((ConstraintLayout) rootView, addShoppingTv,
          bottomLayout, doNotSelectTv, linkageRecyclerView, remarkTv, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
