/*
 * Holds typed references to the views of the order_fragment_new_amount_input layout, so callers
 * reach each view without their own lookups. inflate builds the view tree from that layout, adds
 * it to a parent if asked, and passes the root to bind. bind finds every required child by id and
 * either returns one instance with all fields set or throws, naming the first id it could not
 * find. The constructor sets each field once and no field is reassigned, so an instance stays tied
 * to the single tree it was bound from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentNewAmountInputBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; getRoot returns it, and it is the
   * same object as amountLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group helper: changing its visibility applies to the views it references in
   * the layout, not only to itself.
   */
  @NonNull
  public final Group actualIncomeGroup;

  @NonNull
  public final AppCompatTextView actualIncomeUnitTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot() give
   * the same object.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final Group changeAmountGroup;

  @NonNull
  public final AppCompatTextView changeAmountUnitTv;

  @NonNull
  public final EditText etActualIncome;

  /**
   * A ConstraintLayout Guideline draws nothing, yet bind still requires it and throws if its id is
   * absent from the layout.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final Layer layerPaymentType;

  @NonNull
  public final LinearLayoutCompat layoutBluetoothScan;

  @NonNull
  public final View lineActualIncome;

  @NonNull
  public final View linePaymentTypeTitle;

  @NonNull
  public final AppCompatTextView negationTv;

  @NonNull
  public final View payMethodLineView;

  @NonNull
  public final RecyclerView paymentMethodRv;

  @NonNull
  public final AppCompatTextView paymentMethodTv;

  @NonNull
  public final TextView tvActualIncomeTitle;

  /**
   * A separate view from actualIncomeUnitTv, with its own id (tv_actual_income_unit against
   * actual_income_unit_tv) and the plain TextView type, so changing one leaves the other as it
   * was.
   */
  @NonNull
  public final TextView tvActualIncomeUnit;

  @NonNull
  public final AppCompatTextView tvAmountLine;

  @NonNull
  public final AppCompatTextView tvBluetoothScan;

  @NonNull
  public final AppCompatTextView tvCashBox;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvChangeAmountTitle;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final AppCompatTextView tvPaymentTypeUnit;

  @NonNull
  public final AppCompatTextView tvPrePrint;

  /**
   * Last in the lookup order, so it is reported as missing only when all 26 earlier lookups
   * succeeded.
   */
  @NonNull
  public final View vSquare;

  /**
   * Private, so instances come only from bind, which has already checked every child for null;
   * bind passes the root twice, once as rootView and once as amountLayout.
   */
  private OrderFragmentNewAmountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actualIncomeGroup, @NonNull AppCompatTextView actualIncomeUnitTv,
      @NonNull ConstraintLayout amountLayout, @NonNull Group changeAmountGroup,
      @NonNull AppCompatTextView changeAmountUnitTv, @NonNull EditText etActualIncome,
      @NonNull Guideline guideVertical, @NonNull ImageView ivPaymentType,
      @NonNull Layer layerPaymentType, @NonNull LinearLayoutCompat layoutBluetoothScan,
      @NonNull View lineActualIncome, @NonNull View linePaymentTypeTitle,
      @NonNull AppCompatTextView negationTv, @NonNull View payMethodLineView,
      @NonNull RecyclerView paymentMethodRv, @NonNull AppCompatTextView paymentMethodTv,
      @NonNull TextView tvActualIncomeTitle, @NonNull TextView tvActualIncomeUnit,
      @NonNull AppCompatTextView tvAmountLine, @NonNull AppCompatTextView tvBluetoothScan,
      @NonNull AppCompatTextView tvCashBox, @NonNull TextView tvChangeAmount,
      @NonNull TextView tvChangeAmountTitle, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPaymentTypeTitle, @NonNull AppCompatTextView tvPaymentTypeUnit,
      @NonNull AppCompatTextView tvPrePrint, @NonNull View vSquare) {
    this.rootView = rootView;
    this.actualIncomeGroup = actualIncomeGroup;
    this.actualIncomeUnitTv = actualIncomeUnitTv;
    this.amountLayout = amountLayout;
    this.changeAmountGroup = changeAmountGroup;
    this.changeAmountUnitTv = changeAmountUnitTv;
    this.etActualIncome = etActualIncome;
    this.guideVertical = guideVertical;
    this.ivPaymentType = ivPaymentType;
    this.layerPaymentType = layerPaymentType;
    this.layoutBluetoothScan = layoutBluetoothScan;
    this.lineActualIncome = lineActualIncome;
    this.linePaymentTypeTitle = linePaymentTypeTitle;
    this.negationTv = negationTv;
    this.payMethodLineView = payMethodLineView;
    this.paymentMethodRv = paymentMethodRv;
    this.paymentMethodTv = paymentMethodTv;
    this.tvActualIncomeTitle = tvActualIncomeTitle;
    this.tvActualIncomeUnit = tvActualIncomeUnit;
    this.tvAmountLine = tvAmountLine;
    this.tvBluetoothScan = tvBluetoothScan;
    this.tvCashBox = tvCashBox;
    this.tvChangeAmount = tvChangeAmount;
    this.tvChangeAmountTitle = tvChangeAmountTitle;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvPaymentTypeUnit = tvPaymentTypeUnit;
    this.tvPrePrint = tvPrePrint;
    this.vSquare = vSquare;
  }

  /**
   * Returns the same root on every call; after inflate with attachToParent false, the caller must
   * add this view to a hierarchy for it to be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container, and the caller attaches it.
   */
  @NonNull
  public static OrderFragmentNewAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentNewAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: a non-null parent still lets the inflater make
    // layout params that match it, and with false the call returns the layout's own root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.order_fragment_new_amount_input, parent, false);
    // If attachToParent is true but parent is null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when a break leaves the labeled block, id
   * still holds the lookup that failed. Example: if actual_income_group and actual_income_unit_tv
   * are found but change_amount_group is not, the break leaves id equal to
   * R.id.change_amount_group and the exception names that id.
   */
  @NonNull
  public static OrderFragmentNewAmountInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // A break jumps to the first statement after this block and skips the return, so control
    // reaches the getResourceName call only when a lookup returned null.
    missingId: {
      id = R.id.actual_income_group;
      Group actualIncomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (actualIncomeGroup == null) {
        break missingId;
      }

      id = R.id.actual_income_unit_tv;
      AppCompatTextView actualIncomeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (actualIncomeUnitTv == null) {
        break missingId;
      }

      // Casts instead of searching, so a root that is not a ConstraintLayout throws
      // ClassCastException here; a missing actual_income_group or actual_income_unit_tv is still
      // reported first, because those lookups come earlier.
      ConstraintLayout amountLayout = (ConstraintLayout) rootView;

      id = R.id.change_amount_group;
      Group changeAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountGroup == null) {
        break missingId;
      }

      id = R.id.change_amount_unit_tv;
      AppCompatTextView changeAmountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAmountUnitTv == null) {
        break missingId;
      }

      id = R.id.et_actual_income;
      EditText etActualIncome = ViewBindings.findChildViewById(rootView, id);
      if (etActualIncome == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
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
      Layer layerPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layerPaymentType == null) {
        break missingId;
      }

      id = R.id.layout_bluetooth_scan;
      LinearLayoutCompat layoutBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothScan == null) {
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

      id = R.id.negation_tv;
      AppCompatTextView negationTv = ViewBindings.findChildViewById(rootView, id);
      if (negationTv == null) {
        break missingId;
      }

      id = R.id.pay_method_line_view;
      View payMethodLineView = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLineView == null) {
        break missingId;
      }

      id = R.id.payment_method_rv;
      RecyclerView paymentMethodRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRv == null) {
        break missingId;
      }

      id = R.id.payment_method_tv;
      AppCompatTextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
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

      id = R.id.tv_amount_line;
      AppCompatTextView tvAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLine == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_scan;
      AppCompatTextView tvBluetoothScan = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothScan == null) {
        break missingId;
      }

      id = R.id.tv_cash_box;
      AppCompatTextView tvCashBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBox == null) {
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

      id = R.id.tv_payment_type_unit;
      AppCompatTextView tvPaymentTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeUnit == null) {
        break missingId;
      }

      id = R.id.tv_pre_print;
      AppCompatTextView tvPrePrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePrint == null) {
        break missingId;
      }

      id = R.id.v_square;
      View vSquare = ViewBindings.findChildViewById(rootView, id);
      if (vSquare == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null, so every @NonNull field holds; this
      // second cast of rootView cannot fail, because the same cast already succeeded above.
      return new OrderFragmentNewAmountInputBinding((ConstraintLayout) rootView,
          actualIncomeGroup, actualIncomeUnitTv, amountLayout, changeAmountGroup,
          changeAmountUnitTv, etActualIncome, guideVertical, ivPaymentType, layerPaymentType,
          layoutBluetoothScan, lineActualIncome, linePaymentTypeTitle, negationTv, payMethodLineView,
          paymentMethodRv, paymentMethodTv, tvActualIncomeTitle, tvActualIncomeUnit, tvAmountLine,
          tvBluetoothScan, tvCashBox, tvChangeAmount, tvChangeAmountTitle, tvPaymentType,
          tvPaymentTypeTitle, tvPaymentTypeUnit, tvPrePrint, vSquare);
    }
    // The local String may share the label's name because Java keeps statement labels in a
    // separate namespace. getResourceName returns the package-qualified form (package:id/entry),
    // so the message names the view by its layout id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this passes out of bind and both inflate overloads with no throws clause,
    // so a layout lacking any listed id fails at binding time rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
