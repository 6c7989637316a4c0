/*
 * Binds the core_dialog_update_member_level layout to a ConstraintLayout root with four
 * AppCompatTextView labels and two plain views. inflate creates the tree and passes it to bind.
 * bind resolves the six children by id in order and throws naming the first missing one, so a
 * constructed binding has every field set.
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

public final class CoreDialogUpdateMemberLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelAction;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tvSureText;

  @NonNull
  public final View verticalLine;

  /**
   * Private: instances come only from bind, which has already null-checked each view.
   */
  private CoreDialogUpdateMemberLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelAction, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView content, @NonNull View lineView,
      @NonNull AppCompatTextView tvSureText, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.confirmButton = confirmButton;
    this.content = content;
    this.lineView = lineView;
    this.tvSureText = tvSureText;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogUpdateMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogUpdateMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.core_dialog_update_member_level, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogUpdateMemberLevelBinding bind(@NonNull View rootView) {
    int id;
    // id names the current lookup, so a break carries the missing view's id out; if tv_sure_text
    // is absent, four lookups pass and the error names R.id.tv_sure_text.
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
      // Here content is typed as AppCompatTextView, so the assignment throws ClassCastException if
      // the view under this id is not an AppCompatTextView.
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_sure_text;
      AppCompatTextView tvSureText = ViewBindings.findChildViewById(rootView, id);
      if (tvSureText == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new CoreDialogUpdateMemberLevelBinding((ConstraintLayout) rootView, cancelAction,
          confirmButton, content, lineView, tvSureText, verticalLine);
    }
    // Reached only after a break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
