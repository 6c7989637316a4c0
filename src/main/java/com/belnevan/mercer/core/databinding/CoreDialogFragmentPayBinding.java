/*
 * Gives typed access to the password input, close icon and amount text of
 * core_dialog_fragment_pay. Both inflate overloads delegate to bind, which finds each child by ID
 * and builds the binding only when all three exist. On success the public fields are final and
 * non-null, and the binding holds views but no other state. A missing child raises a
 * NullPointerException naming it.
 */
package com.belnevan.mercer.core.databinding;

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

import com.belnevan.mercer.core.R;

/**
 * Binding for core_dialog_fragment_pay: the amount, the password input and the close icon.
 */
public final class CoreDialogFragmentPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvPayAmount;

  private CoreDialogFragmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull ImageView ivCancel, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivCancel = ivCancel;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView below
    // attaches the root, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.core_dialog_fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogFragmentPayBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that was not found.
    // With the password input present but the icon absent, the error names the icon.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // Built only when all three views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new CoreDialogFragmentPayBinding((ConstraintLayout) rootView, etPassword, ivCancel,
          tvPayAmount);
    }
    // Resolves the failed ID to its resource name so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
