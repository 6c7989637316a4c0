/*
 * Binds the order_item_light_order layout: a ConstraintLayout root with eight required children.
 * Five are AppCompatTextViews (elapsedTimeTv, mealTagNumTv, payBillTv, placeOrderTimeTv, serialTv)
 * and three are plain Views (oneLineView, twoLineView, verticalLineView). Both inflate overloads
 * lead to bind, the only caller of the private constructor. bind resolves every child by id in
 * alphabetical field order and throws with the first one absent.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemLightOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elapsedTimeTv;

  @NonNull
  public final AppCompatTextView mealTagNumTv;

  /**
   * Held as a plain View, like twoLineView and verticalLineView, so any widget type with this id
   * passes the lookup.
   */
  @NonNull
  public final View oneLineView;

  @NonNull
  public final AppCompatTextView payBillTv;

  @NonNull
  public final AppCompatTextView placeOrderTimeTv;

  @NonNull
  public final AppCompatTextView serialTv;

  @NonNull
  public final View twoLineView;

  @NonNull
  public final View verticalLineView;

  /**
   * The parameters follow the same order as bind's lookups and its constructor call, so changing
   * one means changing both.
   */
  private OrderItemLightOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elapsedTimeTv, @NonNull AppCompatTextView mealTagNumTv,
      @NonNull View oneLineView, @NonNull AppCompatTextView payBillTv,
      @NonNull AppCompatTextView placeOrderTimeTv, @NonNull AppCompatTextView serialTv,
      @NonNull View twoLineView, @NonNull View verticalLineView) {
    this.rootView = rootView;
    this.elapsedTimeTv = elapsedTimeTv;
    this.mealTagNumTv = mealTagNumTv;
    this.oneLineView = oneLineView;
    this.payBillTv = payBillTv;
    this.placeOrderTimeTv = placeOrderTimeTv;
    this.serialTv = serialTv;
    this.twoLineView = twoLineView;
    this.verticalLineView = verticalLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLightOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater builds the root's layout params from it without attaching. The
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_light_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLightOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each of the eight lookups sets id first and breaks on null. If payBillTv and serialTv are
    // both absent, the search stops at pay_bill_tv and the later views are never looked up.
    missingId: {
      id = R.id.elapsed_time_tv;
      // The lookup's generic type is cast on assignment, so a child that is not an
      // AppCompatTextView throws ClassCastException here.
      AppCompatTextView elapsedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeTv == null) {
        break missingId;
      }

      id = R.id.meal_tag_num_tv;
      AppCompatTextView mealTagNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTagNumTv == null) {
        break missingId;
      }

      id = R.id.one_line_view;
      View oneLineView = ViewBindings.findChildViewById(rootView, id);
      if (oneLineView == null) {
        break missingId;
      }

      id = R.id.pay_bill_tv;
      AppCompatTextView payBillTv = ViewBindings.findChildViewById(rootView, id);
      if (payBillTv == null) {
        break missingId;
      }

      id = R.id.place_order_time_tv;
      AppCompatTextView placeOrderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.serial_tv;
      AppCompatTextView serialTv = ViewBindings.findChildViewById(rootView, id);
      if (serialTv == null) {
        break missingId;
      }

      id = R.id.two_line_view;
      View twoLineView = ViewBindings.findChildViewById(rootView, id);
      if (twoLineView == null) {
        break missingId;
      }

      id = R.id.vertical_line_view;
      View verticalLineView = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineView == null) {
        break missingId;
      }

      // Several arguments share a type, so a reordered call would still compile but bind views to
      // the wrong fields.
      return new OrderItemLightOrderBinding((ConstraintLayout) rootView, elapsedTimeTv, mealTagNumTv,
          oneLineView, payBillTv, placeOrderTimeTv, serialTv, twoLineView, verticalLineView);
    }
    // Converts the failing id to its package:id/entry name for the exception message, for example
    // one ending in id/serial_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
