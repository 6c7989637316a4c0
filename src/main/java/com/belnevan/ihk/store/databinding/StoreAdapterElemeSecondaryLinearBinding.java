/*
 * Turns a list-row layout into typed fields. It either inflates the layout or takes an existing
 * view, then looks up the image, name, price and select views by id and keeps them beside the root
 * ConstraintLayout. Both inflate overloads end in bind. bind either returns a binding with every
 * looked-up view present, or throws naming the first id it could not find.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;
import com.belnevan.ihk.store.R;

public final class StoreAdapterElemeSecondaryLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivGoodsImg;

  @NonNull
  public final ConstraintLayout ivGoodsItem;

  @NonNull
  public final TextView ivGoodsName;

  @NonNull
  public final TextView ivGoodsPrice;

  @NonNull
  public final AppCompatImageView selectIv;

  private StoreAdapterElemeSecondaryLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivGoodsImg, @NonNull ConstraintLayout ivGoodsItem,
      @NonNull TextView ivGoodsName, @NonNull TextView ivGoodsPrice,
      @NonNull AppCompatImageView selectIv) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsItem = ivGoodsItem;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPrice = ivGoodsPrice;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreAdapterElemeSecondaryLinearBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAdapterElemeSecondaryLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only supplies layout params, and the view
    // is added by hand afterwards. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.store_adapter_eleme_secondary_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAdapterElemeSecondaryLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that lookup, and the later lookups are
    // skipped. For example, a row with the image but no iv_goods_name reports iv_goods_name, even
    // if iv_goods_price is also missing.
    missingId: {
      id = R.id.iv_goods_img;
      RadiusImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as this view. A root that is not a
      // ConstraintLayout fails with a ClassCastException instead of the missing-view error.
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

      id = R.id.select_iv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      return new StoreAdapterElemeSecondaryLinearBinding((ConstraintLayout) rootView, ivGoodsImg,
          ivGoodsItem, ivGoodsName, ivGoodsPrice, selectIv);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/iv_goods_name after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
