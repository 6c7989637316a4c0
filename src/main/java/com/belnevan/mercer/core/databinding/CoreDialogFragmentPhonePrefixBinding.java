/*
 * Gives typed access to the delete icon and the RecyclerView list of
 * core_dialog_fragment_phone_prefix. Each inflate path ends in bind, which requires both children
 * to exist and the root to be a ConstraintLayout. The binding only holds these views, and setting
 * up the list's adapter or layout manager is left to the caller.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

/**
 * Binding for core_dialog_fragment_phone_prefix: the prefix list and the close icon.
 */
public final class CoreDialogFragmentPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rv;

  private CoreDialogFragmentPhonePrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogFragmentPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back on its own without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogFragmentPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, addView below does it, and a
    // null parent would then fail.
    View root = inflater.inflate(R.layout.core_dialog_fragment_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogFragmentPhonePrefixBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the list. If both are missing, the error names the icon, since
    // id still holds its ID at the break.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws for any other root type.
      return new CoreDialogFragmentPhonePrefixBinding((ConstraintLayout) rootView, ivDelete, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
