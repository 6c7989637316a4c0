/*
 * Binds the views of the finance_activity_edit_bank_card layout to typed fields, so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and a view that was
 * inflated elsewhere can be passed to bind directly. bind resolves twelve child views in a fixed
 * order and passes them to the private constructor. If any view is missing, binding stops with an
 * exception that names its resource ID, so a returned object has every field set to a non-null
 * view.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once, so a binding stays tied to the view tree it was built from.
 */
public final class FinanceActivityEditBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBankNext;

  @NonNull
  public final View lBank;

  @NonNull
  public final View lBankBranch;

  @NonNull
  public final View lBankCardNo;

  @NonNull
  public final View lName;

  @NonNull
  public final TextView tvAddBankCardTitle;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private FinanceActivityEditBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBankBranch, @NonNull EditText etBankCardNo, @NonNull EditText etName,
      @NonNull ImageView ivBankNext, @NonNull View lBank, @NonNull View lBankBranch,
      @NonNull View lBankCardNo, @NonNull View lName, @NonNull TextView tvAddBankCardTitle,
      @NonNull TextView tvBank, @NonNull TextView tvNext,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etBankBranch = etBankBranch;
    this.etBankCardNo = etBankCardNo;
    this.etName = etName;
    this.ivBankNext = ivBankNext;
    this.lBank = lBank;
    this.lBankBranch = lBankBranch;
    this.lBankCardNo = lBankCardNo;
    this.lName = lName;
    this.tvAddBankCardTitle = tvAddBankCardTitle;
    this.tvBank = tvBank;
    this.tvNext = tvNext;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the parent can still supply layout params for the
    // root, while addView below does the attaching. The inflated root is kept either way, never
    // the parent. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.finance_activity_edit_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityEditBankCardBinding bind(@NonNull View rootView) {
    // id keeps the first view that is missing, for the error message below.
    int id;
    missingId: {
      id = R.id.et_bank_branch;
      // findChildViewById returns null instead of throwing when no descendant carries the ID. That
      // null is what each check below tests before breaking out of the block.
      EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.et_bank_card_no;
      EditText etBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_bank_next;
      ImageView ivBankNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBankNext == null) {
        break missingId;
      }

      id = R.id.l_bank;
      View lBank = ViewBindings.findChildViewById(rootView, id);
      if (lBank == null) {
        break missingId;
      }

      id = R.id.l_bank_branch;
      View lBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (lBankBranch == null) {
        break missingId;
      }

      id = R.id.l_bank_card_no;
      View lBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (lBankCardNo == null) {
        break missingId;
      }

      id = R.id.l_name;
      View lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_card_title;
      TextView tvAddBankCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. Views are looked up in this order,
      // which decides which ID gets reported when several are absent.
      return new FinanceActivityEditBankCardBinding((ConstraintLayout) rootView, etBankBranch,
          etBankCardNo, etName, ivBankNext, lBank, lBankBranch, lBankCardNo, lName,
          tvAddBankCardTitle, tvBank, tvNext, widgetTopNavigation);
    }
    // Example: et_bank_branch is found but et_bank_card_no is not, so the break leaves id at
    // R.id.et_bank_card_no. getResourceName then expands it to its full package:type/name form for
    // the message. Only that first missing ID is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
