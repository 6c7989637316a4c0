/*
 * Binds the amount-input dialog fragment layout: one EditText, a plain divider view, five
 * TextViews and a view wrapped in LineE6e6e6Binding. inflate produces the tree, and bind resolves
 * eight ids in order, throwing a NullPointerException that names the first missing one. The
 * private constructor only stores what bind found. Its et_amount, horizontal, tv_amount_unit,
 * tv_left, tv_right, tv_title and vertical lookups use the same R.id constants as the
 * pay-discounts binding, but search a different layout.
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

public final class OrderDialogFragmentAmountInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAmount;

  /**
   * Declared as View, so only presence is checked, not class.
   */
  @NonNull
  public final View horizontal;

  @NonNull
  public final TextView tvAmountSuffix;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the LineE6e6e6Binding created in bind from the view under R.id.vertical, rather than
   * that view.
   */
  @NonNull
  public final LineE6e6e6Binding vertical;

  private OrderDialogFragmentAmountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull View horizontal, @NonNull TextView tvAmountSuffix,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull LineE6e6e6Binding vertical) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.horizontal = horizontal;
    this.tvAmountSuffix = tvAmountSuffix;
    this.tvAmountUnit = tvAmountUnit;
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
  public static OrderDialogFragmentAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attaching and no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogFragmentAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. Attaching is left to the
    // addView below so that bind gets the inflated root.
    View root = inflater.inflate(R.layout.order_dialog_fragment_amount_input, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogFragmentAmountInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // For example, if tv_amount_suffix is missing, the et_amount and horizontal checks pass, the
    // third check breaks out, and the message names tv_amount_suffix.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.tv_amount_suffix;
      TextView tvAmountSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSuffix == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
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
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }
      // Reached only when all eight lookups have succeeded. An exception from
      // LineE6e6e6Binding.bind propagates as is and does not pass through the missingId block.
      LineE6e6e6Binding binding_vertical = LineE6e6e6Binding.bind(vertical);

      // The cast assumes the root is a ConstraintLayout. Another root class throws
      // ClassCastException here.
      return new OrderDialogFragmentAmountInputBinding((ConstraintLayout) rootView, etAmount,
          horizontal, tvAmountSuffix, tvAmountUnit, tvLeft, tvRight, tvTitle, binding_vertical);
    }
    // id names the child that caused the break, and its resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
