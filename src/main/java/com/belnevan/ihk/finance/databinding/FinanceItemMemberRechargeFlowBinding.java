/*
 * Binds the five TextViews of a member recharge flow row (member number, order amount, number,
 * time and type) under one ConstraintLayout root. inflate creates the row and bind resolves each
 * child ID in a fixed order. If every child is found, bind returns a holder whose fields are all
 * non-null. Otherwise it stops at the first absent ID and throws, and the message names that ID.
 * Callers read and write the row through the public fields and use getRoot to place it.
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

public final class FinanceItemMemberRechargeFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * The constructor is private: bind is the only caller, and it passes arguments in the same order
   * as the fields.
   */
  private FinanceItemMemberRechargeFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemberNo, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.tvMemberNo = tvMemberNo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemMemberRechargeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemMemberRechargeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or with no parent, the root is returned unattached and the caller
    // must add it itself.
    View root = inflater.inflate(R.layout.finance_item_member_recharge_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemMemberRechargeFlowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run member number, amount, order number, time and type. For example, if tv_order_no
    // is absent, id is left as R.id.tv_order_no when the loop breaks, tv_order_time and
    // tv_order_type are never looked up, and the exception names tv_order_no.
    missingId: {
      id = R.id.tv_member_no;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      // rootView is cast only at this point, after all five lookups have succeeded.
      return new FinanceItemMemberRechargeFlowBinding((ConstraintLayout) rootView, tvMemberNo,
          tvOrderAmount, tvOrderNo, tvOrderTime, tvOrderType);
    }
    // Reached only by a break. id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
