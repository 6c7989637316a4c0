/*
 * Binds the order_fragment_data_center layout, whose root is a NestedScrollView, to 35 typed,
 * non-null fields: image views, text views, plain views, two RecyclerViews, a HorizontalChart, an
 * AutoHeightViewPager and a ViewPager2. inflate builds the view tree and delegates to bind, which
 * resolves each field's id in a fixed order and constructs the object only when all 35 lookups
 * succeed. The fields are final and public, so callers read views straight from them; nothing in
 * the class changes them after construction.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.chart.HorizontalChart;
import com.belnevan.ihk.sdk.weidget.view.AutoHeightViewPager;

/**
 * Implements ViewBinding, so code that only knows that interface can reach the root through
 * getRoot; every other view is reached only through the public fields.
 */
public final class OrderFragmentDataCenterBinding implements ViewBinding {
  /**
   * Every view held below is searched for under this root; bind requires the root passed to it to
   * be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCoreIndicatorsNext;

  @NonNull
  public final ImageView ivReportFormNext;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBusinessDetails;

  @NonNull
  public final View lineReportForm;

  /**
   * Only the RecyclerView itself is held; nothing here sets an adapter or layout manager, so the
   * caller supplies both before items can appear.
   */
  @NonNull
  public final RecyclerView rvDataCenterCoreIndicator;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvBusinessDetails;

  @NonNull
  public final TextView tvCoreIndicators;

  @NonNull
  public final TextView tvCoreIndicatorsNext;

  @NonNull
  public final TextView tvEstimatedIncome;

  @NonNull
  public final TextView tvEstimatedIncomeTitle;

  @NonNull
  public final TextView tvEstimatedIncomeUnit;

  @NonNull
  public final TextView tvNearlyMonth;

  @NonNull
  public final TextView tvNearlySevenDays;

  @NonNull
  public final TextView tvNumberOfOrders;

  @NonNull
  public final TextView tvNumberOfOrdersTitle;

  @NonNull
  public final TextView tvReportForm;

  @NonNull
  public final TextView tvReportFormNext;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayIncome;

  /**
   * Typed as HorizontalChart, not TextView, so callers use the chart's own methods on it without a
   * cast.
   */
  @NonNull
  public final HorizontalChart tvTodayIncomeChart;

  @NonNull
  public final TextView tvTurnoverAmount;

  @NonNull
  public final TextView tvTurnoverTitle;

  @NonNull
  public final TextView tvTurnoverUnit;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v4;

  @NonNull
  public final View vBusinessDetails;

  @NonNull
  public final View vCoreIndicators;

  @NonNull
  public final View vReportForm;

  @NonNull
  public final View vTodayIncome;

  /**
   * Kept as the AutoHeightViewPager type, so its own methods are available to callers without a
   * cast.
   */
  @NonNull
  public final AutoHeightViewPager vpChart;

