/*
 * Binds the order-detail product item layout: two constraint Groups, an image and seven text
 * views. inflate creates the tree and passes it to bind, which checks the ten children in field
 * order and either wraps them with the root or throws for the first id it cannot find.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

/**
 * Holds the views of R.layout.mall_item_detail_products.
 */
public final class MallItemDetailProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once.
   */
  @NonNull
  public final Group groupRefundNumber;

  @NonNull
  public final Group groupRefundType;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvShipmentNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private MallItemDetailProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupRefundNumber, @NonNull Group groupRefundType, @NonNull ImageView iv, @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRefundNumber, @NonNull TextView tvRefundType, @NonNull TextView tvShipmentNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.groupRefundNumber = groupRefundNumber;
    this.groupRefundType = groupRefundType;
    this.iv = iv;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRefundNumber = tvRefundNumber;
    this.tvRefundType = tvRefundType;
    this.tvShipmentNum = tvShipmentNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemDetailProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemDetailProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only gives layout params; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mall_item_detail_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when the view lacks any of the ten ids;
   * rootView itself must be the layout's ConstraintLayout root.
   */
  @NonNull
  public static MallItemDetailProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records id before searching, so the message after a break names exactly the view
      // that failed.
      id = R.id.group_refund_number;
      // The search runs below rootView; an id not present there gives null.
      Group groupRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupRefundNumber == null) {
        break missingId;
      }

      id = R.id.group_refund_type;
      Group groupRefundType = ViewBindings.findChildViewById(rootView, id);
      if (groupRefundType == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_number;
      TextView tvRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNumber == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_shipment_num;
      TextView tvShipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentNum == null) {
        break missingId;
      }

      // tv_status is checked last; with every other view present, it alone decides between a
      // binding and the exception.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new MallItemDetailProductsBinding((ConstraintLayout) rootView, groupRefundNumber, groupRefundType, iv, tvCopy, tvName, tvPrice, tvRefundNumber, tvRefundType, tvShipmentNum, tvStatus);
    }
    // getResourceName gives the full name, for example package:id/tv_status when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
