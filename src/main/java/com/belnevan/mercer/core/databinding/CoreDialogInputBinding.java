/*
 * Binds the core_dialog_input layout to typed fields: a ConstraintLayout root holding an editable
 * text field, three text views and two plain views. inflate creates the tree and hands it to bind.
 * bind resolves the six children in order and throws naming the first one missing, so a
 * constructed binding never has an unset field.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreDialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelAction;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View verticalLine;

  private CoreDialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelAction, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatEditText content, @NonNull View lineView, @NonNull AppCompatTextView title,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.confirmButton = confirmButton;
    this.content = content;
    this.lineView = lineView;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.core_dialog_input, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view; if
    // content is absent, the first two lookups pass and the exception names R.id.content.
    missingId: {
      id = R.id.cancel_action;
      AppCompatTextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      // The assignment fails with ClassCastException if the view found under this id is not an
      // AppCompatEditText.
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CoreDialogInputBinding((ConstraintLayout) rootView, cancelAction, confirmButton,
          content, lineView, title, verticalLine);
    }
    // Only reached through a break; the id becomes its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
