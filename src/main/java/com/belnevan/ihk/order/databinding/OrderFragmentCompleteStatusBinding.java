/*
 * Holds direct references to the views of the order_fragment_complete_status layout, so callers
 * reach them through fields instead of repeated lookups. An instance comes either from inflate,
 * which inflates the layout and hands its root to bind, or from bind alone on a tree that is
 * already inflated. bind resolves nine child views by id, wraps the line_meals_num view in its own
 * LineHorizontalSmallBinding, and passes everything to the private constructor. The fields are
 * final and set once, so an instance never looks views up again after bind returns.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.mercer.core.databinding.LineHorizontalSmallBinding;

/**
 * The root is a LinearLayout, and every field is non-null because bind throws rather than build a
 * partial instance.
 */
public final class OrderFragmentCompleteStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fraOrderBottomNavigation;

  @NonNull
  public final FragmentContainerView fraOrderGoodsList;

  @NonNull
  public final FragmentContainerView fraOrderServiceCharge;

  @NonNull
  public final FragmentContainerView fraOrderTypeHeader;

  /**
   * Holds the binding object built from the line_meals_num view, not the view itself.
   */
  @NonNull
  public final LineHorizontalSmallBinding lineMealsNum;

  @NonNull
  public final AppCompatTextView printStatementTv;

  @NonNull
  public final AppCompatTextView refundTv;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private OrderFragmentCompleteStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull FragmentContainerView fcvContent,
      @NonNull FragmentContainerView fraOrderBottomNavigation,
      @NonNull FragmentContainerView fraOrderGoodsList,
      @NonNull FragmentContainerView fraOrderServiceCharge,
      @NonNull FragmentContainerView fraOrderTypeHeader,
      @NonNull LineHorizontalSmallBinding lineMealsNum,
      @NonNull AppCompatTextView printStatementTv, @NonNull AppCompatTextView refundTv) {
    this.rootView = rootView;
    this.content = content;
    this.fcvContent = fcvContent;
    this.fraOrderBottomNavigation = fraOrderBottomNavigation;
    this.fraOrderGoodsList = fraOrderGoodsList;
    this.fraOrderServiceCharge = fraOrderServiceCharge;
    this.fraOrderTypeHeader = fraOrderTypeHeader;
    this.lineMealsNum = lineMealsNum;
    this.printStatementTv = printStatementTv;
    this.refundTv = refundTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentCompleteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentCompleteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root even when a
    // parent is given; the parent only supplies layout params. Attaching is done by addView
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment_complete_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentCompleteStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a null result breaks out with id naming
    // the first missing view; if content is found but fcv_content is not, the message names
    // fcv_content and later ids are never searched.
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.fra_order_bottom_navigation;
      FragmentContainerView fraOrderBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderBottomNavigation == null) {
        break missingId;
      }

      id = R.id.fra_order_goods_list;
      FragmentContainerView fraOrderGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderGoodsList == null) {
        break missingId;
      }

      id = R.id.fra_order_service_charge;
      FragmentContainerView fraOrderServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderServiceCharge == null) {
        break missingId;
      }

      id = R.id.fra_order_type_header;
      FragmentContainerView fraOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderTypeHeader == null) {
        break missingId;
      }

      id = R.id.line_meals_num;
      View lineMealsNum = ViewBindings.findChildViewById(rootView, id);
      if (lineMealsNum == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      LineHorizontalSmallBinding binding_lineMealsNum = LineHorizontalSmallBinding.bind(lineMealsNum);

      id = R.id.print_statement_tv;
      AppCompatTextView printStatementTv = ViewBindings.findChildViewById(rootView, id);
      if (printStatementTv == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      AppCompatTextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all nine lookups succeed, so a root of another
      // class fails with ClassCastException rather than the missing-view message.
      return new OrderFragmentCompleteStatusBinding((LinearLayout) rootView, content, fcvContent,
          fraOrderBottomNavigation, fraOrderGoodsList, fraOrderServiceCharge, fraOrderTypeHeader,
          binding_lineMealsNum, printStatementTv, refundTv);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
