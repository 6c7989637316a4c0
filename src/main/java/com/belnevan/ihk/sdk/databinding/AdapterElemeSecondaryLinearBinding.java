/*
 * Wraps one inflated adapter_eleme_secondary_linear layout and exposes fourteen public view
 * fields, one of which is the root itself: the goods image, name and price texts, several other
 * price labels, and a selection icon with its count. inflate produces the view tree and delegates
 * to bind. bind resolves every child by ID and returns the wrapper only when all of them are
 * present; otherwise it throws, naming the first absent ID. No field changes after construction.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;
import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;

public final class AdapterElemeSecondaryLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like any other child, so this container may sit at any depth under the root.
   */
  @NonNull
  public final ConstraintLayout couponPriceLayout;

  @NonNull
  public final AppCompatTextView dinePriceHkd;

  @NonNull
  public final AppCompatTextView dinePriceTv;

  /**
   * Declared as RadiusImageView, so the layout's iv_goods_img must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivGoodsImg;

  /**
   * Same instance that getRoot returns, taken by casting the root rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout ivGoodsItem;

  @NonNull
  public final TextView ivGoodsName;

  @NonNull
  public final TextView ivGoodsPrice;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  @NonNull
  public final AppCompatTextView priceHkd;

  @NonNull
  public final AppCompatTextView qiTv;

  @NonNull
  public final AppCompatTextView selectCountTv;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final TextView tvHkd;

  private AdapterElemeSecondaryLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponPriceLayout, @NonNull AppCompatTextView dinePriceHkd,
      @NonNull AppCompatTextView dinePriceTv, @NonNull RadiusImageView ivGoodsImg,
      @NonNull ConstraintLayout ivGoodsItem, @NonNull TextView ivGoodsName,
      @NonNull TextView ivGoodsPrice, @NonNull AppCompatImageView ivHide,
      @NonNull AppCompatTextView originalPriceTv, @NonNull AppCompatTextView priceHkd,
      @NonNull AppCompatTextView qiTv, @NonNull AppCompatTextView selectCountTv,
      @NonNull AppCompatImageView selectIv, @NonNull TextView tvHkd) {
    this.rootView = rootView;
    this.couponPriceLayout = couponPriceLayout;
    this.dinePriceHkd = dinePriceHkd;
    this.dinePriceTv = dinePriceTv;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsItem = ivGoodsItem;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPrice = ivGoodsPrice;
    this.ivHide = ivHide;
    this.originalPriceTv = originalPriceTv;
    this.priceHkd = priceHkd;
    this.qiTv = qiTv;
    this.selectCountTv = selectCountTv;
    this.selectIv = selectIv;
    this.tvHkd = tvHkd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElemeSecondaryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parameters from a container, and the
    // caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterElemeSecondaryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_eleme_secondary_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElemeSecondaryLinearBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Example: if dine_price_tv is absent, id equals R.id.dine_price_tv when the block exits. The
    // lookups after it, from iv_goods_img onward, are never run.
    missingId: {
      id = R.id.coupon_price_layout;
      ConstraintLayout couponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLayout == null) {
        break missingId;
      }

      id = R.id.dine_price_hkd;
      AppCompatTextView dinePriceHkd = ViewBindings.findChildViewById(rootView, id);
      if (dinePriceHkd == null) {
        break missingId;
      }

      id = R.id.dine_price_tv;
      AppCompatTextView dinePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dinePriceTv == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      RadiusImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, so the root's
      // own ID would never be found there. Casting the root directly avoids that.
      ConstraintLayout ivGoodsItem = (ConstraintLayout) rootView;

      id = R.id.iv_goods_name;
      TextView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_price;
      TextView ivGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPrice == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      AppCompatImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      AppCompatTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_hkd;
      AppCompatTextView priceHkd = ViewBindings.findChildViewById(rootView, id);
      if (priceHkd == null) {
        break missingId;
      }

      id = R.id.qi_tv;
      AppCompatTextView qiTv = ViewBindings.findChildViewById(rootView, id);
      if (qiTv == null) {
        break missingId;
      }

      id = R.id.select_count_tv;
      AppCompatTextView selectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tv_hkd;
      TextView tvHkd = ViewBindings.findChildViewById(rootView, id);
      if (tvHkd == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and ivGoodsItem end up
      // as the same object.
      return new AdapterElemeSecondaryLinearBinding((ConstraintLayout) rootView, couponPriceLayout,
          dinePriceHkd, dinePriceTv, ivGoodsImg, ivGoodsItem, ivGoodsName, ivGoodsPrice, ivHide,
          originalPriceTv, priceHkd, qiTv, selectCountTv, selectIv, tvHkd);
    }
    // getResourceName yields a name in the form package:type/entry and throws if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
