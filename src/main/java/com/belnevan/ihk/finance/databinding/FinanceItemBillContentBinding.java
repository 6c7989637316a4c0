/*
 * Binds the finance_item_bill_content layout, a ConstraintLayout root with four TextViews, to
 * final fields. Both inflate overloads end in bind, which finds tv_order_amount, tv_order_time,
 * tv_order_type and tv_orderer in that order. The private constructor runs only when all four
 * exist. Otherwise bind throws a NullPointerException naming the first id that was not found.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.finance.R;

public final class FinanceItemBillContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the TextView found under the matching id, for example tvOrderer from
   * R.id.tv_orderer.
   */
  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderer;

  /**
   * Private, so instances come only from bind; the constructor stores the four already-checked
   * views without doing any lookups itself.
   */
  private FinanceItemBillContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderer) {
    this.rootView = rootView;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvOrderer = tvOrderer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemBillContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemBillContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which is what bind needs to
    // search; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.finance_item_bill_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemBillContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // The checks stop at the first failure, so later ids are not looked up once one is missing.
      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_orderer;
      TextView tvOrderer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderer == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-view exception.
      return new FinanceItemBillContentBinding((ConstraintLayout) rootView, tvOrderAmount,
          tvOrderTime, tvOrderType, tvOrderer);
    }
    // Example: if tv_order_amount and tv_order_time are found but tv_order_type is not, id holds
    // R.id.tv_order_type, and the message ends with its package:id/tv_order_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
