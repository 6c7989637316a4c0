/*
 * Gives typed access to the views of the goods_item_operate_goods_simple_record layout. Both
 * inflate overloads build the view tree and pass its root to bind, which finds each required child
 * by id, wraps the included goods subtree in its own binding, and builds the instance only when
 * all three children exist. If one is absent, it throws and names the first missing id.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemOperateGoodsSimpleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included goods view rather than a raw View, so its inner views
   * are reached through it.
   */
  @NonNull
  public final GoodsItemGoodsSimpleRecordBinding goods;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDrag;

  private GoodsItemOperateGoodsSimpleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodsItemGoodsSimpleRecordBinding goods, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDrag) {
    this.rootView = rootView;
    this.goods = goods;
    this.ivCheck = ivCheck;
    this.ivDrag = ivDrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemOperateGoodsSimpleRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemOperateGoodsSimpleRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // separately. So when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.goods_item_operate_goods_simple_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemOperateGoodsSimpleRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id holding the
    // first missing view's id for the message below.
    missingId: {
      id = R.id.goods;
      View goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }
      // The included view is handed to its own binding's bind before iv_check and iv_drag are
      // looked up.
      GoodsItemGoodsSimpleRecordBinding binding_goods = GoodsItemGoodsSimpleRecordBinding.bind(goods);

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      return new GoodsItemOperateGoodsSimpleRecordBinding((ConstraintLayout) rootView, binding_goods,
          ivCheck, ivDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
