/*
 * Binds the item_order layout: a RelativeLayout root and five TextViews looked up by ID. The
 * inflate overloads produce the view tree and hand it to bind, which checks the children one by
 * one. bind returns a populated binding only when all five are found, otherwise it throws naming
 * the first ID that is absent.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderOrderNo;

  @NonNull
  public final TextView orderStatue;

  @NonNull
  public final TextView orderTime;

  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView orderMoney,
      @NonNull TextView orderNo, @NonNull TextView orderOrderNo, @NonNull TextView orderStatue,
      @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.orderMoney = orderMoney;
    this.orderNo = orderNo;
    this.orderOrderNo = orderOrderNo;
    this.orderStatue = orderStatue;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the returned view is always the item root, because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order is order_money, order_no, order_orderNo, order_statue, order_time. If order_no and
      // order_time were both missing, only order_no appears in the exception.
      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_orderNo;
      TextView orderOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderNo == null) {
        break missingId;
      }

      id = R.id.order_statue;
      TextView orderStatue = ViewBindings.findChildViewById(rootView, id);
      if (orderStatue == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when bind is given a root of another
      // type.
      return new ItemOrderBinding((RelativeLayout) rootView, orderMoney, orderNo, orderOrderNo,
          orderStatue, orderTime);
    }
    // id is the value from the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
