/*
 * Wraps the seat layout's ConstraintLayout root and its three child views, two images and a
 * seat-number text, in one holder. Both inflate overloads end in bind. bind finds each id in turn
 * and, as soon as one is absent, throws a NullPointerException that names that id.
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

public final class OrderFragmentSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCirclePoint;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final TextView tvSeatNum;

  /**
   * Private: bind calls it only after all three lookups have succeeded, so no field is null.
   */
  private OrderFragmentSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCirclePoint, @NonNull ImageView ivUpArrow,
      @NonNull TextView tvSeatNum) {
    this.rootView = rootView;
    this.ivCirclePoint = ivCirclePoint;
    this.ivUpArrow = ivUpArrow;
    this.tvSeatNum = tvSeatNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static OrderFragmentSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent but returns the layout's own root
    // for bind.
    View root = inflater.inflate(R.layout.order_fragment_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentSeatBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_circle_point;
      ImageView ivCirclePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePoint == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new OrderFragmentSeatBinding((ConstraintLayout) rootView, ivCirclePoint, ivUpArrow,
          tvSeatNum);
    }
    // Lookups run iv_circle_point, iv_up_arrow, tv_seat_num; with the last two absent, the message
    // names only iv_up_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
