/*
 * View binding for the confirm-and-cancel dialog layout. inflate builds the view tree and then
 * calls bind, which finds each of the four required children by id and passes them to the private
 * constructor. A missing child stops bind with a NullPointerException naming that id, so no partly
 * filled binding is ever returned. Callers can also call bind directly on a root that is already
 * inflated.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

/**
 * Binding for core_dialog_confirm_and_cancel: title, content and the confirm and cancel actions.
 */
public final class CoreDialogConfirmAndCancelBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private CoreDialogConfirmAndCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelAction, @NonNull TextView confirmButton, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.confirmButton = confirmButton;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the inflated root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogConfirmAndCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view; it is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.core_dialog_confirm_and_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogConfirmAndCancelBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path knows which id was being looked up last.
    int id;
    // A failed lookup breaks out of this block and skips the return; the checks run in field
    // order, from cancel_action to title.
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new CoreDialogConfirmAndCancelBinding((ConstraintLayout) rootView, cancelAction,
          confirmButton, content, title);
    }
    // The full resource name, in the form package:id/content, makes the message point at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
