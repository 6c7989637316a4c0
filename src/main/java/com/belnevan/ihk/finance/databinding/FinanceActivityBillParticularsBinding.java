/*
 * Binds the finance_activity_bill_particulars layout, rooted in a LinearLayout, to two
 * LinearLayoutCompat containers, ten TextViews and a TopNavigationView. inflate turns the resource
 * into a view tree and passes its root to bind. bind resolves each child by id in a fixed order
 * and either builds the binding with all fields set or throws naming the first id it did not find.
 * The private constructor makes bind the only way to get an instance.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityBillParticularsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPaymentTransactionNumber;

  /**
   * Held apart from tvWithdrawStatus and tvWithdrawFailureStatus in the same way; all three ids
   * must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llWithdrawStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPaymentTransactionNumber;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvWithdrawFailureStatus;

  @NonNull
  public final TextView tvWithdrawStatus;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Receives references only from bind, after each lookup returned non-null, and stores them
   * without checking them again.
   */
  private FinanceActivityBillParticularsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llPaymentTransactionNumber,
      @NonNull LinearLayoutCompat llWithdrawStatus, @NonNull TextView tvAmount,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumTitle,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeTitle,
      @NonNull TextView tvOrderType, @NonNull TextView tvPaymentTransactionNumber,
      @NonNull TextView tvTransaction, @NonNull TextView tvWithdrawFailureStatus,
      @NonNull TextView tvWithdrawStatus, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.llPaymentTransactionNumber = llPaymentTransactionNumber;
    this.llWithdrawStatus = llWithdrawStatus;
    this.tvAmount = tvAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvOrderType = tvOrderType;
    this.tvPaymentTransactionNumber = tvPaymentTransactionNumber;
    this.tvTransaction = tvTransaction;
    this.tvWithdrawFailureStatus = tvWithdrawFailureStatus;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityBillParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityBillParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_activity_bill_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already inside parent when bind runs, so a bind
    // failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FinanceActivityBillParticularsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The two containers are checked first, then the TextViews, then the navigation view; the
      // error always follows this order, so with tv_amount and tv_order_type both absent only
      // tv_amount is reported.
      id = R.id.ll_payment_transaction_number;
      LinearLayoutCompat llPaymentTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTransactionNumber == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_status;
      LinearLayoutCompat llWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_title;
      TextView tvOrderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_payment_transaction_number;
      TextView tvPaymentTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_transaction;
      TextView tvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTransaction == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_failure_status;
      TextView tvWithdrawFailureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawFailureStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new FinanceActivityBillParticularsBinding((LinearLayout) rootView,
          llPaymentTransactionNumber, llWithdrawStatus, tvAmount, tvOrderNum, tvOrderNumTitle,
          tvOrderTime, tvOrderTimeTitle, tvOrderType, tvPaymentTransactionNumber, tvTransaction,
          tvWithdrawFailureStatus, tvWithdrawStatus, widgetTopNavigation);
    }
    // For example, if every view up to tv_withdraw_failure_status was found but tv_withdraw_status
    // was not, id holds R.id.tv_withdraw_status and the message ends with its
    // id/tv_withdraw_status name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
