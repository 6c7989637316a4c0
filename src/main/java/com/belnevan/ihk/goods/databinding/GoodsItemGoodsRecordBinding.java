/*
 * Gives typed access to eleven child views of one inflated layout, including two ConstraintLayout
 * Group helpers and several ImageViews and TextViews. inflate inflates the layout and delegates to
 * bind. bind searches for each child by ID and builds the holder through the private constructor
 * only when every one is found; otherwise it throws, naming the first missing ID. The bound root
 * must be a ConstraintLayout. Fields are final and never reassigned, so an instance always
 * describes the tree it was bound from.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemGoodsRecordBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupGoodsSoldOut;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoodsSoldOut;

  @NonNull
  public final ImageView ivSortAnchor;

  @NonNull
  public final View shape;

  @NonNull
  public final TextView tvGoodsSoldOut;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private GoodsItemGoodsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGoodsSoldOut, @NonNull Group groupStatus, @NonNull ImageView iv,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGoodsSoldOut,
      @NonNull ImageView ivSortAnchor, @NonNull View shape, @NonNull TextView tvGoodsSoldOut,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupGoodsSoldOut = groupGoodsSoldOut;
    this.groupStatus = groupStatus;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.ivGoodsSoldOut = ivGoodsSoldOut;
    this.ivSortAnchor = ivSortAnchor;
    this.shape = shape;
    this.tvGoodsSoldOut = tvGoodsSoldOut;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is this layout's root, which bind
    // expects; when attaching, it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.goods_item_goods_record, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemGoodsRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is set before each. If the first three views exist but
    // iv_check does not, the break leaves id as the iv_check ID and the exception names it,
    // without checking the seven later views.
    missingId: {
      id = R.id.group_goods_sold_out;
      Group groupGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods_sold_out;
      ImageView ivGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_sort_anchor;
      ImageView ivSortAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivSortAnchor == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.tv_goods_sold_out;
      TextView tvGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eleven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new GoodsItemGoodsRecordBinding((ConstraintLayout) rootView, groupGoodsSoldOut,
          groupStatus, iv, ivCheck, ivGoodsSoldOut, ivSortAnchor, shape, tvGoodsSoldOut, tvPrice,
          tvStatus, tvTitle);
    }
    // getResourceName converts the integer ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
