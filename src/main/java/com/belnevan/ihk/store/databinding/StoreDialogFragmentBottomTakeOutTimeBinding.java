/*
 * Binds the store_dialog_fragment_bottom_take_out_time layout, whose ConstraintLayout root holds a
 * plain View lineHorizontal, the tvCancel, tvConfirm and tvTitle texts, and a WheelView wvDate.
 * Callers inflate through either inflate overload, which ends in bind, or call bind on a view they
 * inflated themselves. bind resolves the five children by id in a fixed order and constructs the
 * holder only when all are found. The fields are final, so the references never change after
 * construction.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belnevan.ihk.store.R;

public final class StoreDialogFragmentBottomTakeOutTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvDate;

  private StoreDialogFragmentBottomTakeOutTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineHorizontal, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wvDate) {
    this.rootView = rootView;
    this.lineHorizontal = lineHorizontal;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvDate = wvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogFragmentBottomTakeOutTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogFragmentBottomTakeOutTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks the inflater to attach; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.store_dialog_fragment_bottom_take_out_time, parent, false);
    // A true flag with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogFragmentBottomTakeOutTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup returns null, control jumps past the block with id holding that view's id. For
    // example, a layout lacking only wv_date passes the four earlier checks and fails on this last
    // one, which is the one reported.
    missingId: {
      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_date;
      WheelView wvDate = ViewBindings.findChildViewById(rootView, id);
      if (wvDate == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed, otherwise
      // ClassCastException is thrown.
      return new StoreDialogFragmentBottomTakeOutTimeBinding((ConstraintLayout) rootView,
          lineHorizontal, tvCancel, tvConfirm, tvTitle, wvDate);
    }
    // Converts the failing id to its resource name, so the exception identifies the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
