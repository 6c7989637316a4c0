/*
 * Holds typed references to the 22 children of the order_item_subscribe_record layout and its
 * ConstraintLayout root. Apart from tvOperator, the fields form seven groups that share a stem
 * (date, keep, name, personNum, phone, seat, time), each with a value TextView, a title TextView
 * and a plain View. The inflate overloads build the tree and hand it to bind. bind looks up every
 * id in a fixed order and calls the private constructor only when all are present. If any id is
 * absent, bind throws a NullPointerException with that id's resource name.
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

import com.belnevan.ihk.order.R;

public final class OrderItemSubscribeRecordBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the passed root to ConstraintLayout before storing
   * it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvKeepTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPersonNumTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The v fields are typed as plain View, so a view of any class under these ids is accepted; only
   * its presence is checked.
   */
  @NonNull
  public final View vDate;

  @NonNull
  public final View vKeep;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPersonNum;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vSeat;

  @NonNull
  public final View vTime;

  /**
   * The argument order must match the field order. Fifteen parameters share the TextView type and
   * seven share View, so swapping two arguments in bind would still compile but bind views to the
   * wrong fields.
   */
  private OrderItemSubscribeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvKeep,
      @NonNull TextView tvKeepTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvOperator, @NonNull TextView tvPersonNum,
      @NonNull TextView tvPersonNumTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvSeat, @NonNull TextView tvSeatTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull View vDate, @NonNull View vKeep, @NonNull View vName,
      @NonNull View vPersonNum, @NonNull View vPhone, @NonNull View vSeat, @NonNull View vTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvKeep = tvKeep;
    this.tvKeepTitle = tvKeepTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOperator = tvOperator;
    this.tvPersonNum = tvPersonNum;
    this.tvPersonNumTitle = tvPersonNumTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSeat = tvSeat;
    this.tvSeatTitle = tvSeatTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.vDate = vDate;
    this.vKeep = vKeep;
    this.vName = vName;
    this.vPersonNum = vPersonNum;
    this.vPhone = vPhone;
    this.vSeat = vSeat;
    this.vTime = vTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static OrderItemSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from a parent and the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; the parent, when given,
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.order_item_subscribe_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemSubscribeRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block gives every failed lookup one exit via break; leaving it any other way
    // goes through the return.
    missingId: {
      // id always holds the id being tried, so after a break it names the failing view; with
      // tv_date and v_time both missing, tv_date is reported.
      id = R.id.tv_date;
      // Assigning the generic result to a TextView casts it, so a non-TextView under this id
      // throws ClassCastException rather than the missing-id message.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tv_keep_title;
      TextView tvKeepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // tvOperator has no title or View partner but is still required; without it, binding stops
      // here.
      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_seat_title;
      TextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // From here on each target type is View, so no ClassCastException can come from these seven
      // lookups.
      id = R.id.v_date;
      View vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.v_keep;
      View vKeep = ViewBindings.findChildViewById(rootView, id);
      if (vKeep == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_person_num;
      View vPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (vPersonNum == null) {
        break missingId;
      }

      id = R.id.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.v_seat;
      View vSeat = ViewBindings.findChildViewById(rootView, id);
      if (vSeat == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      // All 22 children were found; the cast still fails with ClassCastException if the root view
      // is not a ConstraintLayout.
      return new OrderItemSubscribeRecordBinding((ConstraintLayout) rootView, tvDate, tvDateTitle,
          tvKeep, tvKeepTitle, tvName, tvNameTitle, tvOperator, tvPersonNum, tvPersonNumTitle,
          tvPhone, tvPhoneTitle, tvSeat, tvSeatTitle, tvTime, tvTimeTitle, vDate, vKeep, vName,
          vPersonNum, vPhone, vSeat, vTime);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
