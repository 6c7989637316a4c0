/*
 * Gives typed access to the title, the input and its suffix, and the left and right text views of
 * core_dialog_fragment_common_edit. The inflate overloads end in bind, and bind builds the binding
 * only after all five lookups succeed. Callers can therefore use each public field without a null
 * check. A layout that lacks any of these IDs throws as soon as it is bound, and the message names
 * the missing view.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

/**
 * Binding for core_dialog_fragment_common_edit: title, the input with its suffix, and the left and
 * right actions.
 */
public final class CoreDialogFragmentCommonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CoreDialogFragmentCommonEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView suffix, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.suffix = suffix;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogFragmentCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogFragmentCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when the caller asks for it. The parent only lends
    // layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_dialog_fragment_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogFragmentCommonEditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single exit for any failed lookup. The order is input, suffix,
    // left, right, title, so if both the suffix and the title were missing, only the suffix would
    // be reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, and the cast requires a
      // ConstraintLayout root.
      return new CoreDialogFragmentCommonEditBinding((ConstraintLayout) rootView, etContent, suffix,
          tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the ID left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
