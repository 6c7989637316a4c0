/*
 * Gives typed references to the views of the order screen's bottom bar layout, whose root is a
 * CardView. The bar has amount and unit text pairs, discount and hint labels, cash-box and print
 * icons with their labels, and action texts. ConstraintLayout Group fields let callers switch
 * related views together. Either inflate overload inflates the layout and passes the tree to bind,
 * which requires all eighteen child views before it calls the private constructor. The fields are
 * final, so each binding keeps pointing at the one tree it was built from, and callers change what
 * the bar shows through these references.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentBottomNavigationBinding implements ViewBinding {
  /**
   * getRoot returns this CardView; bind casts the view it is given to CardView, so a layout whose
   * root has a different type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView addVegetablesTv;

  /**
   * A ConstraintLayout Group controls visibility for the views it references in the layout.
   * Showing or hiding groupCashBox, groupPrint, groupStyle1 or groupStyle2 therefore changes
   * several views at once, rather than one view at a time.
   */
  @NonNull
  public final Group groupCashBox;

  @NonNull
  public final Group groupPrint;

  @NonNull
  public final Group groupStyle1;

  @NonNull
  public final Group groupStyle2;

  @NonNull
  public final ImageView ivCashBox;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final AppCompatTextView printTv;

  @NonNull
  public final TextView tvAllDiscount;

  /**
   * tvAmount and tvAmount2 each have a matching unit view, tvAmountUnit and tvAmountUnit2, so each
   * amount text can be updated together with its own unit.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvAmountUnit2;

  @NonNull
  public final TextView tvCashBox;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrint;

  private OrderFragmentBottomNavigationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView addVegetablesTv, @NonNull Group groupCashBox,
      @NonNull Group groupPrint, @NonNull Group groupStyle1, @NonNull Group groupStyle2,
      @NonNull ImageView ivCashBox, @NonNull ImageView ivPrint, @NonNull AppCompatTextView printTv,
      @NonNull TextView tvAllDiscount, @NonNull TextView tvAmount, @NonNull TextView tvAmount2,
      @NonNull TextView tvAmountHint, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvAmountUnit2, @NonNull TextView tvCashBox, @NonNull TextView tvComplete,
      @NonNull TextView tvMore, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.addVegetablesTv = addVegetablesTv;
    this.groupCashBox = groupCashBox;
    this.groupPrint = groupPrint;
    this.groupStyle1 = groupStyle1;
    this.groupStyle2 = groupStyle2;
    this.ivCashBox = ivCashBox;
    this.ivPrint = ivPrint;
    this.printTv = printTv;
    this.tvAllDiscount = tvAllDiscount;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvAmountHint = tvAmountHint;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountUnit2 = tvAmountUnit2;
    this.tvCashBox = tvCashBox;
    this.tvComplete = tvComplete;
    this.tvMore = tvMore;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container; the caller attaches it
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching it, and it is added only when attachToParent
    // is true. That path calls addView on parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eighteen lookups run in the order the fields are declared. Each one sets id before it
    // searches, so when a view is not found and the break leaves the block, id names exactly that
    // view. Example: if only tv_more is absent, the first fifteen lookups succeed, id becomes
    // R.id.tv_more, and tv_print is never searched. Only the first missing view is reported, so a
    // layout with several missing ids shows them one per run.
    missingId: {
      id = R.id.add_vegetables_tv;
      AppCompatTextView addVegetablesTv = ViewBindings.findChildViewById(rootView, id);
      if (addVegetablesTv == null) {
        break missingId;
      }

      id = R.id.group_cash_box;
      Group groupCashBox = ViewBindings.findChildViewById(rootView, id);
      if (groupCashBox == null) {
        break missingId;
      }

      id = R.id.group_print;
      Group groupPrint = ViewBindings.findChildViewById(rootView, id);
      if (groupPrint == null) {
        break missingId;
      }

      id = R.id.group_style1;
      Group groupStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (groupStyle1 == null) {
        break missingId;
      }

      id = R.id.group_style2;
      Group groupStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (groupStyle2 == null) {
        break missingId;
      }

      id = R.id.iv_cash_box;
      ImageView ivCashBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBox == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.print_tv;
      AppCompatTextView printTv = ViewBindings.findChildViewById(rootView, id);
      if (printTv == null) {
        break missingId;
      }

      id = R.id.tv_all_discount;
      TextView tvAllDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDiscount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit2;
      TextView tvAmountUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_cash_box;
      TextView tvCashBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBox == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // The constructor receives the views in declaration order; reordering these arguments would
      // put views into the wrong fields of the same type.
      return new OrderFragmentBottomNavigationBinding((CardView) rootView, addVegetablesTv,
          groupCashBox, groupPrint, groupStyle1, groupStyle2, ivCashBox, ivPrint, printTv,
          tvAllDiscount, tvAmount, tvAmount2, tvAmountHint, tvAmountUnit, tvAmountUnit2, tvCashBox,
          tvComplete, tvMore, tvPrint);
    }
    // The exception message includes the readable resource name of the missing view, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
