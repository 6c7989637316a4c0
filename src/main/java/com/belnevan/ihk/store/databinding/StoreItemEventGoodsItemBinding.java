/*
 * Wraps one inflated goods line whose root is a LinearLayoutCompat and holds a delete image and
 * four text views found by id. Unlike the other children, eventGoodsTv is not looked up: bind
 * stores the root itself in it, so eventGoodsTv and getRoot return the same view. inflate creates
 * the tree and always passes it through bind, which throws on the first missing child.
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

public final class StoreItemEventGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deleteGoodsIv;

  @NonNull
  public final LinearLayoutCompat eventGoodsTv;

  @NonNull
  public final AppCompatTextView goodsCountTv;

  @NonNull
  public final AppCompatTextView goodsPriceTv;

  @NonNull
  public final AppCompatTextView goodsTypeTv;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  private StoreItemEventGoodsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deleteGoodsIv, @NonNull LinearLayoutCompat eventGoodsTv,
      @NonNull AppCompatTextView goodsCountTv, @NonNull AppCompatTextView goodsPriceTv,
      @NonNull AppCompatTextView goodsTypeTv, @NonNull AppCompatTextView originalPriceTv) {
    this.rootView = rootView;
    this.deleteGoodsIv = deleteGoodsIv;
    this.eventGoodsTv = eventGoodsTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTypeTv = goodsTypeTv;
    this.originalPriceTv = originalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemEventGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemEventGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. parent only lends layout
    // params, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.store_item_event_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemEventGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_goods_iv;
      AppCompatImageView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup and no null check, so it always equals
      // getRoot. The cast throws ClassCastException if the root is not a LinearLayoutCompat.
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

      id = R.id.original_price_tv;
      AppCompatTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      // The same cast on the same object supplies the rootView field.
      return new StoreItemEventGoodsItemBinding((LinearLayoutCompat) rootView, deleteGoodsIv,
          eventGoodsTv, goodsCountTv, goodsPriceTv, goodsTypeTv, originalPriceTv);
    }
    // Example: if delete_goods_iv is found but goods_count_tv is missing, id is
    // R.id.goods_count_tv and that name ends the message. The root step in between can never cause
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
