/*
 * Keeps typed references to the views of the order_fragment_type_header layout so callers can
 * reach each one without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. bind finds each required child by resource ID in a fixed order. It then either returns
 * a binding with every field filled or throws an exception naming the first ID it could not find.
 * All fields are final and are set once in the private constructor, which stores references to the
 * live views of the tree rather than copies.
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

/**
 * Implements ViewBinding, so code written against that interface can treat this header like any
 * other binding through getRoot.
 */
public final class OrderFragmentTypeHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. It must be a ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group widgets. Setting visibility on a Group applies it to the views the
   * Group references in the layout, so each header row can be shown or hidden as one unit.
   */
  @NonNull
  public final Group groupBillAmount;

  @NonNull
  public final Group groupOrderTime;

  @NonNull
  public final Group groupPersonNum;

  @NonNull
  public final Group groupSeatName;

  @NonNull
  public final Group groupSerialNum;

  @NonNull
  public final Group groupSettlementType;

  @NonNull
  public final Group groupTakeMealTime;

  @NonNull
  public final Group groupUseType;

  /**
   * Kept as plain View, so the layout may place any View subclass at these IDs and bind still
   * accepts it.
   */
  @NonNull
  public final View lineBillAmount;

  @NonNull
  public final View lineOrderTime;

  @NonNull
  public final View lineSeatName;

  @NonNull
  public final View lineSerialNum;

  @NonNull
  public final View lineSettlementType;

  @NonNull
  public final View lineTakeMealTime;

  @NonNull
  public final View lineUseType;

  /**
   * Declared as AppCompatTextView, not TextView. The view the layout places at this ID must
   * therefore be an AppCompatTextView or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView modifyPersonNumTv;

  /**
   * Text views come in pairs for each row, a value view and a matching Title view, for example
   * tvBillAmount and tvBillAmountTitle.
   */
  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillAmountTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPersonNumTitle;

  @NonNull
  public final TextView tvSeatName;

  @NonNull
  public final TextView tvSeatNameTitle;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final TextView tvSerialNumTitle;

  @NonNull
  public final TextView tvSettlementType;

  @NonNull
  public final TextView tvSettlementTypeTitle;

  @NonNull
  public final TextView tvTakeMealTime;

  @NonNull
  public final TextView tvTakeMealTimeTitle;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvUseTypeTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. Arguments are
   * matched by position, and many neighbouring parameters share a type. Swapping two TextView
   * arguments would still compile but would silently put views in the wrong fields.
   */
  private OrderFragmentTypeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBillAmount, @NonNull Group groupOrderTime, @NonNull Group groupPersonNum,
      @NonNull Group groupSeatName, @NonNull Group groupSerialNum, @NonNull Group groupSettlementType,
      @NonNull Group groupTakeMealTime, @NonNull Group groupUseType, @NonNull View lineBillAmount,
      @NonNull View lineOrderTime, @NonNull View lineSeatName, @NonNull View lineSerialNum,
      @NonNull View lineSettlementType, @NonNull View lineTakeMealTime, @NonNull View lineUseType,
      @NonNull AppCompatTextView modifyPersonNumTv, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillAmountTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle, @NonNull TextView tvPersonNum,
      @NonNull TextView tvPersonNumTitle, @NonNull TextView tvSeatName,
      @NonNull TextView tvSeatNameTitle, @NonNull TextView tvSerialNum,
      @NonNull TextView tvSerialNumTitle, @NonNull TextView tvSettlementType,
      @NonNull TextView tvSettlementTypeTitle, @NonNull TextView tvTakeMealTime,
      @NonNull TextView tvTakeMealTimeTitle, @NonNull TextView tvUseType,
      @NonNull TextView tvUseTypeTitle) {
    this.rootView = rootView;
    this.groupBillAmount = groupBillAmount;
    this.groupOrderTime = groupOrderTime;
    this.groupPersonNum = groupPersonNum;
    this.groupSeatName = groupSeatName;
    this.groupSerialNum = groupSerialNum;
    this.groupSettlementType = groupSettlementType;
    this.groupTakeMealTime = groupTakeMealTime;
    this.groupUseType = groupUseType;
    this.lineBillAmount = lineBillAmount;
    this.lineOrderTime = lineOrderTime;
    this.lineSeatName = lineSeatName;
    this.lineSerialNum = lineSerialNum;
    this.lineSettlementType = lineSettlementType;
    this.lineTakeMealTime = lineTakeMealTime;
    this.lineUseType = lineUseType;
    this.modifyPersonNumTv = modifyPersonNumTv;
    this.tvBillAmount = tvBillAmount;
    this.tvBillAmountTitle = tvBillAmountTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvPersonNum = tvPersonNum;
    this.tvPersonNumTitle = tvPersonNumTitle;
    this.tvSeatName = tvSeatName;
    this.tvSeatNameTitle = tvSeatNameTitle;
    this.tvSerialNum = tvSerialNum;
    this.tvSerialNumTitle = tvSerialNumTitle;
    this.tvSettlementType = tvSettlementType;
    this.tvSettlementTypeTitle = tvSettlementTypeTitle;
    this.tvTakeMealTime = tvTakeMealTime;
    this.tvTakeMealTimeTitle = tvTakeMealTimeTitle;
    this.tvUseType = tvUseType;
    this.tvUseTypeTitle = tvUseTypeTitle;
  }

  /**
   * Returns the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot resolve the root's layout_ attributes. The caller
   * must supply LayoutParams when it later adds the root to a container.
   */
  @NonNull
  public static OrderFragmentTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is only added to parent when attachToParent is true, so a non-null parent is required
   * in that case, because addView is called on it directly.
   */
  @NonNull
  public static OrderFragmentTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater builds LayoutParams that fit it, but passes false so that
    // attaching is handled below instead. This keeps the returned root the inflated layout itself
    // and not the parent.
    View root = inflater.inflate(R.layout.order_fragment_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the root has been added. If a required view is missing, bind throws,
    // and the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static OrderFragmentTypeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break skips the return and falls through to the throw below. id still holds the last ID
    // tried, so the message names the exact view that was missing. For example, if
    // group_bill_amount is found but group_order_time is not, the break leaves id equal to
    // R.id.group_order_time.
    missingId: {
      id = R.id.group_bill_amount;
      // findChildViewById returns a generic type, so if the layout has a different view class at
      // this ID, the assignment fails with ClassCastException rather than reaching the null check.
      Group groupBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupBillAmount == null) {
        break missingId;
      }

      id = R.id.group_order_time;
      Group groupOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderTime == null) {
        break missingId;
      }

      id = R.id.group_person_num;
      Group groupPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonNum == null) {
        break missingId;
      }

      id = R.id.group_seat_name;
      Group groupSeatName = ViewBindings.findChildViewById(rootView, id);
      if (groupSeatName == null) {
        break missingId;
      }

      id = R.id.group_serial_num;
      Group groupSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (groupSerialNum == null) {
        break missingId;
      }

      id = R.id.group_settlement_type;
      Group groupSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (groupSettlementType == null) {
        break missingId;
      }

      id = R.id.group_take_meal_time;
      Group groupTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTakeMealTime == null) {
        break missingId;
      }

      id = R.id.group_use_type;
      Group groupUseType = ViewBindings.findChildViewById(rootView, id);
      if (groupUseType == null) {
        break missingId;
      }

      id = R.id.line_bill_amount;
      View lineBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineBillAmount == null) {
        break missingId;
      }

      id = R.id.line_order_time;
      View lineOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderTime == null) {
        break missingId;
      }

      id = R.id.line_seat_name;
      View lineSeatName = ViewBindings.findChildViewById(rootView, id);
      if (lineSeatName == null) {
        break missingId;
      }

      id = R.id.line_serial_num;
      View lineSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (lineSerialNum == null) {
        break missingId;
      }

      id = R.id.line_settlement_type;
      View lineSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (lineSettlementType == null) {
        break missingId;
      }

      id = R.id.line_take_meal_time;
      View lineTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTakeMealTime == null) {
        break missingId;
      }

      id = R.id.line_use_type;
      View lineUseType = ViewBindings.findChildViewById(rootView, id);
      if (lineUseType == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are absent, only the first one in this
      // sequence is reported.
      id = R.id.modify_person_num_tv;
      AppCompatTextView modifyPersonNumTv = ViewBindings.findChildViewById(rootView, id);
      if (modifyPersonNumTv == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount_title;
      TextView tvBillAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_person_num_title;
      TextView tvPersonNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_seat_name;
      TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatName == null) {
        break missingId;
      }

      id = R.id.tv_seat_name_title;
      TextView tvSeatNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_serial_num_title;
      TextView tvSerialNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_type;
      TextView tvSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementType == null) {
        break missingId;
      }

      id = R.id.tv_settlement_type_title;
      TextView tvSettlementTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time;
      TextView tvTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTime == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time_title;
      TextView tvTakeMealTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      id = R.id.tv_use_type_title;
      TextView tvUseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTypeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of the wrong
      // type with missing children therefore reports the missing ID first.
      return new OrderFragmentTypeHeaderBinding((ConstraintLayout) rootView, groupBillAmount,
          groupOrderTime, groupPersonNum, groupSeatName, groupSerialNum, groupSettlementType,
          groupTakeMealTime, groupUseType, lineBillAmount, lineOrderTime, lineSeatName, lineSerialNum,
          lineSettlementType, lineTakeMealTime, lineUseType, modifyPersonNumTv, tvBillAmount,
          tvBillAmountTitle, tvOrderTime, tvOrderTimeTitle, tvPersonNum, tvPersonNumTitle, tvSeatName,
          tvSeatNameTitle, tvSerialNum, tvSerialNumTitle, tvSettlementType, tvSettlementTypeTitle,
          tvTakeMealTime, tvTakeMealTimeTitle, tvUseType, tvUseTypeTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_use_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
