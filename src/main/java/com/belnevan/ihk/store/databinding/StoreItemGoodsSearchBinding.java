/*
 * Binds the store_item_goods_search layout, whose root is a LinearLayoutCompat holding one
 * AppCompatImageView and three AppCompatTextViews. The views are created through inflate or
 * supplied directly to bind. Every path to an instance goes through bind, which looks up the four
 * children by id. The constructor is private, so bind is the only place the final fields get their
 * values.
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

public final class StoreItemGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deleteGoodsIv;

  @NonNull
  public final AppCompatTextView goodsCountTv;

  @NonNull
  public final AppCompatTextView goodsPriceTv;

  @NonNull
  public final AppCompatTextView goodsTypeTv;

  private StoreItemGoodsSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deleteGoodsIv, @NonNull AppCompatTextView goodsCountTv,
      @NonNull AppCompatTextView goodsPriceTv, @NonNull AppCompatTextView goodsTypeTv) {
    this.rootView = rootView;
    this.deleteGoodsIv = deleteGoodsIv;
    this.goodsCountTv = goodsCountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTypeTv = goodsTypeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without a parent and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects.
    // Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.store_item_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemGoodsSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.delete_goods_iv;
      // findChildViewById infers its return type from this assignment. A child that has the right
      // id but a different class fails with ClassCastException here, rather than with the
      // missing-view message below.
      AppCompatImageView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      AppCompatTextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      // Order matters for error reporting: goods_count_tv is checked before goods_price_tv, so if
      // both are missing only goods_count_tv appears in the message.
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

      return new StoreItemGoodsSearchBinding((LinearLayoutCompat) rootView, deleteGoodsIv,
          goodsCountTv, goodsPriceTv, goodsTypeTv);
    }
    // getResourceName turns the numeric id kept in id into a full resource name for the message.
    // It throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
