/*
 * Binds the pay-discount editing dialog layout: two EditTexts, a plain divider view, eight
 * TextViews and a view wrapped in LineE6e6e6Binding. Construction always goes through inflate or
 * bind and then the private constructor. bind checks twelve ids in order and fails with a
 * NullPointerException on the first one missing. The last id is not stored as a view: bind wraps
 * it in a LineE6e6e6Binding from the core module, and the field holds that binding object.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.mercer.core.databinding.LineE6e6e6Binding;

public final class OrderDialogEditPayDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDiscount;

  /**
   * Typed as plain View, so bind accepts any view class under the horizontal id and checks only
   * that it is present.
   */
  @NonNull
  public final View horizontal;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the binding built from the view under R.id.vertical, not the view itself. bind creates
   * it only after that view has been found.
   */
  @NonNull
  public final LineE6e6e6Binding vertical;

  private OrderDialogEditPayDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etDiscount, @NonNull View horizontal,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvCustom, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull LineE6e6e6Binding vertical) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etDiscount = etDiscount;
    this.horizontal = horizontal;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCustom = tvCustom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogEditPayDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogEditPayDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives. Any
    // attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.order_dialog_edit_pay_discounts, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogEditPayDiscountsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // et_amount is checked first. So a layout missing both et_amount and vertical reports
    // et_amount, and LineE6e6e6Binding.bind is never reached.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_discount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical;
      // Looked up as a plain View first, so a missing vertical id is reported through the same
      // missingId path and message as the other children.
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }
      // Runs only after every lookup in this method has succeeded. Any exception thrown by
      // LineE6e6e6Binding.bind propagates directly and bypasses the missingId handling below.
      LineE6e6e6Binding binding_vertical = LineE6e6e6Binding.bind(vertical);

      // The cast assumes the root is a ConstraintLayout. Binding any other view throws
      // ClassCastException here, after the nested binding has been created.
      return new OrderDialogEditPayDiscountsBinding((ConstraintLayout) rootView, etAmount,
          etDiscount, horizontal, tv7, tv8, tv9, tvAmountUnit, tvCustom, tvLeft, tvRight, tvTitle,
          binding_vertical);
    }
    // Builds the message from the resource name of the first missing id. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
