/*
 * Gives typed references to the views of the appointment-date dialog layout. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up every required child by id
 * and calls the private constructor only when all of them are present. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.belnevan.ihk.order.databinding;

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
import com.belnevan.ihk.order.R;

public final class OrderFragmentAppointmentDateDialogBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so binding a view with a different root
   * type throws ClassCastException.
   */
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

  private OrderFragmentAppointmentDateDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderFragmentAppointmentDateDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated view has no parent and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentAppointmentDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added to the parent separately below; a
    // non-null parent still lets the inflater build layout params for it. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.order_fragment_appointment_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentAppointmentDateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. Example: if tv_confirm is absent, id is R.id.tv_confirm, and tv_title and wv_date are
    // never searched.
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

      return new OrderFragmentAppointmentDateDialogBinding((ConstraintLayout) rootView,
          lineHorizontal, tvCancel, tvConfirm, tvTitle, wvDate);
    }
    // The numeric id is turned into its package:id/name string so the exception message names the
    // missing view; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
