/*
 * Gives typed access to the member recharge list filter popup: two EditTexts for member and order
 * numbers, a list of recharge amounts, a scroll container, title and action labels, and two plain
 * top and bottom views, all under a ConstraintLayout root. inflate creates the tree and hands it
 * to bind, attaching it to a parent first if asked. bind checks eleven children in a fixed order.
 * It returns the populated holder only if all of them exist, and otherwise throws an exception
 * that names the first one missing. The layout and ID names differ from the bill list filter
 * popup, but construction and failure work the same way.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.finance.R;

public final class FinancePopupMemberRechargeListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable member number field; like every public field here, it is set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final EditText etMemberNumber;

  @NonNull
  public final EditText etOrderNumber;

  /**
   * The only list in this popup; bind requires it to be a RecyclerView.
   */
  @NonNull
  public final RecyclerView rvRechargeAmount;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvRechargeAmountTitle;

  @NonNull
  public final TextView tvReset;

  /**
   * Declared as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Private. bind supplies the root and eleven children in the same order as its lookups, so no
   * instance exists with a missing child.
   */
  private FinancePopupMemberRechargeListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMemberNumber, @NonNull EditText etOrderNumber,
      @NonNull RecyclerView rvRechargeAmount, @NonNull ScrollView svContent,
      @NonNull TextView tvComplete, @NonNull TextView tvMemberNumber,
      @NonNull TextView tvOrderNumberTitle, @NonNull TextView tvRechargeAmountTitle,
      @NonNull TextView tvReset, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.etMemberNumber = etMemberNumber;
    this.etOrderNumber = etOrderNumber;
    this.rvRechargeAmount = rvRechargeAmount;
    this.svContent = svContent;
    this.tvComplete = tvComplete;
    this.tvMemberNumber = tvMemberNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvRechargeAmountTitle = tvRechargeAmountTitle;
    this.tvReset = tvReset;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancePopupMemberRechargeListFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePopupMemberRechargeListFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The decision is made only in the check
    // below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.finance_popup_member_recharge_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePopupMemberRechargeListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Order is et_member_number, et_order_number, rv_recharge_amount, sv_content, tv_complete,
    // tv_member_number, tv_order_number_title, tv_recharge_amount_title, tv_reset, v_bottom,
    // v_top. For example, if only tv_member_number is absent, five lookups succeed, the sixth
    // breaks, and the exception names tv_member_number.
    missingId: {
      id = R.id.et_member_number;
      EditText etMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMemberNumber == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.rv_recharge_amount;
      RecyclerView rvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeAmount == null) {
        break missingId;
      }

      // Each search is limited to this rootView, so a view with the same ID elsewhere in the
      // window is not picked up.
      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount_title;
      TextView tvRechargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      // The last check. Passing it leaves id unused, because the return below exits before the
      // exception code.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast is the final check; a root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new FinancePopupMemberRechargeListFilterBinding((ConstraintLayout) rootView,
          etMemberNumber, etOrderNumber, rvRechargeAmount, svContent, tvComplete, tvMemberNumber,
          tvOrderNumberTitle, tvRechargeAmountTitle, tvReset, vBottom, vTop);
    }
    // Reached only through a break, with id left on the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