  /**
   * ViewPager2 shows pages only once a caller gives it an adapter; nothing in this class does so.
   */
  @NonNull
  public final ViewPager2 vpDataCenterCore;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order; two
   * same-typed arguments swapped there would still compile but land in the wrong fields.
   */
  private OrderFragmentDataCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCoreIndicatorsNext, @NonNull ImageView ivReportFormNext,
      @NonNull View line, @NonNull View lineBusinessDetails, @NonNull View lineReportForm,
      @NonNull RecyclerView rvDataCenterCoreIndicator, @NonNull RecyclerView rvTitle,
      @NonNull TextView tvBusinessDetails, @NonNull TextView tvCoreIndicators,
      @NonNull TextView tvCoreIndicatorsNext, @NonNull TextView tvEstimatedIncome,
      @NonNull TextView tvEstimatedIncomeTitle, @NonNull TextView tvEstimatedIncomeUnit,
      @NonNull TextView tvNearlyMonth, @NonNull TextView tvNearlySevenDays,
      @NonNull TextView tvNumberOfOrders, @NonNull TextView tvNumberOfOrdersTitle,
      @NonNull TextView tvReportForm, @NonNull TextView tvReportFormNext, @NonNull TextView tvToday,
      @NonNull TextView tvTodayIncome, @NonNull HorizontalChart tvTodayIncomeChart,
      @NonNull TextView tvTurnoverAmount, @NonNull TextView tvTurnoverTitle,
      @NonNull TextView tvTurnoverUnit, @NonNull TextView tvYesterday, @NonNull View v1,
      @NonNull View v2, @NonNull View v4, @NonNull View vBusinessDetails,
      @NonNull View vCoreIndicators, @NonNull View vReportForm, @NonNull View vTodayIncome,
      @NonNull AutoHeightViewPager vpChart, @NonNull ViewPager2 vpDataCenterCore) {
    // Plain assignments with no copies or listeners, so each field is the very view object found
    // in the inflated tree.
    this.rootView = rootView;
    this.ivCoreIndicatorsNext = ivCoreIndicatorsNext;
    this.ivReportFormNext = ivReportFormNext;
    this.line = line;
    this.lineBusinessDetails = lineBusinessDetails;
    this.lineReportForm = lineReportForm;
    this.rvDataCenterCoreIndicator = rvDataCenterCoreIndicator;
    this.rvTitle = rvTitle;
    this.tvBusinessDetails = tvBusinessDetails;
    this.tvCoreIndicators = tvCoreIndicators;
    this.tvCoreIndicatorsNext = tvCoreIndicatorsNext;
    this.tvEstimatedIncome = tvEstimatedIncome;
    this.tvEstimatedIncomeTitle = tvEstimatedIncomeTitle;
    this.tvEstimatedIncomeUnit = tvEstimatedIncomeUnit;
    this.tvNearlyMonth = tvNearlyMonth;
    this.tvNearlySevenDays = tvNearlySevenDays;
    this.tvNumberOfOrders = tvNumberOfOrders;
    this.tvNumberOfOrdersTitle = tvNumberOfOrdersTitle;
    this.tvReportForm = tvReportForm;
    this.tvReportFormNext = tvReportFormNext;
    this.tvToday = tvToday;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeChart = tvTodayIncomeChart;
    this.tvTurnoverAmount = tvTurnoverAmount;
    this.tvTurnoverTitle = tvTurnoverTitle;
    this.tvTurnoverUnit = tvTurnoverUnit;
    this.tvYesterday = tvYesterday;
    this.v1 = v1;
    this.v2 = v2;
    this.v4 = v4;
    this.vBusinessDetails = vBusinessDetails;
    this.vCoreIndicators = vCoreIndicators;
    this.vReportForm = vReportForm;
    this.vTodayIncome = vTodayIncome;
    this.vpChart = vpChart;
    this.vpDataCenterCore = vpDataCenterCore;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, ready for the caller to place in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the NestedScrollView itself; a
    // non-null parent only lends its layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.order_fragment_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true the root stays attached even if bind
    // throws for a missing view.
    return bind(root);
  }

  @NonNull
  public static OrderFragmentDataCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit: each of the 35 lookups stores its id first,
    // and the first null result breaks out with id still set. Lookups run in ascending order of id
    // name, so with tv_today and vp_chart both absent only tv_today is reported.
    missingId: {
      id = R.id.iv_core_indicators_next;
      // findChildViewById searches the root's descendants, not the root, and the result is cast to
      // the variable's type on assignment, so an id bound to a view of another class throws
      // ClassCastException instead of reaching the missing-id message.
      ImageView ivCoreIndicatorsNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCoreIndicatorsNext == null) {
        break missingId;
      }

      id = R.id.iv_report_form_next;
      ImageView ivReportFormNext = ViewBindings.findChildViewById(rootView, id);
      if (ivReportFormNext == null) {
        break missingId;
      }

      // Lookups into plain View variables accept any view class under their id; only the typed
      // lookups constrain the class.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_business_details;
      View lineBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessDetails == null) {
        break missingId;
      }

      id = R.id.line_report_form;
      View lineReportForm = ViewBindings.findChildViewById(rootView, id);
      if (lineReportForm == null) {
        break missingId;
      }

      // Both RecyclerView lookups cast on assignment, so rv_data_center_core_indicator and
      // rv_title must each be a RecyclerView or a subclass.
      id = R.id.rv_data_center_core_indicator;
      RecyclerView rvDataCenterCoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvDataCenterCoreIndicator == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_details;
      TextView tvBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDetails == null) {
        break missingId;
      }

      id = R.id.tv_core_indicators;
      TextView tvCoreIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreIndicators == null) {
        break missingId;
      }

      id = R.id.tv_core_indicators_next;
      TextView tvCoreIndicatorsNext = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreIndicatorsNext == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income;
      TextView tvEstimatedIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income_title;
      TextView tvEstimatedIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income_unit;
      TextView tvEstimatedIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_nearly_month;
      TextView tvNearlyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlyMonth == null) {
        break missingId;
      }

      id = R.id.tv_nearly_seven_days;
      TextView tvNearlySevenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNearlySevenDays == null) {
        break missingId;
      }

      id = R.id.tv_number_of_orders;
      TextView tvNumberOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfOrders == null) {
        break missingId;
      }

      id = R.id.tv_number_of_orders_title;
      TextView tvNumberOfOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfOrdersTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_form;
      TextView tvReportForm = ViewBindings.findChildViewById(rootView, id);
      if (tvReportForm == null) {
        break missingId;
      }

      id = R.id.tv_report_form_next;
      TextView tvReportFormNext = ViewBindings.findChildViewById(rootView, id);
      if (tvReportFormNext == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      // The cast here targets HorizontalChart, so the view under tv_today_income_chart must be
      // that chart class or a subclass.
      id = R.id.tv_today_income_chart;
      HorizontalChart tvTodayIncomeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeChart == null) {
        break missingId;
      }

      id = R.id.tv_turnover_amount;
      TextView tvTurnoverAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverAmount == null) {
        break missingId;
      }

      id = R.id.tv_turnover_title;
      TextView tvTurnoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_turnover_unit;
      TextView tvTurnoverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverUnit == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_business_details;
      View vBusinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (vBusinessDetails == null) {
        break missingId;
      }

      id = R.id.v_core_indicators;
      View vCoreIndicators = ViewBindings.findChildViewById(rootView, id);
      if (vCoreIndicators == null) {
        break missingId;
      }

      id = R.id.v_report_form;
      View vReportForm = ViewBindings.findChildViewById(rootView, id);
      if (vReportForm == null) {
        break missingId;
      }

      id = R.id.v_today_income;
      View vTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (vTodayIncome == null) {
        break missingId;
      }

      // The result is cast to AutoHeightViewPager, so a view under vp_chart of another pager class
      // would fail with ClassCastException.
      id = R.id.vp_chart;
      AutoHeightViewPager vpChart = ViewBindings.findChildViewById(rootView, id);
      if (vpChart == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 35 ids resolved to views of the expected
      // classes.
      id = R.id.vp_data_center_core;
      ViewPager2 vpDataCenterCore = ViewBindings.findChildViewById(rootView, id);
      if (vpDataCenterCore == null) {
        break missingId;
      }

      // The NestedScrollView cast is checked only here, after all lookups, so a root of another
      // class fails with ClassCastException rather than the missing-id message.
      return new OrderFragmentDataCenterBinding((NestedScrollView) rootView, ivCoreIndicatorsNext,
          ivReportFormNext, line, lineBusinessDetails, lineReportForm, rvDataCenterCoreIndicator,
          rvTitle, tvBusinessDetails, tvCoreIndicators, tvCoreIndicatorsNext, tvEstimatedIncome,
          tvEstimatedIncomeTitle, tvEstimatedIncomeUnit, tvNearlyMonth, tvNearlySevenDays,
          tvNumberOfOrders, tvNumberOfOrdersTitle, tvReportForm, tvReportFormNext, tvToday,
          tvTodayIncome, tvTodayIncomeChart, tvTurnoverAmount, tvTurnoverTitle, tvTurnoverUnit,
          tvYesterday, v1, v2, v4, vBusinessDetails, vCoreIndicators, vReportForm, vTodayIncome,
          vpChart, vpDataCenterCore);
    }
    // getResourceName turns the numeric id left in id into its full resource name; a missing
    // vp_data_center_core, for instance, gives a message ending in id/vp_data_center_core.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
