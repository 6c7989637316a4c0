/*
 * Binds a layout with a FrameLayout root to eleven views: a SquareEditText, an image view, a plain
 * View and eight text views. Callers fill and read these through the public final fields; the
 * class only locates them once. Both inflate overloads end in bind, which looks the ids up in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.SquareEditText;
import com.belnevan.mercer.core.R;

public final class CoreFragmentWithDrawDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the view found under et_password to this type. A view of another class there
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final SquareEditText etPassword;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvArrivedAccountAmount;

  @NonNull
  public final TextView tvArrivedAccountTitle;

  @NonNull
  public final TextView tvHandlingFeeAmount;

  @NonNull
  public final TextView tvHandlingFeeTitle;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawAmountPirce;

  /**
   * The private constructor takes eleven view parameters, nine of them TextView. The call at the
   * end of bind passes them in declaration order, and because swapped TextView arguments would
   * still compile, both lists must be kept in step.
   */
  private CoreFragmentWithDrawDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SquareEditText etPassword, @NonNull ImageView ivCancel, @NonNull View line,
      @NonNull TextView tvArrivedAccountAmount, @NonNull TextView tvArrivedAccountTitle,
      @NonNull TextView tvHandlingFeeAmount, @NonNull TextView tvHandlingFeeTitle,
      @NonNull TextView tvRoleName, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawAmountPirce) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivCancel = ivCancel;
    this.line = line;
    this.tvArrivedAccountAmount = tvArrivedAccountAmount;
    this.tvArrivedAccountTitle = tvArrivedAccountTitle;
    this.tvHandlingFeeAmount = tvHandlingFeeAmount;
    this.tvHandlingFeeTitle = tvHandlingFeeTitle;
    this.tvRoleName = tvRoleName;
    this.tvTitle = tvTitle;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawAmountPirce = tvWithdrawAmountPirce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFragmentWithDrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreFragmentWithDrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so bind receives the layout root. If
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.core_fragment_with_draw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFragmentWithDrawDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so a break leaves it on the failed id. For example,
      // if only tv_role_name is missing, the seven lookups before it succeed and the message names
      // tv_role_name.
      id = R.id.et_password;
      SquareEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_arrived_account_amount;
      TextView tvArrivedAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedAccountAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrived_account_title;
      TextView tvArrivedAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee_amount;
      TextView tvHandlingFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee_title;
      TextView tvHandlingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_pirce;
      TextView tvWithdrawAmountPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountPirce == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast requires the layout root to
      // be a FrameLayout.
      return new CoreFragmentWithDrawDialogBinding((FrameLayout) rootView, etPassword, ivCancel,
          line, tvArrivedAccountAmount, tvArrivedAccountTitle, tvHandlingFeeAmount,
          tvHandlingFeeTitle, tvRoleName, tvTitle, tvWithdrawAmount, tvWithdrawAmountPirce);
    }
    // The numeric id is mapped back to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
