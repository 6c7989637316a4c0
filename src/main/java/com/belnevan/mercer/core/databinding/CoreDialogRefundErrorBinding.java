/*
 * Binds the core_dialog_refund_error layout to typed fields: a ConstraintLayout root holding four
 * AppCompatTextView labels and two plain views. inflate builds the tree and passes it to bind.
 * bind finds all six children by id in order and throws naming the first missing one, so no
 * instance exists with a field left unset.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreDialogRefundErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View manualSettlementLine;

  @NonNull
  public final AppCompatTextView manualSettlementTv;

  @NonNull
  public final View reRefundLine;

  @NonNull
  public final AppCompatTextView reRefundTv;

  @NonNull
  public final AppCompatTextView refundErrorMsgTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Only bind calls this private constructor, after checking each view for null.
   */
  private CoreDialogRefundErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View manualSettlementLine, @NonNull AppCompatTextView manualSettlementTv,
      @NonNull View reRefundLine, @NonNull AppCompatTextView reRefundTv,
      @NonNull AppCompatTextView refundErrorMsgTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.manualSettlementLine = manualSettlementLine;
    this.manualSettlementTv = manualSettlementTv;
    this.reRefundLine = reRefundLine;
    this.reRefundTv = reRefundTv;
    this.refundErrorMsgTv = refundErrorMsgTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogRefundErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogRefundErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.core_dialog_refund_error, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogRefundErrorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the block by break carries the missing view's
    // id; with re_refund_line absent, the first two lookups succeed and id ends as
    // R.id.re_refund_line.
    missingId: {
      id = R.id.manual_settlement_line;
      View manualSettlementLine = ViewBindings.findChildViewById(rootView, id);
      if (manualSettlementLine == null) {
        break missingId;
      }

      id = R.id.manual_settlement_tv;
      AppCompatTextView manualSettlementTv = ViewBindings.findChildViewById(rootView, id);
      if (manualSettlementTv == null) {
        break missingId;
      }

      id = R.id.re_refund_line;
      View reRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (reRefundLine == null) {
        break missingId;
      }

      id = R.id.re_refund_tv;
      AppCompatTextView reRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (reRefundTv == null) {
        break missingId;
      }

      id = R.id.refund_error_msg_tv;
      AppCompatTextView refundErrorMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (refundErrorMsgTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other type throws ClassCastException on this cast.
      return new CoreDialogRefundErrorBinding((ConstraintLayout) rootView, manualSettlementLine,
          manualSettlementTv, reRefundLine, reRefundTv, refundErrorMsgTv, titleTv);
    }
    // Only a break reaches this; the id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
