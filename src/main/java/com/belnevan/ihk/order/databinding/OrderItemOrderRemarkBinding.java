/*
 * Binds the order_item_order_remark layout, exposing nine child views of its ConstraintLayout root
 * as final fields. inflate creates the view tree, and bind resolves each child by id in
 * declaration order. bind stops at the first child it cannot find and throws, naming that id's
 * resource. The constructor is private, so every instance has passed those checks and every field
 * is non-null.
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

public final class OrderItemOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView copyIv;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
   * views it references, so setting this field's visibility can hide or show several views at
   * once.
   */
  @NonNull
  public final Group groupMealsNum;

  @NonNull
  public final AppCompatTextView ivCopy;

  @NonNull
  public final View line12;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final AppCompatTextView tvTakeOutCutleryCount;

  @NonNull
  public final AppCompatTextView tvTakeOutCutleryCountDesc;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private OrderItemOrderRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView copyIv,
      @NonNull Group groupMealsNum, @NonNull AppCompatTextView ivCopy, @NonNull View line12,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarksTitle,
      @NonNull AppCompatTextView tvTakeOutCutleryCount,
      @NonNull AppCompatTextView tvTakeOutCutleryCountDesc) {
    this.rootView = rootView;
    this.address = address;
    this.copyIv = copyIv;
    this.groupMealsNum = groupMealsNum;
    this.ivCopy = ivCopy;
    this.line12 = line12;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvTakeOutCutleryCount = tvTakeOutCutleryCount;
    this.tvTakeOutCutleryCountDesc = tvTakeOutCutleryCountDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take layout params from it, while attachToRoot false keeps the
   * inflater returning the layout root; with attachToParent true, parent must not be null.
   */
  @NonNull
  public static OrderItemOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderRemarkBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value identifies the failed lookup after a break.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      AppCompatImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      // Group is itself a View in the hierarchy, so it is found by id like any widget and must be
      // present for bind to succeed.
      id = R.id.group_meals_num;
      Group groupMealsNum = ViewBindings.findChildViewById(rootView, id);
      if (groupMealsNum == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatTextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_out_cutlery_count;
      AppCompatTextView tvTakeOutCutleryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutCutleryCount == null) {
        break missingId;
      }

      id = R.id.tv_take_out_cutlery_count_desc;
      AppCompatTextView tvTakeOutCutleryCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutCutleryCountDesc == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new OrderItemOrderRemarkBinding((ConstraintLayout) rootView, address, copyIv,
          groupMealsNum, ivCopy, line12, tvRemarks, tvRemarksTitle, tvTakeOutCutleryCount,
          tvTakeOutCutleryCountDesc);
    }
    // Converts the numeric id to its resource name for the message; if several views are missing,
    // only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
