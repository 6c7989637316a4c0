/*
 * Wraps the store_item_goods_list_content layout: a ConstraintLayout root with two ImageViews and
 * two TextViews, exposed as final public fields. Inflating with or without a parent funnels into
 * bind. bind resolves the four children in a fixed order and builds the binding only when every
 * one is present, so a returned binding never holds a null view. If a child is missing, bind
 * throws instead of returning a partial binding.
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

public final class StoreItemGoodsListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGoodsContentName;

  @NonNull
  public final TextView tvGoodsContentPrice;

  private StoreItemGoodsListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivSelect,
      @NonNull TextView tvGoodsContentName, @NonNull TextView tvGoodsContentPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvGoodsContentName = tvGoodsContentName;
    this.tvGoodsContentPrice = tvGoodsContentPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemGoodsListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemGoodsListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself rather than
    // the parent. That keeps the argument to bind the same in both branches.
    View root = inflater.inflate(R.layout.store_item_goods_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemGoodsListContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order iv_pic, iv_select, tv_goods_content_name, tv_goods_content_price.
      // If both iv_select and tv_goods_content_price are absent, only iv_select is reported,
      // because the block is left at the first null.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_goods_content_name;
      TextView tvGoodsContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContentName == null) {
        break missingId;
      }

      id = R.id.tv_goods_content_price;
      TextView tvGoodsContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContentPrice == null) {
        break missingId;
      }

      return new StoreItemGoodsListContentBinding((ConstraintLayout) rootView, ivPic, ivSelect,
          tvGoodsContentName, tvGoodsContentPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind or inflate
    // need not declare it. It is raised at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
