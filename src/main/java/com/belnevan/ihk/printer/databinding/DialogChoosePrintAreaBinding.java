/*
 * Binds the dialog_choose_print_area layout to typed references for its cancel text, print area
 * recycler view and title text. inflate builds the tree, attaches it only on request, and
 * delegates to bind. bind finds each child by id and stops at the first missing one. The root is
 * cast to ConstraintLayout and exposed through getRoot().
 */
package com.belnevan.ihk.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.printer.R;

public final class DialogChoosePrintAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final RecyclerView printAreaRv;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogChoosePrintAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull RecyclerView printAreaRv,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.printAreaRv = printAreaRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePrintAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePrintAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the layout root itself; adding to the parent
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_choose_print_area, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePrintAreaBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one is
    // reported.
    missingId: {
      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.print_area_rv;
      RecyclerView printAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (printAreaRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout makes this cast throw.
      return new DialogChoosePrintAreaBinding((ConstraintLayout) rootView, cancelTv, printAreaRv,
          titleTv);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
