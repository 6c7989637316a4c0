/*
 * Exposes the four text views of the store_order_billing_deduction_details_item layout, tv_date,
 * tv_no, tv_order_details and tv_points, under a ConstraintLayout root. inflate builds the layout
 * and passes its root to bind, and bind can also take an existing view. bind looks up the children
 * in that order and throws on the first absent one, naming its resource, so a returned binding
 * never holds a null field.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreOrderBillingDeductionDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvOrderDetails;

  @NonNull
  public final AppCompatTextView tvPoints;

  private StoreOrderBillingDeductionDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvOrderDetails, @NonNull AppCompatTextView tvPoints) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderBillingDeductionDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderBillingDeductionDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. Adding the root to the parent is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_order_billing_deduction_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderBillingDeductionDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that view. If tv_order_details is missing,
    // tv_date and tv_no are found and the message names tv_order_details.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      AppCompatTextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new StoreOrderBillingDeductionDetailsItemBinding((ConstraintLayout) rootView, tvDate,
          tvNo, tvOrderDetails, tvPoints);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
