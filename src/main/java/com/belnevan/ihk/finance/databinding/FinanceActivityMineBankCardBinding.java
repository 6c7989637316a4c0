/*
 * Binds the five views of the finance_activity_mine_bank_card layout, which include a RecyclerView
 * and a SwipeRefreshLayout, under a LinearLayout root. Both inflate methods end in bind, which
 * checks each view in order. If one is missing, bind throws an exception naming it instead of
 * returning a partly filled binding.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

/**
 * The constructor is private, so an instance exists only after bind has found all five views.
 */
public final class FinanceActivityMineBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private FinanceActivityMineBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAddBankCard,
      @NonNull TextView tvTimes, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvAddBankCard = tvAddBankCard;
    this.tvTimes = tvTimes;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityMineBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityMineBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params
    // without adding it. addView below does the adding, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.finance_activity_mine_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityMineBankCardBinding bind(@NonNull View rootView) {
    // id keeps the first view that is missing, for the error message below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_card;
      TextView tvAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankCard == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other class throws
      // ClassCastException here.
      return new FinanceActivityMineBankCardBinding((LinearLayout) rootView, rv, srl, tvAddBankCard,
          tvTimes, widgetTopNavigation);
    }
    // Example: rv and srl are found but tv_add_bank_card is not, so id still holds
    // R.id.tv_add_bank_card. The message then carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
