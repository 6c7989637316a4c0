/*
 * Binds one inflated layout to typed fields: nine child views found by ID, plus rootLayout, which
 * is the root itself. inflate creates the view tree and passes it to bind. bind searches for each
 * child in a fixed order, casts the root partway through, and calls the private constructor only
 * if nothing is missing. When a child is absent it throws with that child's resource name, so no
 * instance with a null field is returned.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemGoodsSimpleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivHideGoods;

  @NonNull
  public final ImageView ivSoldOut;

  /**
   * Same object as rootView, taken from the root rather than searched for, so it is both the
   * container and a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout soldOutLayout;

  @NonNull
  public final TextView tvDoshokuPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvTakeAwayPrice;

  /**
   * Reached only through bind, which has checked every argument for null.
   */
  private GoodsItemGoodsSimpleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView iv, @NonNull AppCompatImageView ivHideGoods,
      @NonNull ImageView ivSoldOut, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout soldOutLayout, @NonNull TextView tvDoshokuPrice,
      @NonNull TextView tvName, @NonNull TextView tvSoldOut, @NonNull TextView tvTakeAwayPrice) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iv = iv;
    this.ivHideGoods = ivHideGoods;
    this.ivSoldOut = ivSoldOut;
    this.rootLayout = rootLayout;
    this.soldOutLayout = soldOutLayout;
    this.tvDoshokuPrice = tvDoshokuPrice;
    this.tvName = tvName;
    this.tvSoldOut = tvSoldOut;
    this.tvTakeAwayPrice = tvTakeAwayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemGoodsSimpleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemGoodsSimpleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // needs; attachment, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.goods_item_goods_simple_record, parent, false);
    // Needs a non-null parent; a null one with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemGoodsSimpleRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so a break leaves it on the first missing view. With the first
    // two views found but iv_hide_goods absent, the exception names iv_hide_goods and nothing
    // after it is searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_hide_goods;
      AppCompatImageView ivHideGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivHideGoods == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      // The cast sits after four lookups, so any of the first four missing views is reported
      // before a root of the wrong type raises ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sold_out_layout;
      LinearLayout soldOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLayout == null) {
        break missingId;
      }

      id = R.id.tv_doshoku_price;
      TextView tvDoshokuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoshokuPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_take_away_price;
      TextView tvTakeAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAwayPrice == null) {
        break missingId;
      }

      return new GoodsItemGoodsSimpleRecordBinding((ConstraintLayout) rootView, guideline, iv,
          ivHideGoods, ivSoldOut, rootLayout, soldOutLayout, tvDoshokuPrice, tvName, tvSoldOut,
          tvTakeAwayPrice);
    }
    // Only reached after a break; the resource name makes the message identify the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
