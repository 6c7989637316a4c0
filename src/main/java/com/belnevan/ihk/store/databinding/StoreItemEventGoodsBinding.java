/*
 * Wraps one inflated goods block whose root is a ConstraintLayout and holds eight child views: a
 * delete image, three text views, a RecyclerView, a plain View and two LinearLayoutCompat
 * containers. Both inflate overloads go through bind, which finds each child by id in a fixed
 * order and builds the binding only when all eight are present. The code here sets no adapter or
 * layout manager on the RecyclerView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemEventGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteGoodsIv;

  @NonNull
  public final AppCompatTextView goodsCountTv;

  @NonNull
  public final AppCompatTextView goodsPriceTv;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final View goodsTitleLine;

  @NonNull
  public final LinearLayoutCompat goodsTitleTv;

  @NonNull
  public final AppCompatTextView goodsTypeTv;

  @NonNull
  public final LinearLayoutCompat moreLayout;

  /**
   * Private so that every instance comes from bind, after each argument has been checked for null.
   */
  private StoreItemEventGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteGoodsIv, @NonNull AppCompatTextView goodsCountTv,
      @NonNull AppCompatTextView goodsPriceTv, @NonNull RecyclerView goodsRecyclerView,
      @NonNull View goodsTitleLine, @NonNull LinearLayoutCompat goodsTitleTv,
      @NonNull AppCompatTextView goodsTypeTv, @NonNull LinearLayoutCompat moreLayout) {
    this.rootView = rootView;
    this.deleteGoodsIv = deleteGoodsIv;
    this.goodsCountTv = goodsCountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.goodsTitleLine = goodsTitleLine;
    this.goodsTitleTv = goodsTitleTv;
    this.goodsTypeTv = goodsTypeTv;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemEventGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemEventGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating. Adding to it happens below and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_event_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemEventGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_goods_iv;
      AppCompatImageView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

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

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // goods_title_line is typed as a plain View, so any view class with that id satisfies the
      // lookup.
      id = R.id.goods_title_line;
      View goodsTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleLine == null) {
        break missingId;
      }

      // This id is bound as a LinearLayoutCompat, so the view at goods_title_tv must be one;
      // otherwise the cast on assignment from the generic lookup throws ClassCastException.
      id = R.id.goods_title_tv;
      LinearLayoutCompat goodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_type_tv;
      AppCompatTextView goodsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTv == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayoutCompat moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      return new StoreItemEventGoodsBinding((ConstraintLayout) rootView, deleteGoodsIv, goodsCountTv,
          goodsPriceTv, goodsRecyclerView, goodsTitleLine, goodsTitleTv, goodsTypeTv, moreLayout);
    }
    // Example: if goods_recycler_view is missing after the first three views are found, id is
    // R.id.goods_recycler_view here and the remaining four ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
