/*
 * Gives typed access to the bill list filter popup, a ConstraintLayout root holding an input
 * field, two lists (expense and income), a scroll container, title labels, reset and complete
 * labels, and two plain top and bottom views. The inflate overloads build the view tree from its
 * layout resource, optionally attach it, and pass it to bind. bind resolves eleven children in a
 * fixed order. It returns a holder only when all are present; otherwise it throws with the name of
 * the first one absent. Callers then set up the lists, read the input and wire the labels through
 * the public fields.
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

public final class FinancePopupBillListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text entry field of the popup; non-null once bind succeeds, as every public field is.
   */
  @NonNull
  public final EditText etInput;

  /**
   * The expense and income lists are separate RecyclerView instances, each found under its own ID.
   */
  @NonNull
  public final RecyclerView rvExpense;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvExpenseTitle;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvReset;

  /**
   * Typed only as View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Takes all eleven children plus the root in bind's lookup order. It is private, so no instance
   * can be built with a null child.
   */
  private FinancePopupBillListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull RecyclerView rvExpense, @NonNull RecyclerView rvIncome,
      @NonNull ScrollView svContent, @NonNull TextView tvComplete, @NonNull TextView tvExpenseTitle,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvInputTitle, @NonNull TextView tvReset,
      @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rvExpense = rvExpense;
    this.rvIncome = rvIncome;
    this.svContent = svContent;
    this.tvComplete = tvComplete;
    this.tvExpenseTitle = tvExpenseTitle;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvInputTitle = tvInputTitle;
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
  public static FinancePopupBillListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePopupBillListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. Attachment is the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.finance_popup_bill_list_filter, parent, false);
    // With attachToParent true and a null parent, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePopupBillListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Order is et_input, rv_expense, rv_income, sv_content, tv_complete, tv_expense_title,
    // tv_income_title, tv_input_title, tv_reset, v_bottom, v_top. If rv_income and tv_reset are
    // both missing, the break happens at rv_income, later lookups are skipped, and only rv_income
    // is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rv_expense;
      RecyclerView rvExpense = ViewBindings.findChildViewById(rootView, id);
      if (rvExpense == null) {
        break missingId;
      }

      id = R.id.rv_income;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.sv_content;
      // Typed as ScrollView, so a differently typed view with this ID fails with
      // ClassCastException on assignment instead of breaking out.
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_expense_title;
      TextView tvExpenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Because the target type is View, this lookup can only fail on a missing ID, not on a type
      // mismatch.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All eleven lookups succeeded and the root cast is the last step that can fail.
      return new FinancePopupBillListFilterBinding((ConstraintLayout) rootView, etInput, rvExpense,
          rvIncome, svContent, tvComplete, tvExpenseTitle, tvIncomeTitle, tvInputTitle, tvReset,
          vBottom, vTop);
    }
    // id is the first ID whose lookup returned null. getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
