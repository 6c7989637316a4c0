/*
 * Turns an edit-area layout into typed fields. It finds an EditText, five TextViews and two
 * included line layouts under a ConstraintLayout root, and keeps them in public final fields. The
 * two line entries are found as plain views and wrapped through LineHorizontalSmallBinding.bind,
 * so those fields hold nested bindings rather than views. bind returns only when every id was
 * found; otherwise it throws naming the first missing one.
 */
package com.belnevan.ihk.store.databinding;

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

import com.belnevan.ihk.store.R;
import com.belnevan.mercer.core.databinding.LineHorizontalSmallBinding;

public final class StoreDialogBottomEditAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * This is the nested binding for the view with id line. line and lineHorizontal are two separate
   * instances of the same binding type, wrapped around different views.
   */
  @NonNull
  public final LineHorizontalSmallBinding line;

  @NonNull
  public final LineHorizontalSmallBinding lineHorizontal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private StoreDialogBottomEditAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LineHorizontalSmallBinding line,
      @NonNull LineHorizontalSmallBinding lineHorizontal, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvContentHint, @NonNull TextView tvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.line = line;
    this.lineHorizontal = lineHorizontal;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvContentHint = tvContentHint;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogBottomEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogBottomEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the view is attached by the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.store_dialog_bottom_edit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogBottomEditAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // No lookup in this method uses the root as a field. A root that is not a ConstraintLayout
    // therefore passes every lookup and fails only at the cast in the constructor call.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line;
      // This view is fetched untyped because it is handed on as the root to
      // LineHorizontalSmallBinding.bind. The null check comes first, so a missing include is
      // reported under R.id.line.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so whatever it throws leaves this
      // bind unchanged.
      LineHorizontalSmallBinding binding_line = LineHorizontalSmallBinding.bind(line);

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }
      LineHorizontalSmallBinding binding_lineHorizontal = LineHorizontalSmallBinding.bind(lineHorizontal);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both line fields get their nested bindings, not the raw views found above.
      return new StoreDialogBottomEditAreaBinding((ConstraintLayout) rootView, etContent,
          binding_line, binding_lineHorizontal, tvCancel, tvComplete, tvContentHint, tvDelete,
          tvTitle);
    }
    // id still holds the lookup that broke out. For example, when tv_complete is missing, the
    // message ends with id/tv_complete after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
