/*
 * Gives typed, direct references to the views of the store_activity_event_goods layout. Either
 * inflate method builds the view tree from that layout and passes its root to bind. bind looks up
 * ten child views by id and, only when all ten are found, hands them with the root to the private
 * constructor. If any id is absent, no binding is built and bind throws an exception naming that
 * id. The returned object keeps no state beyond these final references.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityEventGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat couponTitleLayout;

  @NonNull
  public final AppCompatTextView dinePriceTv;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatTextView keepAddTv;

  @NonNull
  public final AppCompatTextView saveTv;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final AppCompatTextView takeawayPriceTv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityEventGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat couponTitleLayout,
      @NonNull AppCompatTextView dinePriceTv, @NonNull RecyclerView goodsRecyclerView,
      @NonNull ImageView ivSearch, @NonNull AppCompatTextView keepAddTv,
      @NonNull AppCompatTextView saveTv, @NonNull FrameLayout searchLayout,
      @NonNull AppCompatTextView takeawayPriceTv, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.couponTitleLayout = couponTitleLayout;
    this.dinePriceTv = dinePriceTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.ivSearch = ivSearch;
    this.keepAddTv = keepAddTv;
    this.saveTv = saveTv;
    this.searchLayout = searchLayout;
    this.takeawayPriceTv = takeawayPriceTv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller places getRoot somewhere.
   */
  @NonNull
  public static StoreActivityEventGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEventGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, because LayoutInflater would otherwise attach the root
    // itself and return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.store_activity_event_goods, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEventGoodsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.coupon_title_layout;
      LinearLayoutCompat couponTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleLayout == null) {
        break missingId;
      }

      id = R.id.dine_price_tv;
      AppCompatTextView dinePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dinePriceTv == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.keep_add_tv;
      AppCompatTextView keepAddTv = ViewBindings.findChildViewById(rootView, id);
      if (keepAddTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      AppCompatTextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.takeaway_price_tv;
      AppCompatTextView takeawayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPriceTv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new StoreActivityEventGoodsBinding((ConstraintLayout) rootView, bottomLayout,
          couponTitleLayout, dinePriceTv, goodsRecyclerView, ivSearch, keepAddTv, saveTv,
          searchLayout, takeawayPriceTv, widgetTopNavigation);
    }
    // Turns the numeric id into its resource name in package:type/entry form; for example, if
    // bottom_layout and coupon_title_layout are found but dine_price_tv is not, id holds
    // R.id.dine_price_tv and the name ends in id/dine_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so only the first missing view in the order above is
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
