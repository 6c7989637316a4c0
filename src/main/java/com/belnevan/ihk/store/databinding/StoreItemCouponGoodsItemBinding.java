/*
 * Gives typed access to the views of the store_item_coupon_goods_item layout: one
 * AppCompatImageView and five AppCompatTextView children, plus eventGoodsTv, which bind sets to
 * the LinearLayoutCompat root itself rather than to a looked-up child. The inflate overloads
 * create the tree and hand its root to bind. bind checks the ids in declaration order and builds
 * the binding through the private constructor only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemCouponGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deleteGoodsIv;

  /**
   * Same object as rootView and getRoot(), so changing this view's padding, visibility or children
   * changes the root of the whole item.
   */
  @NonNull
  public final LinearLayoutCompat eventGoodsTv;

  @NonNull
  public final AppCompatTextView goodsCountTv;

  @NonNull
  public final AppCompatTextView goodsPriceTv;

  @NonNull
  public final AppCompatTextView goodsTypeTv;

  @NonNull
  public final AppCompatTextView originalPriceLineTv;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  private StoreItemCouponGoodsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deleteGoodsIv, @NonNull LinearLayoutCompat eventGoodsTv,
      @NonNull AppCompatTextView goodsCountTv, @NonNull AppCompatTextView goodsPriceTv,
      @NonNull AppCompatTextView goodsTypeTv, @NonNull AppCompatTextView originalPriceLineTv,
      @NonNull AppCompatTextView originalPriceTv) {
    this.rootView = rootView;
    this.deleteGoodsIv = deleteGoodsIv;
    this.eventGoodsTv = eventGoodsTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTypeTv = goodsTypeTv;
    this.originalPriceLineTv = originalPriceLineTv;
    this.originalPriceTv = originalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemCouponGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemCouponGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the inflater returns the layout root, not
    // parent. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.store_item_coupon_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemCouponGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_goods_iv;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException on this assignment instead of reaching the null check.
      AppCompatImageView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so this step has no null check and cannot
      // leave the block. A root of another type throws ClassCastException here, after
      // delete_goods_iv has already been checked.
      LinearLayoutCompat eventGoodsTv = (LinearLayoutCompat) rootView;

      id = R.id.goods_count_tv;
      AppCompatTextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      AppCompatTextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_type_tv;
      AppCompatTextView goodsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTv == null) {
        break missingId;
      }

      id = R.id.original_price_line_tv;
      AppCompatTextView originalPriceLineTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceLineTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      AppCompatTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as eventGoodsTv.
      return new StoreItemCouponGoodsItemBinding((LinearLayoutCompat) rootView, deleteGoodsIv,
          eventGoodsTv, goodsCountTv, goodsPriceTv, goodsTypeTv, originalPriceLineTv,
          originalPriceTv);
    }
    // Example: if delete_goods_iv is found but goods_count_tv is missing, id holds
    // R.id.goods_count_tv, and any later missing ids are never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
