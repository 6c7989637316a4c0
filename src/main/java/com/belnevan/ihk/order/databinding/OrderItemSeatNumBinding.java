/*
 * Holds typed references to the views of the order_item_seat_num layout: a ConstraintLayout root
 * with one ImageView and one TextView. Both inflate overloads end in bind, and bind can also be
 * called directly on a view tree that already exists. bind checks that every required child is
 * present before it builds the holder, so a returned instance never holds a null view.
 */
package com.belnevan.ihk.order.databinding;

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

import com.belnevan.ihk.order.R;

public final class OrderItemSeatNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCirclePoint;

  @NonNull
  public final TextView tv;

  private OrderItemSeatNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCirclePoint, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivCirclePoint = ivCirclePoint;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemSeatNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemSeatNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens in the next step, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_item_seat_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemSeatNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null check, so a break carries the first missing
    // ID. For example, if iv_circle_point is found but tv is not, id holds R.id.tv and the message
    // names tv.
    missingId: {
      id = R.id.iv_circle_point;
      ImageView ivCirclePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePoint == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderItemSeatNumBinding((ConstraintLayout) rootView, ivCirclePoint, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
