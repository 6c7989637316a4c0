/*
 * Holds typed references to the views of the store_activity_event_goods_search layout. Both
 * inflate methods create that layout and route the root through bind, which checks nine child ids
 * in a fixed order. When every view is found, bind hands the root and the views to the private
 * constructor and returns the binding. The first id that cannot be found ends the lookups and is
 * reported in a NullPointerException instead.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreActivityEventGoodsSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type depends on the cast
   * bind makes before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat couponTitleLayout;

  @NonNull
  public final AppCompatTextView dinePriceTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Layer searchLayer;

  @NonNull
  public final AppCompatTextView takeawayPriceTv;

  @NonNull
  public final View titleLine;

  /**
   * Only bind calls this, and only with non-null views, so no field of a returned binding is ever
   * null.
   */
  private StoreActivityEventGoodsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat couponTitleLayout, @NonNull AppCompatTextView dinePriceTv,
      @NonNull EditText etSearch, @NonNull RecyclerView goodsRecyclerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull Layer searchLayer,
      @NonNull AppCompatTextView takeawayPriceTv, @NonNull View titleLine) {
    this.rootView = rootView;
    this.couponTitleLayout = couponTitleLayout;
    this.dinePriceTv = dinePriceTv;
    this.etSearch = etSearch;
    this.goodsRecyclerView = goodsRecyclerView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.searchLayer = searchLayer;
    this.takeawayPriceTv = takeawayPriceTv;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityEventGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is still passed to LayoutInflater so that the root's layout params are
   * made for that container, even if it is not attached.
   */
  @NonNull
  public static StoreActivityEventGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_activity_event_goods_search, parent, false);
    // Attaching is done here by hand rather than by LayoutInflater, so the inflated root, not the
    // parent, is what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEventGoodsSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the remaining lookups and the
    // constructor with a single break.
    missingId: {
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

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_layer;
      Layer searchLayer = ViewBindings.findChildViewById(rootView, id);
      if (searchLayer == null) {
        break missingId;
      }

      id = R.id.takeaway_price_tv;
      AppCompatTextView takeawayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (takeawayPriceTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Reached only after the ninth lookup, title_line, succeeded.
      return new StoreActivityEventGoodsSearchBinding((ConstraintLayout) rootView,
          couponTitleLayout, dinePriceTv, etSearch, goodsRecyclerView, ivBack, ivSearch, searchLayer,
          takeawayPriceTv, titleLine);
    }
    // For example, with coupon_title_layout and dine_price_tv present but et_search absent, the
    // break leaves id at R.id.et_search and this resolves to a name ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
