/*
 * Binds the views of the dialog_scan_hint layout: two action texts, a content text, a Group, and
 * two plain divider Views. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind looks up all six views in a fixed order, and the first one missing ends
 * the lookup with an exception naming its ID. Fields are set only in the private constructor, so a
 * returned binding never has an absent view.
 */
package com.belvazo.merchant.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvazo.merchant.common.R;

public final class DialogScanHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final Group confirmGroup;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final View contentLine;

  @NonNull
  public final View verticalLine;

  private DialogScanHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull Group confirmGroup,
      @NonNull AppCompatTextView confirmTv, @NonNull AppCompatTextView content,
      @NonNull View contentLine, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmGroup = confirmGroup;
    this.confirmTv = confirmTv;
    this.content = content;
    this.contentLine = contentLine;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; passing false keeps the returned view as the
    // layout root, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_scan_hint, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block carries the
    // failing ID to the message below.
    missingId: {
      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // The Group is bound like any other view, so it must carry this ID in the layout even though
      // it is a ConstraintLayout helper, not drawn content.
      id = R.id.confirm_group;
      Group confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The two divider lines are typed as plain View, so any view class with these IDs is
      // accepted.
      id = R.id.content_line;
      View contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout, matching the rootView field type;
      // otherwise ClassCastException is thrown.
      return new DialogScanHintBinding((ConstraintLayout) rootView, cancelTv, confirmGroup,
          confirmTv, content, contentLine, verticalLine);
    }
    // Reached only after a break, turning the failing ID into its resource name, e.g. one ending
    // in id/vertical_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
