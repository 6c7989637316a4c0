/*
 * Gives typed access to the views of the order_dining_information layout: a ConstraintLayout root
 * holding an address text, two Group helpers, a copy image and a copy text, a remark row, and
 * eighteen plain TextViews in nine value-and-Hint pairs. Inflation funnels through bind, which
 * resolves twenty-five child ids in field order. It stops with a NullPointerException naming the
 * first id it cannot find. Once built, the binding never changes, and its public fields can be
 * read at once by whatever fills in the order details.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class OrderDiningInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden as one unit instead of one by one.
   */
  @NonNull
  public final Group groupSeat;

  /**
   * Works the same way as groupSeat for its own referenced views. Change the group rather than its
   * members, because the group's visibility can override a member's own setting on the next layout
   * pass.
   */
  @NonNull
  public final Group groupTakeMealTime;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatTextView ivRemark;

  @NonNull
  public final LinearLayout layoutRemark;

  /**
   * Each value TextView here has a matching Hint TextView field. bind looks the two up separately,
   * so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvCashRegister;

  @NonNull
  public final TextView tvCashRegisterHint;

  @NonNull
  public final TextView tvCheckoutTime;

  @NonNull
  public final TextView tvCheckoutTimeHint;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final TextView tvDinersNum;

  @NonNull
  public final TextView tvDinersNumHint;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvMealTypeHint;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeHint;

  @NonNull
  public final TextView tvOrderer;

  @NonNull
  public final TextView tvOrdererHint;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatHint;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final TextView tvSerialNumHint;

  @NonNull
  public final TextView tvTakeMealTime;

  @NonNull
  public final TextView tvTakeMealTimeHint;

  /**
   * Takes the root plus all twenty-five children in the order bind resolves them. Adding a view to
   * the layout means updating the field list, this parameter list, the assignments and the lookup
   * in bind together.
   */
  private OrderDiningInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull Group groupSeat,
      @NonNull Group groupTakeMealTime, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatTextView ivRemark, @NonNull LinearLayout layoutRemark,
      @NonNull TextView tvCashRegister, @NonNull TextView tvCashRegisterHint,
      @NonNull TextView tvCheckoutTime, @NonNull TextView tvCheckoutTimeHint,
      @NonNull AppCompatTextView tvCopy, @NonNull TextView tvDinersNum,
      @NonNull TextView tvDinersNumHint, @NonNull TextView tvMealType,
      @NonNull TextView tvMealTypeHint, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeHint, @NonNull TextView tvOrderer,
      @NonNull TextView tvOrdererHint, @NonNull TextView tvSeat, @NonNull TextView tvSeatHint,
      @NonNull TextView tvSerialNum, @NonNull TextView tvSerialNumHint,
      @NonNull TextView tvTakeMealTime, @NonNull TextView tvTakeMealTimeHint) {
    this.rootView = rootView;
    this.address = address;
    this.groupSeat = groupSeat;
    this.groupTakeMealTime = groupTakeMealTime;
    this.ivCopy = ivCopy;
    this.ivRemark = ivRemark;
    this.layoutRemark = layoutRemark;
    this.tvCashRegister = tvCashRegister;
    this.tvCashRegisterHint = tvCashRegisterHint;
    this.tvCheckoutTime = tvCheckoutTime;
    this.tvCheckoutTimeHint = tvCheckoutTimeHint;
    this.tvCopy = tvCopy;
    this.tvDinersNum = tvDinersNum;
    this.tvDinersNumHint = tvDinersNumHint;
    this.tvMealType = tvMealType;
    this.tvMealTypeHint = tvMealTypeHint;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeHint = tvOrderTimeHint;
    this.tvOrderer = tvOrderer;
    this.tvOrdererHint = tvOrdererHint;
    this.tvSeat = tvSeat;
    this.tvSeatHint = tvSeatHint;
    this.tvSerialNum = tvSerialNum;
    this.tvSerialNumHint = tvSerialNumHint;
    this.tvTakeMealTime = tvTakeMealTime;
    this.tvTakeMealTimeHint = tvTakeMealTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDiningInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDiningInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater only uses parent to derive layout
    // params. The attachToParent flag alone decides the addView below, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.order_dining_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDiningInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Lookups run in field order. For example, if address and group_seat are found but
    // group_take_meal_time is not, id holds group_take_meal_time when the block is left, and the
    // remaining twenty-two lookups never run.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.group_seat;
      // findChildViewById returns a generic type, so this assignment casts to Group. A view with
      // this id but a different class throws ClassCastException, not the missing-view error.
      Group groupSeat = ViewBindings.findChildViewById(rootView, id);
      if (groupSeat == null) {
        break missingId;
      }

      id = R.id.group_take_meal_time;
      Group groupTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTakeMealTime == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      AppCompatTextView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.tv_cash_register;
      TextView tvCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegister == null) {
        break missingId;
      }

      id = R.id.tv_cash_register_hint;
      TextView tvCashRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_checkout_time;
      TextView tvCheckoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTime == null) {
        break missingId;
      }

      id = R.id.tv_checkout_time_hint;
      TextView tvCheckoutTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      // tvCopy and ivCopy are separate ids and are checked separately; a layout that keeps only
      // one of them still fails in bind.
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_diners_num;
      TextView tvDinersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDinersNum == null) {
        break missingId;
      }

      id = R.id.tv_diners_num_hint;
      TextView tvDinersNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDinersNumHint == null) {
        break missingId;
      }

      id = R.id.tv_meal_type;
      TextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_hint;
      TextView tvMealTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_hint;
      TextView tvOrderTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_orderer;
      TextView tvOrderer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderer == null) {
        break missingId;
      }

      id = R.id.tv_orderer_hint;
      TextView tvOrdererHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdererHint == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_seat_hint;
      TextView tvSeatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatHint == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_serial_num_hint;
      TextView tvSerialNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumHint == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time;
      TextView tvTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTime == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time_hint;
      TextView tvTakeMealTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTimeHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the layout's top element
      // to be a ConstraintLayout.
      return new OrderDiningInformationBinding((ConstraintLayout) rootView, address, groupSeat,
          groupTakeMealTime, ivCopy, ivRemark, layoutRemark, tvCashRegister, tvCashRegisterHint,
          tvCheckoutTime, tvCheckoutTimeHint, tvCopy, tvDinersNum, tvDinersNumHint, tvMealType,
          tvMealTypeHint, tvOrderTime, tvOrderTimeHint, tvOrderer, tvOrdererHint, tvSeat,
          tvSeatHint, tvSerialNum, tvSerialNumHint, tvTakeMealTime, tvTakeMealTimeHint);
    }
    // getResourceName turns the saved numeric id into its package:type/name form, so the message
    // ends in something like id/tv_seat rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
