/*
 * Binds a withdraw record row: the ConstraintLayout root plus TextViews for amount, number, time
 * and type. The root is exposed twice, once through getRoot and once as the public srl field, so
 * both refer to the same view object. inflate feeds the layout's root into bind. bind casts the
 * root first, then resolves the four text children in order, and throws for the first one not
 * found.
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

public final class FinanceItemWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through srl act on the view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout srl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * srl and rootView are passed separately but receive the same reference from bind.
   */
  private FinanceItemWithdrawRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout srl, @NonNull TextView tvAmount, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.srl = srl;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent and returned through bind, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.finance_item_withdraw_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemWithdrawRecordsBinding bind(@NonNull View rootView) {
    // The root layout itself is the srl view.
    ConstraintLayout srl = (ConstraintLayout) rootView;

    // The srl cast above runs before this block, so a root of the wrong type fails with
    // ClassCastException before any child lookup.
    int id;
    missingId: {
      // Lookups run amount, number, time, type. For example, a missing tv_time leaves id at
      // R.id.tv_time, tv_type is skipped, and the exception names tv_time.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside srl; both arguments are the same
      // object.
      return new FinanceItemWithdrawRecordsBinding((ConstraintLayout) rootView, srl, tvAmount,
          tvNumber, tvTime, tvType);
    }
    // The exception type is NullPointerException even though the cause is a missing layout child;
    // callers catching a specific type must catch that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
