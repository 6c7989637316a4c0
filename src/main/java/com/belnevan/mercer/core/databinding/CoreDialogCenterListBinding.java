/*
 * Binds the core_dialog_center_list layout: a RecyclerView and a title TextView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up rv and then
 * tv_title. bind either constructs the binding or throws a NullPointerException naming the first
 * missing id. Filling the list is left to the caller.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreDialogCenterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set by this class. The holder of the binding must provide
   * both.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private CoreDialogCenterListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. addView below runs only when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.core_dialog_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogCenterListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Success returns from inside the block, so the lines after it run only after a failed lookup,
    // with id set to that lookup's id.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CoreDialogCenterListBinding((ConstraintLayout) rootView, rv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
