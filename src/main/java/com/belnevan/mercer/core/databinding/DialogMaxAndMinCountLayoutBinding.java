/*
 * Binds the dialog_max_and_min_count_layout tree, under a ConstraintLayout root, to typed fields.
 * These are two edit fields with their labels for a maximum and a minimum count, a title, cancel
 * and confirm text views, and two plain views named as lines. Callers either inflate through one
 * of the overloads or hand an existing root to bind. Either way, bind resolves all nine children
 * in a fixed order and throws on the first one missing, so a constructed binding never holds a
 * null view.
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

public final class DialogMaxAndMinCountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatEditText maxCountEt;

  @NonNull
  public final AppCompatTextView maxCountTv;

  @NonNull
  public final AppCompatEditText minCountEt;

  @NonNull
  public final AppCompatTextView minCountTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final View verticalLine;

  private DialogMaxAndMinCountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatTextView cancelTv,
      @NonNull AppCompatTextView confirmTv, @NonNull AppCompatEditText maxCountEt,
      @NonNull AppCompatTextView maxCountTv, @NonNull AppCompatEditText minCountEt,
      @NonNull AppCompatTextView minCountTv, @NonNull AppCompatTextView titleTv,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.maxCountEt = maxCountEt;
    this.maxCountTv = maxCountTv;
    this.minCountEt = minCountEt;
    this.minCountTv = minCountTv;
    this.titleTv = titleTv;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxAndMinCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload returns a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxAndMinCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root and not the parent. Attaching,
    // when requested, is done by hand just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_max_and_min_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxAndMinCountLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block gives every lookup one shared failure path. A break skips the return and
    // lands on the throw below, with id still holding the lookup that failed. For example, if
    // max_count_et is absent, the first three lookups succeed, id is left at R.id.max_count_et,
    // and the exception message names that resource.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.max_count_et;
      AppCompatEditText maxCountEt = ViewBindings.findChildViewById(rootView, id);
      if (maxCountEt == null) {
        break missingId;
      }

      id = R.id.max_count_tv;
      AppCompatTextView maxCountTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCountTv == null) {
        break missingId;
      }

      id = R.id.min_count_et;
      AppCompatEditText minCountEt = ViewBindings.findChildViewById(rootView, id);
      if (minCountEt == null) {
        break missingId;
      }

      id = R.id.min_count_tv;
      AppCompatTextView minCountTv = ViewBindings.findChildViewById(rootView, id);
      if (minCountTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogMaxAndMinCountLayoutBinding((ConstraintLayout) rootView, bottomLine, cancelTv,
          confirmTv, maxCountEt, maxCountTv, minCountEt, minCountTv, titleTv, verticalLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error points
    // at the view by name. It throws its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
