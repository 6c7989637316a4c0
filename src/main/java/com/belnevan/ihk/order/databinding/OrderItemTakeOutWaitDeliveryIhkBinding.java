/*
 * Wraps a row layout with twelve child views: a ConstraintLayout Group, several text views, a
 * divider View and a nested binding for an included top section. Callers get an instance through
 * inflate, which always ends in bind, or by calling bind on a root they already have. bind
 * resolves the ids in a fixed order, binds the included section as soon as its view is found, and
 * throws on the first absent id. Fields are public, final and non-null, and only the private
 * constructor assigns them.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemTakeOutWaitDeliveryIhkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that is found by id like any other child. Setting its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group appointmentGroup;

  @NonNull
  public final AppCompatTextView appointmentTimeHint;

  @NonNull
  public final AppCompatTextView appointmentTv;

  /**
   * Holds the nested binding, not the raw included view, so callers reach the top section's views
   * through it.
   */
  @NonNull
  public final OrderItemTakeOutCommonTopBinding includeTop;

  @NonNull
  public final AppCompatTextView printTv;

  @NonNull
  public final AppCompatTextView printedTv;

  @NonNull
  public final AppCompatTextView tvAcceptanceTime;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRiderNameTag;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the call in bind. appointmentTimeHint, appointmentTv, printTv,
   * printedTv and tvAcceptanceTime share a type, so a swap among them still compiles.
   */
  private OrderItemTakeOutWaitDeliveryIhkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group appointmentGroup, @NonNull AppCompatTextView appointmentTimeHint,
      @NonNull AppCompatTextView appointmentTv,
      @NonNull OrderItemTakeOutCommonTopBinding includeTop, @NonNull AppCompatTextView printTv,
      @NonNull AppCompatTextView printedTv, @NonNull AppCompatTextView tvAcceptanceTime,
      @NonNull TextView tvActionButton, @NonNull TextView tvRiderName,
      @NonNull TextView tvRiderNameTag, @NonNull TextView tvSerialNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appointmentGroup = appointmentGroup;
    this.appointmentTimeHint = appointmentTimeHint;
    this.appointmentTv = appointmentTv;
    this.includeTop = includeTop;
    this.printTv = printTv;
    this.printedTv = printedTv;
    this.tvAcceptanceTime = tvAcceptanceTime;
    this.tvActionButton = tvActionButton;
    this.tvRiderName = tvRiderName;
    this.tvRiderNameTag = tvRiderNameTag;
    this.tvSerialNum = tvSerialNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTakeOutWaitDeliveryIhkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not turned into layout
    // parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTakeOutWaitDeliveryIhkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row and not the parent. The row is
    // then added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_take_out_wait_delivery_ihk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTakeOutWaitDeliveryIhkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The Group is checked first, so it is the one reported if several views are absent.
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
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs after the three appointment lookups, so an absent appointment id is reported before
      // any failure from the included section's bind.
      OrderItemTakeOutCommonTopBinding binding_includeTop = OrderItemTakeOutCommonTopBinding.bind(includeTop);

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

      id = R.id.tv_acceptance_time;
      AppCompatTextView tvAcceptanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceTime == null) {
        break missingId;
      }

      id = R.id.tv_action_button;
      TextView tvActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButton == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_rider_name_tag;
      TextView tvRiderNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderNameTag == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as a plain View, so any view class with this id satisfies the check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new OrderItemTakeOutWaitDeliveryIhkBinding((ConstraintLayout) rootView, appointmentGroup,
          appointmentTimeHint, appointmentTv, binding_includeTop, printTv, printedTv,
          tvAcceptanceTime, tvActionButton, tvRiderName, tvRiderNameTag, tvSerialNum, viewLine);
    }
    // Example: if print_tv is absent, id holds R.id.print_tv, and the nested top binding made just
    // before it is discarded along with the other views found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
