/*
 * Binds event_data_goods_layout, a ConstraintLayout holding a delete image and count, price and
 * type texts. inflate produces the tree and relays it to bind. bind looks up the four children in
 * declaration order and builds the binding through the private constructor only when every lookup
 * succeeds, otherwise throwing with the missing resource name.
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

public final class EventDataGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteGoodsIv;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsTypeTv;

  private EventDataGoodsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteGoodsIv, @NonNull TextView goodsCountTv, @NonNull TextView goodsPriceTv, @NonNull TextView goodsTypeTv) {
    this.rootView = rootView;
    this.deleteGoodsIv = deleteGoodsIv;
    this.goodsCountTv = goodsCountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTypeTv = goodsTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, and the binding holds no state beyond it and
    // the four final view fields.
    return rootView;
  }

  @NonNull
  public static EventDataGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDataGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's layout params
    // without adding it. The add then happens only on request, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.event_data_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDataGoodsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: a layout lacking goods_price_tv passes the first two checks, breaks with id set
    // to R.id.goods_price_tv, and the throw names goods_price_tv.
    missingId: {
      id = R.id.delete_goods_iv;
      ImageView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_type_tv;
      TextView goodsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTv == null) {
        break missingId;
      }

      return new EventDataGoodsLayoutBinding((ConstraintLayout) rootView, deleteGoodsIv, goodsCountTv, goodsPriceTv, goodsTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
