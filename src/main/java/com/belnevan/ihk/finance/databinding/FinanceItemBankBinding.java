/*
 * Binds the finance_item_bank layout, a ConstraintLayout root with two ImageViews and a TextView,
 * to final fields. inflate hands the inflated root to bind, which finds iv_bank, iv_status and
 * tv_bank in that order and builds the instance only when all three exist. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.belnevan.ihk.finance.databinding;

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

import com.belnevan.ihk.finance.R;

public final class FinanceItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBank;

  /**
   * Private, so every instance comes from bind with all three views already checked for non-null.
   */
  private FinanceItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivStatus, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivStatus = ivStatus;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build the root's layout params
   * from that parent without adding the root to it; passing true requires a non-null parent.
   */
  @NonNull
  public static FinanceItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns this layout's root rather than parent,
    // which is what bind needs to search.
    View root = inflater.inflate(R.layout.finance_item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemBankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Example: if iv_bank exists but iv_status does not, the break leaves R.id.iv_status in id,
      // and tv_bank is never looked up.
      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass; a root of another type
      // throws a ClassCastException here.
      return new FinanceItemBankBinding((ConstraintLayout) rootView, ivBank, ivStatus, tvBank);
    }
    // Converts the failing id into its full package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
