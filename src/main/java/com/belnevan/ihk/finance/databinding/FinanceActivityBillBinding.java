/*
 * Binds the finance_activity_bill layout, whose root is a SwipeRefreshLayout, to an ImageView, a
 * RecyclerView, five TextViews, a plain View and a TopNavigationView. inflate creates the tree and
 * hands its root to bind. bind finds each child by id, takes the root itself as srl, and either
 * returns a binding with every field set or throws naming the first id it could not find. As a
 * result srl and getRoot return the same object.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityBillBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rv;

  /**
   * Not a child view: bind assigns the root here, so a refresh listener set through srl or through
   * getRoot acts on the same view.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvExpensesTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vAnchor;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private FinanceActivityBillBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivFilter, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvExpenses, @NonNull TextView tvExpensesTitle, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvTime, @NonNull View vAnchor,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rv = rv;
    this.srl = srl;
    this.tvExpenses = tvExpenses;
    this.tvExpensesTitle = tvExpensesTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvTime = tvTime;
    this.vAnchor = vAnchor;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityBillBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is not looked up by id, because findChildViewById searches only below rootView, so the
      // root has to be taken by a cast. If the root is not a SwipeRefreshLayout this throws
      // ClassCastException before tv_expenses and later ids are checked, even when one of them is
      // also missing.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tv_expenses;
      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_expenses_title;
      TextView tvExpensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesTitle == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Casting rootView again yields the object already held in srl, so the private root and the
      // public srl field always match.
      return new FinanceActivityBillBinding((SwipeRefreshLayout) rootView, ivFilter, rv, srl,
          tvExpenses, tvExpensesTitle, tvIncome, tvIncomeTitle, tvTime, vAnchor,
          widgetTopNavigation);
    }
    // For example, with iv_filter present and rv missing, id still holds R.id.rv here, so the
    // message names the rv entry and nothing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
