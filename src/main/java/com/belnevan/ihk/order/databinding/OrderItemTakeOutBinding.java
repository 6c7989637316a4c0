/*
 * Wraps an inflated order_item_take_out layout and exposes its required child views as final,
 * non-null fields, so callers reach each one without repeated lookups. A holder is made only
 * through the static factories. inflate creates the view tree from the layout resource and hands
 * it to bind, while bind can also wrap a view tree that already exists. bind looks up each
 * required ID in a fixed order and builds the holder only when all of them are found; otherwise it
 * throws, naming the first ID that was absent. The fields never change after construction, so a
 * holder stays tied to the one tree it was bound from.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemTakeOutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot, which returns it with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentTv;

  @NonNull
  public final AppCompatImageView callRiderPhoneIv;

  @NonNull
  public final AppCompatTextView callRiderTipsTv;

  @NonNull
  public final AppCompatImageView callUserPhoneIv;

  @NonNull
  public final AppCompatTextView changeSelfDeliveryTv;

  @NonNull
  public final AppCompatImageView copyIv;

  @NonNull
  public final ConstraintLayout customerAddressLayout;

  @NonNull
  public final AppCompatTextView customerNameTv;

  @NonNull
  public final AppCompatTextView customerTv;

  @NonNull
  public final AppCompatTextView deliveryTypeTv;

  @NonNull
  public final TextView dingOutTv;

  @NonNull
  public final AppCompatTextView mealNoTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatImageView positionIv;

  @NonNull
  public final AppCompatTextView riderDistanceTv;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group riderGroup;

  @NonNull
  public final AppCompatTextView riderPhoneTv;

  @NonNull
  public final AppCompatTextView tailNumberTv;

  /**
   * Typed only as View, so nothing beyond the base View API can be used on this element without a
   * cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRider;

  @NonNull
  public final AppCompatTextView tvRiderName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private OrderItemTakeOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentTv, @NonNull AppCompatImageView callRiderPhoneIv,
      @NonNull AppCompatTextView callRiderTipsTv, @NonNull AppCompatImageView callUserPhoneIv,
      @NonNull AppCompatTextView changeSelfDeliveryTv, @NonNull AppCompatImageView copyIv,
      @NonNull ConstraintLayout customerAddressLayout, @NonNull AppCompatTextView customerNameTv,
      @NonNull AppCompatTextView customerTv, @NonNull AppCompatTextView deliveryTypeTv,
      @NonNull TextView dingOutTv, @NonNull AppCompatTextView mealNoTv,
      @NonNull AppCompatTextView orderStatusTv, @NonNull AppCompatImageView positionIv,
      @NonNull AppCompatTextView riderDistanceTv, @NonNull Group riderGroup,
      @NonNull AppCompatTextView riderPhoneTv, @NonNull AppCompatTextView tailNumberTv,
      @NonNull View titleLine, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvRider, @NonNull AppCompatTextView tvRiderName) {
    this.rootView = rootView;
    this.appointmentTv = appointmentTv;
    this.callRiderPhoneIv = callRiderPhoneIv;
    this.callRiderTipsTv = callRiderTipsTv;
    this.callUserPhoneIv = callUserPhoneIv;
    this.changeSelfDeliveryTv = changeSelfDeliveryTv;
    this.copyIv = copyIv;
    this.customerAddressLayout = customerAddressLayout;
    this.customerNameTv = customerNameTv;
    this.customerTv = customerTv;
    this.deliveryTypeTv = deliveryTypeTv;
    this.dingOutTv = dingOutTv;
    this.mealNoTv = mealNoTv;
    this.orderStatusTv = orderStatusTv;
    this.positionIv = positionIv;
    this.riderDistanceTv = riderDistanceTv;
    this.riderGroup = riderGroup;
    this.riderPhoneTv = riderPhoneTv;
    this.tailNumberTv = tailNumberTv;
    this.titleLine = titleLine;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvRider = tvRider;
    this.tvRiderName = tvRiderName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; it is the same object passed to bind,
   * cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OrderItemTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static OrderItemTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.order_item_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The whole ID chain runs on every call, one descendant search per field, so a caller normally
   * binds once per view tree and keeps the holder.
   */
  @NonNull
  public static OrderItemTakeOutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID whose search returned null,
    // and the error below is built from it.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception after it; reaching
    // the return at its end means every lookup succeeded.
    missingId: {
      id = R.id.appointment_tv;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // null when none matches, which triggers the break.
      AppCompatTextView appointmentTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTv == null) {
        break missingId;
      }

      id = R.id.call_rider_phone_iv;
      AppCompatImageView callRiderPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (callRiderPhoneIv == null) {
        break missingId;
      }

      id = R.id.call_rider_tips_tv;
      AppCompatTextView callRiderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (callRiderTipsTv == null) {
        break missingId;
      }

      id = R.id.call_user_phone_iv;
      AppCompatImageView callUserPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (callUserPhoneIv == null) {
        break missingId;
      }

      id = R.id.change_self_delivery_tv;
      AppCompatTextView changeSelfDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (changeSelfDeliveryTv == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      AppCompatImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.customer_address_layout;
      ConstraintLayout customerAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressLayout == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      AppCompatTextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.customer_tv;
      AppCompatTextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.delivery_type_tv;
      AppCompatTextView deliveryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTv == null) {
        break missingId;
      }

      id = R.id.ding_out_tv;
      TextView dingOutTv = ViewBindings.findChildViewById(rootView, id);
      if (dingOutTv == null) {
        break missingId;
      }

      id = R.id.meal_no_tv;
      AppCompatTextView mealNoTv = ViewBindings.findChildViewById(rootView, id);
      if (mealNoTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      AppCompatTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.position_iv;
      AppCompatImageView positionIv = ViewBindings.findChildViewById(rootView, id);
      if (positionIv == null) {
        break missingId;
      }

      id = R.id.rider_distance_tv;
      AppCompatTextView riderDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (riderDistanceTv == null) {
        break missingId;
      }

      id = R.id.rider_group;
      Group riderGroup = ViewBindings.findChildViewById(rootView, id);
      if (riderGroup == null) {
        break missingId;
      }

      id = R.id.rider_phone_tv;
      AppCompatTextView riderPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (riderPhoneTv == null) {
        break missingId;
      }

      id = R.id.tail_number_tv;
      AppCompatTextView tailNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tailNumberTv == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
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

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      AppCompatTextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      AppCompatTextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even after all children were found.
      return new OrderItemTakeOutBinding((ConstraintLayout) rootView, appointmentTv,
          callRiderPhoneIv, callRiderTipsTv, callUserPhoneIv, changeSelfDeliveryTv, copyIv,
          customerAddressLayout, customerNameTv, customerTv, deliveryTypeTv, dingOutTv, mealNoTv,
          orderStatusTv, positionIv, riderDistanceTv, riderGroup, riderPhoneTv, tailNumberTv,
          titleLine, tvCancel, tvConfirm, tvDistance, tvLocation, tvRider, tvRiderName);
    }
    // Only the first absent ID in lookup order is reported. If both tv_cancel and tv_confirm were
    // missing, the chain stops at tv_cancel and the message names only that one. getResourceName
    // gives the package-qualified resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
