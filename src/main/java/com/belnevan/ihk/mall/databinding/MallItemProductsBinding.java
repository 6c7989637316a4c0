/*
 * Binds the product list item layout: an image, minus and plus icons and five text views. inflate
 * creates the tree and passes it to bind, which looks up the eight children by id in field order
 * and returns the binding or throws for the first one missing.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

/**
 * Holds the views of R.layout.mall_item_products.
 */
public final class MallItemProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Both icons are plain ImageViews; this binding attaches no click handling to them.
   */
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  /**
   * Private: instances come only from bind, which passes non-null views for every field.
   */
  private MallItemProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView tvDesc, @NonNull TextView tvGoodsNum, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceOriginal) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvDesc = tvDesc;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root joins it below only with
    // attachToParent, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id is always updated first, so the
    // error names that view.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_price and tv_price_original are separate ids; each must exist for bind to succeed.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      // Every field is non-null here; the root is cast to ConstraintLayout, which it must be.
      return new MallItemProductsBinding((ConstraintLayout) rootView, iv, ivMinus, ivPlus, tvDesc, tvGoodsNum, tvName, tvPrice, tvPriceOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking iv_plus, after iv and iv_minus are found, fails with
    // package:id/iv_plus in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
