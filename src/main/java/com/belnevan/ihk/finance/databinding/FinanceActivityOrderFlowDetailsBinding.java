/*
 * Binds the views of the finance_activity_order_flow_details layout: seven TextViews and a
 * TopNavigationView under a LinearLayoutCompat root. Callers either inflate through one of the two
 * inflate methods or hand an existing root to bind; both paths look up each view by ID in a fixed
 * order. The first view not found stops binding with a NullPointerException carrying its resource
 * name. A successful call returns an object whose final fields all point at views inside that
 * root.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

/**
 * Instances are made only in bind, because the constructor is private. Each field is assigned once
 * and never changes afterwards.
 */
public final class FinanceActivityOrderFlowDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPaymentTransactionNumber;

  @NonNull
  public final TextView tvSnNumber;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private FinanceActivityOrderFlowDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPaymentTransactionNumber, @NonNull TextView tvSnNumber,
      @NonNull TextView tvStateDesc, @NonNull TextView tvTitleDesc,
      @NonNull TextView tvTransactionTime, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPaymentTransactionNumber = tvPaymentTransactionNumber;
    this.tvSnNumber = tvSnNumber;
    this.tvStateDesc = tvStateDesc;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTransactionTime = tvTransactionTime;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityOrderFlowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityOrderFlowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, addView does it, which needs
    // parent to be non-null. Either way the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.finance_activity_order_flow_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityOrderFlowDetailsBinding bind(@NonNull View rootView) {
    // id keeps the first view that is missing, for the error message below.
    int id;
    missingId: {
      id = R.id.tv_money;
      // The result is cast to TextView on assignment. If the view at tv_money is not a TextView, a
      // ClassCastException is thrown here instead of the missing-view error.
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_transaction_number;
      TextView tvPaymentTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_sn_number;
      TextView tvSnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNumber == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The fields are then passed to the
      // constructor in declaration order.
      return new FinanceActivityOrderFlowDetailsBinding((LinearLayoutCompat) rootView, tvMoney,
          tvOrderNo, tvPaymentTransactionNumber, tvSnNumber, tvStateDesc, tvTitleDesc,
          tvTransactionTime, widgetTopNavigation);
    }
    // Example: every view through tv_state_desc is found but tv_title_desc is not, so id holds
    // R.id.tv_title_desc. getResourceName expands it to the full resource name placed after
    // "Missing required view with ID: ". tv_transaction_time and widget_top_navigation are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
