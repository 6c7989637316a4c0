/*
 * Turns the refund-amount layout into one holder that keeps its root ConstraintLayout and six
 * child views as typed fields. Both inflate overloads inflate the layout and pass the result to
 * bind. bind may also be called directly on a tree that was inflated elsewhere. It resolves the
 * ids in a fixed order and either returns a holder with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class OrderFragmentRefundAmountBinding implements ViewBinding {
  /**
   * The layout root, cast once in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefundType;

  @NonNull
  public final View linePaymentTypeTitle;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRefundTypeTitle;

  @NonNull
  public final TextView tvRetire;

  @NonNull
  public final TextView tvRetireTitle;

  private OrderFragmentRefundAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefundType, @NonNull View linePaymentTypeTitle,
      @NonNull TextView tvRefundType, @NonNull TextView tvRefundTypeTitle,
      @NonNull TextView tvRetire, @NonNull TextView tvRetireTitle) {
    this.rootView = rootView;
    this.ivRefundType = ivRefundType;
    this.linePaymentTypeTitle = linePaymentTypeTitle;
    this.tvRefundType = tvRefundType;
    this.tvRefundTypeTitle = tvRefundTypeTitle;
    this.tvRetire = tvRetire;
    this.tvRetireTitle = tvRetireTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentRefundAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static OrderFragmentRefundAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the layout's own root, which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.order_fragment_refund_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentRefundAmountBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_refund_type;
      ImageView ivRefundType = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundType == null) {
        break missingId;
      }

      id = R.id.line_payment_type_title;
      View linePaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (linePaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_refund_type_title;
      TextView tvRefundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_retire;
      TextView tvRetire = ViewBindings.findChildViewById(rootView, id);
      if (tvRetire == null) {
        break missingId;
      }

      id = R.id.tv_retire_title;
      TextView tvRetireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetireTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new OrderFragmentRefundAmountBinding((ConstraintLayout) rootView, ivRefundType,
          linePaymentTypeTitle, tvRefundType, tvRefundTypeTitle, tvRetire, tvRetireTitle);
    }
    // getResourceName gives the full name, ending in id/tv_refund_type for that view. If both
    // tv_refund_type and tv_retire are absent, only tv_refund_type is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
