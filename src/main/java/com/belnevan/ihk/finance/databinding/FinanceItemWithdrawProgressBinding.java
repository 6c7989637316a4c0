/*
 * Connects the withdraw progress item layout to code: a ConstraintLayout root with a title
 * TextView and a description TextView. The inflate methods produce the root view and always hand
 * it to bind. bind finds the description first, then the title. It builds the holder only when
 * both are present, and otherwise throws an exception that names the first one missing.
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

public final class FinanceItemWithdrawProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvProgressTitle;

  /**
   * Private, so every instance has passed bind's null checks on both TextViews.
   */
  private FinanceItemWithdrawProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProgressDesc, @NonNull TextView tvProgressTitle) {
    this.rootView = rootView;
    this.tvProgressDesc = tvProgressDesc;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemWithdrawProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemWithdrawProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameter resolution. Attachment depends solely on
    // attachToParent below.
    View root = inflater.inflate(R.layout.finance_item_withdraw_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemWithdrawProgressBinding bind(@NonNull View rootView) {
    int id;
    // If tv_progress_desc is missing, bind breaks at once, tv_progress_title is never looked up,
    // and the exception names tv_progress_desc.
    missingId: {
      id = R.id.tv_progress_desc;
      TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // Casting the root here assumes the layout's top element is a ConstraintLayout; any other
      // type throws ClassCastException.
      return new FinanceItemWithdrawProgressBinding((ConstraintLayout) rootView, tvProgressDesc,
          tvProgressTitle);
    }
    // Reached only when one of the two lookups returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
