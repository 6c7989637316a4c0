/*
 * Binds the views of the finance_activity_withdraw_particulars layout to typed final fields. The
 * layout has a LinearLayout root holding a ConstraintLayout, an AppCompatImageView, a Layer, a
 * RecyclerView, sixteen TextViews and a TopNavigationView. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up all twenty-one children by id in a fixed order
 * and calls the private constructor only when every lookup succeeds, so an instance never holds a
 * null view. If a child is absent, bind stops at that child and throws a NullPointerException
 * naming its id instead of returning a partial binding.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

/**
 * Instances cannot change: every field is final and is set once in the constructor, so views added
 * to the layout later are not picked up by an existing binding.
 */
public final class FinanceActivityWithdrawParticularsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same View object that was passed to
   * bind, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the id with the matching snake_case
   * name, for example tvBankTitle comes from R.id.tv_bank_title.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivWithdrawType;

  @NonNull
  public final Layer layer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvArrivedAccountContent;

  @NonNull
  public final TextView tvArrivedAmountTitle;

  @NonNull
  public final TextView tvBankContent;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvHandlingFeeContent;

  @NonNull
  public final TextView tvHandlingFeeTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvReceivingAccountContent;

  @NonNull
  public final TextView tvReceivingAccountTitle;

  @NonNull
  public final TextView tvWithdrawAmountContent;

  @NonNull
  public final TextView tvWithdrawAmountTitle;

  @NonNull
  public final TextView tvWithdrawFailureStatus;

  @NonNull
  public final TextView tvWithdrawTimeContent;

  @NonNull
  public final TextView tvWithdrawTimeTitle;

  @NonNull
  public final TextView tvWithdrawType;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so bind is the only way to build an instance; it does no lookups and only stores
   * views that bind has already checked for null.
   */
  private FinanceActivityWithdrawParticularsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivWithdrawType,
      @NonNull Layer layer, @NonNull RecyclerView rv, @NonNull TextView tvArrivedAccountContent,
      @NonNull TextView tvArrivedAmountTitle, @NonNull TextView tvBankContent,
      @NonNull TextView tvBankTitle, @NonNull TextView tvHandlingFeeContent,
      @NonNull TextView tvHandlingFeeTitle, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvReceivingAccountContent,
      @NonNull TextView tvReceivingAccountTitle, @NonNull TextView tvWithdrawAmountContent,
      @NonNull TextView tvWithdrawAmountTitle, @NonNull TextView tvWithdrawFailureStatus,
      @NonNull TextView tvWithdrawTimeContent, @NonNull TextView tvWithdrawTimeTitle,
      @NonNull TextView tvWithdrawType, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.ivWithdrawType = ivWithdrawType;
    this.layer = layer;
    this.rv = rv;
    this.tvArrivedAccountContent = tvArrivedAccountContent;
    this.tvArrivedAmountTitle = tvArrivedAmountTitle;
    this.tvBankContent = tvBankContent;
    this.tvBankTitle = tvBankTitle;
    this.tvHandlingFeeContent = tvHandlingFeeContent;
    this.tvHandlingFeeTitle = tvHandlingFeeTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvReceivingAccountContent = tvReceivingAccountContent;
    this.tvReceivingAccountTitle = tvReceivingAccountTitle;
    this.tvWithdrawAmountContent = tvWithdrawAmountContent;
    this.tvWithdrawAmountTitle = tvWithdrawAmountTitle;
    this.tvWithdrawFailureStatus = tvWithdrawFailureStatus;
    this.tvWithdrawTimeContent = tvWithdrawTimeContent;
    this.tvWithdrawTimeTitle = tvWithdrawTimeTitle;
    this.tvWithdrawType = tvWithdrawType;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityWithdrawParticularsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityWithdrawParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even though parent is passed so the inflater can build the
    // root's layout params from it. With true, the inflater would return parent instead of this
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.finance_activity_withdraw_particulars, parent, false);
    // When attachToParent is true, the root is added to parent here, before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityWithdrawParticularsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Only a run in which every lookup succeeds reaches the return statement inside this labeled
    // block; any failed check skips straight to the throw after it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in this
      // order is reported.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_type;
      AppCompatImageView ivWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawType == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_arrived_account_content;
      TextView tvArrivedAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_arrived_amount_title;
      TextView tvArrivedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_content;
      TextView tvBankContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBankContent == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee_content;
      TextView tvHandlingFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeContent == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee_title;
      TextView tvHandlingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_content;
      TextView tvReceivingAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account_title;
      TextView tvReceivingAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_content;
      TextView tvWithdrawAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountContent == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_title;
      TextView tvWithdrawAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_failure_status;
      TextView tvWithdrawFailureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawFailureStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time_content;
      TextView tvWithdrawTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time_title;
      TextView tvWithdrawTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after all the id checks; a root of another type passes
      // those checks and then fails here with a ClassCastException.
      return new FinanceActivityWithdrawParticularsBinding((LinearLayout) rootView, content,
          ivWithdrawType, layer, rv, tvArrivedAccountContent, tvArrivedAmountTitle,
          tvBankContent, tvBankTitle, tvHandlingFeeContent, tvHandlingFeeTitle, tvNumber,
          tvNumberTitle, tvReceivingAccountContent, tvReceivingAccountTitle,
          tvWithdrawAmountContent, tvWithdrawAmountTitle, tvWithdrawFailureStatus,
          tvWithdrawTimeContent, tvWithdrawTimeTitle, tvWithdrawType, widgetTopNavigation);
    }
    // Example: if content through tv_bank_content are found but tv_bank_title is not, id still
    // holds R.id.tv_bank_title. getResourceName then returns its full package:id/tv_bank_title
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull return type true; no caller
    // ever receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
