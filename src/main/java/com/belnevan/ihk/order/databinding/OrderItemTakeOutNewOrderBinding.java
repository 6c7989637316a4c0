/*
 * Holds typed, non-null references to 28 child views of one order row layout, among them a goods
 * RecyclerView, two plain View lines, several image views and many text views. Unlike the delivery
 * rows here, it has no nested binding. Both inflate overloads lead into bind, which looks up the
 * ids one after another in the alphabetical order of their names and stops at the first one it
 * cannot find. Only when all 28 are present does it call the private constructor, so a caller
 * either gets a fully wired object or an exception and never a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

/**
 * The views are exposed as public final fields rather than getters, and getRoot is the only method
 * an instance has beyond the static factories.
 */
public final class OrderItemTakeOutNewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentTv;

  @NonNull
  public final AppCompatImageView copyIv;

  @NonNull
  public final AppCompatTextView dingOutTv;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final LinearLayout layoutNucleicAcidReagents;

  @NonNull
  public final LinearLayout nucleicAcidDetectionReagents;

  @NonNull
  public final AppCompatTextView orderPersonUnitTv;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatImageView positionIv;

  /**
   * Typed as a ConstraintLayout even though its name ends in Tv, so text calls have to go through
   * its own children.
   */
  @NonNull
  public final ConstraintLayout positionTv;

  /**
   * Bound as a plain View, like titleLine, so only View methods such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View rvGoodsLine;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollectState;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvGoodsTypeCount;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvNucleicAcidReagents;

  @NonNull
  public final TextView tvNucleicAcidReagentsPrice;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvOrderStateTime;

  @NonNull
  public final TextView tvSharp;

  @NonNull
  public final TextView tvUserName;

  /**
   * The argument order must match the call at the end of bind exactly. Several neighbouring
   * parameters share a type, such as the run of TextViews, so swapping two of them still compiles
   * but wires the wrong view to a field.
   */
  private OrderItemTakeOutNewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentTv, @NonNull AppCompatImageView copyIv,
      @NonNull AppCompatTextView dingOutTv, @NonNull AppCompatImageView ivCall,
      @NonNull LinearLayout layoutNucleicAcidReagents,
      @NonNull LinearLayout nucleicAcidDetectionReagents,
      @NonNull AppCompatTextView orderPersonUnitTv, @NonNull AppCompatTextView phoneTv,
      @NonNull AppCompatImageView positionIv, @NonNull ConstraintLayout positionTv,
      @NonNull View rvGoodsLine, @NonNull RecyclerView rvGoodsList, @NonNull View titleLine,
      @NonNull TextView tvBuyCount, @NonNull TextView tvCancel, @NonNull TextView tvCollectState,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull AppCompatTextView tvDistance,
      @NonNull TextView tvGoodsTotalPrice, @NonNull TextView tvGoodsTypeCount,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvNucleicAcidReagents,
      @NonNull TextView tvNucleicAcidReagentsPrice, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvOrderStateTime, @NonNull TextView tvSharp, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appointmentTv = appointmentTv;
    this.copyIv = copyIv;
    this.dingOutTv = dingOutTv;
    this.ivCall = ivCall;
    this.layoutNucleicAcidReagents = layoutNucleicAcidReagents;
    this.nucleicAcidDetectionReagents = nucleicAcidDetectionReagents;
    this.orderPersonUnitTv = orderPersonUnitTv;
    this.phoneTv = phoneTv;
    this.positionIv = positionIv;
    this.positionTv = positionTv;
    this.rvGoodsLine = rvGoodsLine;
    this.rvGoodsList = rvGoodsList;
    this.titleLine = titleLine;
    this.tvBuyCount = tvBuyCount;
    this.tvCancel = tvCancel;
    this.tvCollectState = tvCollectState;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvGoodsTypeCount = tvGoodsTypeCount;
    this.tvLocation = tvLocation;
    this.tvNucleicAcidReagents = tvNucleicAcidReagents;
    this.tvNucleicAcidReagentsPrice = tvNucleicAcidReagentsPrice;
    this.tvNumber = tvNumber;
    this.tvOrderStateTime = tvOrderStateTime;
    this.tvSharp = tvSharp;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTakeOutNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTakeOutNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row itself, and the separate addView
    // attaches it only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.order_item_take_out_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the tree under rootView, so one call does 28 searches. A caller that
   * keeps the returned object avoids repeating them.
   */
  @NonNull
  public static OrderItemTakeOutNewOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appointment_tv;
      // findChildViewById is generic, so assigning its result to AppCompatTextView adds a cast. A
      // view with this id but of another class throws ClassCastException instead of reaching the
      // null branch.
      AppCompatTextView appointmentTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTv == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      AppCompatImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.ding_out_tv;
      AppCompatTextView dingOutTv = ViewBindings.findChildViewById(rootView, id);
      if (dingOutTv == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layout_nucleic_acid_reagents;
      LinearLayout layoutNucleicAcidReagents = ViewBindings.findChildViewById(rootView, id);
      if (layoutNucleicAcidReagents == null) {
        break missingId;
      }

      id = R.id.nucleic_acid_detection_reagents;
      LinearLayout nucleicAcidDetectionReagents = ViewBindings.findChildViewById(rootView, id);
      if (nucleicAcidDetectionReagents == null) {
        break missingId;
      }

      id = R.id.order_person_unit_tv;
      AppCompatTextView orderPersonUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPersonUnitTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      AppCompatTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.position_iv;
      AppCompatImageView positionIv = ViewBindings.findChildViewById(rootView, id);
      if (positionIv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      // The same cast rule applies here: position_tv has to be a ConstraintLayout in the layout,
      // or the assignment throws before the null check.
      ConstraintLayout positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.rv_goods_line;
      // Declared as a plain View, so any view class with this id passes.
      View rvGoodsLine = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsLine == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect_state;
      TextView tvCollectState = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectState == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_count;
      TextView tvGoodsTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeCount == null) {
        break missingId;
      }

      // tv_location is also bound in the in-delivery row, which causes no clash because each bind
      // searches only its own rootView.
      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nucleic_acid_reagents;
      TextView tvNucleicAcidReagents = ViewBindings.findChildViewById(rootView, id);
      if (tvNucleicAcidReagents == null) {
        break missingId;
      }

      id = R.id.tv_nucleic_acid_reagents_price;
      TextView tvNucleicAcidReagentsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNucleicAcidReagentsPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_state_time;
      TextView tvOrderStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateTime == null) {
        break missingId;
      }

      id = R.id.tv_sharp;
      TextView tvSharp = ViewBindings.findChildViewById(rootView, id);
      if (tvSharp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all 28 checks have passed. The argument list mirrors the constructor's
      // parameter order one to one.
      return new OrderItemTakeOutNewOrderBinding((ConstraintLayout) rootView, appointmentTv, copyIv,
          dingOutTv, ivCall, layoutNucleicAcidReagents, nucleicAcidDetectionReagents,
          orderPersonUnitTv, phoneTv, positionIv, positionTv, rvGoodsLine, rvGoodsList, titleLine,
          tvBuyCount, tvCancel, tvCollectState, tvConfirm, tvCount, tvDistance, tvGoodsTotalPrice,
          tvGoodsTypeCount, tvLocation, tvNucleicAcidReagents, tvNucleicAcidReagentsPrice,
          tvNumber, tvOrderStateTime, tvSharp, tvUserName);
    }
    // Example: if both appointment_tv and tv_user_name are absent, only appointment_tv is reported
    // because it is checked first. tv_user_name is reported only on a later bind once
    // appointment_tv exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
