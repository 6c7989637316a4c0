/*
 * Binds the views of the store_activity_packing_fee layout to typed, final fields so callers read
 * and update these controls without their own id lookups. inflate builds the view tree from the
 * layout and hands its root to bind, and bind can also be given a tree that was inflated
 * elsewhere. bind resolves all fourteen required children by id and calls the private constructor
 * only when every one is found. On the first miss it throws with that view's resource name. The
 * root and fields are fixed once the instance exists.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityPackingFeeBinding implements ViewBinding {
  /**
   * Root of the bound tree, which must be a ConstraintLayout; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; found the same way as the leaf views, by searching
   * the root's descendants.
   */
  @NonNull
  public final ConstraintLayout clWholeBillCalculation;

  /**
   * Editable text field; its content is read through getText().
   */
  @NonNull
  public final AppCompatEditText etAmountUnit;

  @NonNull
  public final AppCompatEditText etOriginalTotalPricePercentage;

  @NonNull
  public final AppCompatImageView ivSwitchFixedCharge;

  @NonNull
  public final AppCompatImageView ivSwitchOriginalPricePercentage;

  @NonNull
  public final AppCompatImageView ivSwitchSum;

  @NonNull
  public final AppCompatImageView ivSwitchWholeBillCalculation;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvFixedCharge;

  @NonNull
  public final TextView tvOriginalPricePercentage;

  @NonNull
  public final TextView tvOriginalTotalPricePercentage;

  @NonNull
  public final TextView tvSwitchSum;

  @NonNull
  public final TextView tvWholeBillCalculation;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only bind calls this private constructor, always with every argument non-null, so no field is
   * ever null.
   */
  private StoreActivityPackingFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWholeBillCalculation, @NonNull AppCompatEditText etAmountUnit,
      @NonNull AppCompatEditText etOriginalTotalPricePercentage,
      @NonNull AppCompatImageView ivSwitchFixedCharge,
      @NonNull AppCompatImageView ivSwitchOriginalPricePercentage,
      @NonNull AppCompatImageView ivSwitchSum,
      @NonNull AppCompatImageView ivSwitchWholeBillCalculation, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvFixedCharge, @NonNull TextView tvOriginalPricePercentage,
      @NonNull TextView tvOriginalTotalPricePercentage, @NonNull TextView tvSwitchSum,
      @NonNull TextView tvWholeBillCalculation,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clWholeBillCalculation = clWholeBillCalculation;
    this.etAmountUnit = etAmountUnit;
    this.etOriginalTotalPricePercentage = etOriginalTotalPricePercentage;
    this.ivSwitchFixedCharge = ivSwitchFixedCharge;
    this.ivSwitchOriginalPricePercentage = ivSwitchOriginalPricePercentage;
    this.ivSwitchSum = ivSwitchSum;
    this.ivSwitchWholeBillCalculation = ivSwitchWholeBillCalculation;
    this.tvAmountUnit = tvAmountUnit;
    this.tvFixedCharge = tvFixedCharge;
    this.tvOriginalPricePercentage = tvOriginalPricePercentage;
    this.tvOriginalTotalPricePercentage = tvOriginalTotalPricePercentage;
    this.tvSwitchSum = tvSwitchSum;
    this.tvWholeBillCalculation = tvWholeBillCalculation;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the stored root unchanged on every call; pass it to setContentView or add it to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which gives the layout root no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static StoreActivityPackingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPackingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams of the parent's type. With
    // attachToRoot false, the returned view is the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.store_activity_packing_fee, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout in the return assumes rootView is this layout's root, and any
   * other view type raises ClassCastException.
   */
  @NonNull
  public static StoreActivityPackingFeeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure message can name the missing view.
    int id;
    // Every missing view jumps out of this block with id set to its own id, and only the code
    // after the block throws. A full set of views returns from inside, so the error path runs only
    // on a miss.
    missingId: {
      id = R.id.cl_whole_bill_calculation;
      // The lookup searches below rootView and yields null if no descendant carries the id.
      ConstraintLayout clWholeBillCalculation = ViewBindings.findChildViewById(rootView, id);
      if (clWholeBillCalculation == null) {
        break missingId;
      }

      id = R.id.et_amount_unit;
      AppCompatEditText etAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (etAmountUnit == null) {
        break missingId;
      }

      id = R.id.et_original_total_price_percentage;
      AppCompatEditText etOriginalTotalPricePercentage = ViewBindings.findChildViewById(rootView, id);
      if (etOriginalTotalPricePercentage == null) {
        break missingId;
      }

      id = R.id.iv_switch_fixed_charge;
      AppCompatImageView ivSwitchFixedCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFixedCharge == null) {
        break missingId;
      }

      id = R.id.iv_switch_original_price_percentage;
      AppCompatImageView ivSwitchOriginalPricePercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchOriginalPricePercentage == null) {
        break missingId;
      }

      id = R.id.iv_switch_sum;
      AppCompatImageView ivSwitchSum = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSum == null) {
        break missingId;
      }

      id = R.id.iv_switch_whole_bill_calculation;
      AppCompatImageView ivSwitchWholeBillCalculation = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchWholeBillCalculation == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_fixed_charge;
      TextView tvFixedCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedCharge == null) {
        break missingId;
      }

      id = R.id.tv_original_price_percentage;
      TextView tvOriginalPricePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPricePercentage == null) {
        break missingId;
      }

      id = R.id.tv_original_total_price_percentage;
      TextView tvOriginalTotalPricePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTotalPricePercentage == null) {
        break missingId;
      }

      id = R.id.tv_switch_sum;
      TextView tvSwitchSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSum == null) {
        break missingId;
      }

      id = R.id.tv_whole_bill_calculation;
      TextView tvWholeBillCalculation = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeBillCalculation == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all thirteen earlier lookups succeed.
      // If tv_fixed_charge is also missing, that id is named instead.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new StoreActivityPackingFeeBinding((ConstraintLayout) rootView, clWholeBillCalculation,
          etAmountUnit, etOriginalTotalPricePercentage, ivSwitchFixedCharge,
          ivSwitchOriginalPricePercentage, ivSwitchSum, ivSwitchWholeBillCalculation, tvAmountUnit,
          tvFixedCharge, tvOriginalPricePercentage, tvOriginalTotalPricePercentage, tvSwitchSum,
          tvWholeBillCalculation, widgetTopNavigation);
    }
    // Converts the numeric id to its package:id/entry name for the message, since the raw integer
    // would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so callers see which required view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
