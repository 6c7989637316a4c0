/*
 * Wraps one inflated adapter_eleme_secondary_grid layout and exposes its named child views as
 * final fields, so callers can use them without repeated ID lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each required child and either builds
 * the wrapper or throws, naming the first ID it could not find. Instances hold nothing but these
 * view references, all from the same view tree.
 */
package com.belnevan.ihk.sdk.databinding;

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

import com.belnevan.ihk.sdk.R;

public final class AdapterElemeSecondaryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsAdd;

  @NonNull
  public final TextView ivGoodsDetail;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Same object that getRoot returns. It is not looked up as a child because the child search
   * never covers the root's own ID.
   */
  @NonNull
  public final ConstraintLayout ivGoodsItem;

  @NonNull
  public final TextView ivGoodsName;

  @NonNull
  public final TextView ivGoodsPrice;

  @NonNull
  public final ImageView ivHide;

  private AdapterElemeSecondaryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsAdd, @NonNull TextView ivGoodsDetail,
      @NonNull ImageView ivGoodsImg, @NonNull ConstraintLayout ivGoodsItem,
      @NonNull TextView ivGoodsName, @NonNull TextView ivGoodsPrice, @NonNull ImageView ivHide) {
    this.rootView = rootView;
    this.ivGoodsAdd = ivGoodsAdd;
    this.ivGoodsDetail = ivGoodsDetail;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsItem = ivGoodsItem;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPrice = ivGoodsPrice;
    this.ivHide = ivHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not resolved against any container
    // until a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflated root comes back rather
    // than the parent. parent must be non-null whenever attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.adapter_eleme_secondary_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElemeSecondaryGridBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Children are checked in this order, so when several are missing only the first is reported,
    // with iv_goods_add ahead of the rest.
    missingId: {
      id = R.id.iv_goods_add;
      ImageView ivGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_detail;
      TextView ivGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view error below.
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
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      return new AdapterElemeSecondaryGridBinding((ConstraintLayout) rootView, ivGoodsAdd,
          ivGoodsDetail, ivGoodsImg, ivGoodsItem, ivGoodsName, ivGoodsPrice, ivHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
