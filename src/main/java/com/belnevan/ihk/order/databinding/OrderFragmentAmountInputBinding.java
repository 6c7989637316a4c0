/*
 * Gives typed access to the order_fragment_amount_input layout: a ConstraintLayout root with an
 * EditText, a vertical Guideline, a Layer helper, an ImageView, three plain Views and six
 * TextViews. Inflation goes through bind, which checks thirteen child ids in field order and
 * throws a NullPointerException naming the first one that is absent. On success the binding stores
 * every reference once and hands them out through its public fields and getRoot.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentAmountInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding. Reading and parsing its text is left to the caller,
   * since the binding adds no listeners or conversion.
   */
  @NonNull
  public final EditText etActualIncome;

  /**
   * A Guideline is a zero-size positioning helper, bound here only because it has an id. Views
   * constrained to it move if its position is changed at runtime.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView ivPaymentType;

  /**
   * A ConstraintLayout Layer groups the views it references, so transforms such as translation or
   * rotation set on it apply to all of them together.
   */
  @NonNull
  public final Layer layerPaymentType;

  /**
   * Typed as a plain View because only its id and layout matter to the binding, so no
   * widget-specific methods are available through this field.
   */
  @NonNull
  public final View lineActualIncome;

  @NonNull
  public final View linePaymentTypeTitle;

  @NonNull
  public final TextView tvActualIncomeTitle;

  @NonNull
  public final TextView tvActualIncomeUnit;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvChangeAmountTitle;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final View vSquare;

  /**
   * Parameter order must match the call in bind. Most parameters share the TextView or View types,
   * so swapping two compiles without error and binds the wrong views.
   */
  private OrderFragmentAmountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etActualIncome, @NonNull Guideline guideVertical,
      @NonNull ImageView ivPaymentType, @NonNull Layer layerPaymentType,
      @NonNull View lineActualIncome, @NonNull View linePaymentTypeTitle,
      @NonNull TextView tvActualIncomeTitle, @NonNull TextView tvActualIncomeUnit,
      @NonNull TextView tvChangeAmount, @NonNull TextView tvChangeAmountTitle,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentTypeTitle, @NonNull View vSquare) {
    this.rootView = rootView;
    this.etActualIncome = etActualIncome;
    this.guideVertical = guideVertical;
    this.ivPaymentType = ivPaymentType;
    this.layerPaymentType = layerPaymentType;
    this.lineActualIncome = lineActualIncome;
    this.linePaymentTypeTitle = linePaymentTypeTitle;
    this.tvActualIncomeTitle = tvActualIncomeTitle;
    this.tvActualIncomeUnit = tvActualIncomeUnit;
    this.tvChangeAmount = tvChangeAmount;
    this.tvChangeAmountTitle = tvChangeAmountTitle;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.vSquare = vSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attachToParent true the root is added
    // through addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentAmountInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // With thirteen lookups in sequence, a missing v_square is reported only after the twelve
    // earlier ids have all resolved, since it is checked last.
    missingId: {
      id = R.id.et_actual_income;
      EditText etActualIncome = ViewBindings.findChildViewById(rootView, id);
      if (etActualIncome == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      // Found like any other child, so if the Guideline's id is removed from the layout, bind
      // fails here even though nothing visible changes.
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.iv_payment_type;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.layer_payment_type;
      // The generic lookup casts to Layer, so a view with this id but another type throws
      // ClassCastException instead of the missing-view error.
      Layer layerPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layerPaymentType == null) {
        break missingId;
      }

      id = R.id.line_actual_income;
      View lineActualIncome = ViewBindings.findChildViewById(rootView, id);
      if (lineActualIncome == null) {
        break missingId;
      }

      id = R.id.line_payment_type_title;
      View linePaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (linePaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_actual_income_title;
      TextView tvActualIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActualIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_actual_income_unit;
      TextView tvActualIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvActualIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView tvChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_amount_title;
      TextView tvChangeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_title;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_square;
      View vSquare = ViewBindings.findChildViewById(rootView, id);
      if (vSquare == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast then requires the layout's
      // top element to be a ConstraintLayout.
      return new OrderFragmentAmountInputBinding((ConstraintLayout) rootView, etActualIncome,
          guideVertical, ivPaymentType, layerPaymentType, lineActualIncome, linePaymentTypeTitle,
          tvActualIncomeTitle, tvActualIncomeUnit, tvChangeAmount, tvChangeAmountTitle,
          tvPaymentType, tvPaymentTypeTitle, vSquare);
    }
    // Resolves the stored id to its resource name so the message identifies the view by name. For
    // example, it ends in id/et_actual_income when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
