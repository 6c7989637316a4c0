/*
 * Wraps the order_item_take_out_delivery_business layout, exposing its required child views as
 * non-null fields plus a nested holder for the included top section. bind looks up the IDs in
 * order. When it reaches include_top, it finds that view and hands it to
 * OrderItemTakeOutCommonTopBinding.bind, so the nested holder works on the same view tree rather
 * than inflating a new one. A failure at either level throws, so a holder that gets built has both
 * its own views and the nested ones resolved.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemTakeOutDeliveryBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final Group appointmentGroup;

  @NonNull
  public final AppCompatTextView appointmentTimeHint;

  @NonNull
  public final AppCompatTextView appointmentTv;

  /**
   * Nested holder over the included section; its fields point at views inside this same tree, so
   * changes made through it show in this item.
   */
  @NonNull
  public final OrderItemTakeOutCommonTopBinding includeTop;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final AppCompatTextView printTv;

  @NonNull
  public final AppCompatTextView printedTv;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final View viewLine;

  /**
   * Takes the nested holder that is already bound, not the raw include view, so the include root
   * is reached only through includeTop.getRoot().
   */
  private OrderItemTakeOutDeliveryBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor, @NonNull Group appointmentGroup,
      @NonNull AppCompatTextView appointmentTimeHint, @NonNull AppCompatTextView appointmentTv,
      @NonNull OrderItemTakeOutCommonTopBinding includeTop, @NonNull ImageView ivCopy,
      @NonNull AppCompatTextView printTv, @NonNull AppCompatTextView printedTv,
      @NonNull TextView tvActionButton, @NonNull AppCompatTextView tvLocation,
      @NonNull TextView tvSerialNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.appointmentGroup = appointmentGroup;
    this.appointmentTimeHint = appointmentTimeHint;
    this.appointmentTv = appointmentTv;
    this.includeTop = includeTop;
    this.ivCopy = ivCopy;
    this.printTv = printTv;
    this.printedTv = printedTv;
    this.tvActionButton = tvActionButton;
    this.tvLocation = tvLocation;
    this.tvSerialNum = tvSerialNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; the caller must attach getRoot() to a hierarchy.
   */
  @NonNull
  public static OrderItemTakeOutDeliveryBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTakeOutDeliveryBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_take_out_delivery_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTakeOutDeliveryBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.appointment_group;
      Group appointmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (appointmentGroup == null) {
        break missingId;
      }

      id = R.id.appointment_time_hint;
      AppCompatTextView appointmentTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeHint == null) {
        break missingId;
      }

      id = R.id.appointment_tv;
      AppCompatTextView appointmentTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTv == null) {
        break missingId;
      }

      id = R.id.include_top;
      // Looked up as a plain View because the nested bind checks the concrete root type when it
      // casts it to ConstraintLayout.
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the absent inner ID, instead
      // of breaking out here. It runs before iv_copy and the later IDs are checked, so a gap
      // inside the top section is reported ahead of any absent outer view that comes after
      // include_top.
      OrderItemTakeOutCommonTopBinding binding_includeTop = OrderItemTakeOutCommonTopBinding.bind(includeTop);

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.print_tv;
      AppCompatTextView printTv = ViewBindings.findChildViewById(rootView, id);
      if (printTv == null) {
        break missingId;
      }

      id = R.id.printed_tv;
      AppCompatTextView printedTv = ViewBindings.findChildViewById(rootView, id);
      if (printedTv == null) {
        break missingId;
      }

      id = R.id.tv_action_button;
      TextView tvActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; any other root type throws ClassCastException here.
      return new OrderItemTakeOutDeliveryBusinessBinding((ConstraintLayout) rootView, anchor,
          appointmentGroup, appointmentTimeHint, appointmentTv, binding_includeTop, ivCopy, printTv,
          printedTv, tvActionButton, tvLocation, tvSerialNum, viewLine);
    }
    // id still holds the last ID set before the break, so the message names the first outer view
    // that was absent; for example, it names print_tv if both it and printed_tv are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
