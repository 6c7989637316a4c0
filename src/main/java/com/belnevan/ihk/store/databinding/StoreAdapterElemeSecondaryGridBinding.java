/*
 * Binds an item layout whose root ConstraintLayout holds two ImageView and three TextView
 * children, so callers reach them as fields instead of calling findViewById. inflate builds the
 * tree and passes its root to bind. bind resolves each child by ID, reuses the root itself as
 * ivGoodsItem, and hands everything to the private constructor. A missing child aborts with an
 * exception naming its ID.
 */
package com.belnevan.ihk.store.databinding;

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

import com.belnevan.ihk.store.R;

public final class StoreAdapterElemeSecondaryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsAdd;

  @NonNull
  public final TextView ivGoodsDetail;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * This is the same object as the root. bind assigns the cast root to it, so this field and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout ivGoodsItem;

  @NonNull
  public final TextView ivGoodsName;

  @NonNull
  public final TextView ivGoodsPrice;

  private StoreAdapterElemeSecondaryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsAdd, @NonNull TextView ivGoodsDetail, @NonNull ImageView ivGoodsImg,
      @NonNull ConstraintLayout ivGoodsItem, @NonNull TextView ivGoodsName,
      @NonNull TextView ivGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsAdd = ivGoodsAdd;
    this.ivGoodsDetail = ivGoodsDetail;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsItem = ivGoodsItem;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPrice = ivGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreAdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAdapterElemeSecondaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_adapter_eleme_secondary_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAdapterElemeSecondaryGridBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order. The first child found missing determines the ID in the
      // exception.
      id = R.id.iv_goods_add;
      ImageView ivGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_detail;
      // The generic result is cast to TextView, so a view of another class under iv_goods_detail
      // throws ClassCastException instead of breaking out.
      TextView ivGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // Taken directly from the root rather than by ID lookup, because findChildViewById searches
      // only the root's children. This cast sits between the lookups, so a root of another type
      // throws ClassCastException before iv_goods_name is checked.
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

      return new StoreAdapterElemeSecondaryGridBinding((ConstraintLayout) rootView, ivGoodsAdd,
          ivGoodsDetail, ivGoodsImg, ivGoodsItem, ivGoodsName, ivGoodsPrice);
    }
    // Reached only by a break, with id naming the first missing child. Example: if the add and
    // detail views exist but iv_goods_img does not, the message names iv_goods_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
