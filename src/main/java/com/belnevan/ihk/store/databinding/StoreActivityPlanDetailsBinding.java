/*
 * Binds the plan-details screen layout to typed view references so callers can reach each view
 * through a field rather than by looking up IDs. Callers either inflate the layout through one of
 * the inflate overloads, which hand the new root to bind, or call bind on a view tree they already
 * have. bind looks up 24 child views by ID in a fixed order, one after another. If any lookup
 * fails, it throws with the resource name of the first missing ID, so no binding object is ever
 * built with a null field.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root ConstraintLayout and one final field per bound child view; every field is set
 * once in the private constructor, and the only way to create an instance is through bind.
 */
public final class StoreActivityPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupDeductRule;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayoutCompat llDeductPointsDineIn;

  @NonNull
  public final LinearLayoutCompat llDeductPointsTakeaway;

  @NonNull
  public final LinearLayoutCompat llDeductPointsTakeout;

  @NonNull
  public final LinearLayoutCompat llRemainingDay;

  @NonNull
  public final LinearLayoutCompat llRemainingPoints;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final TextView tvDeductPointsDineIn;

  @NonNull
  public final TextView tvDeductPointsTakeaway;

  @NonNull
  public final TextView tvDeductPointsTakeout;

  @NonNull
  public final AppCompatTextView tvDeductType;

  @NonNull
  public final AppCompatTextView tvInTrial;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOrderBillingDeductionDetails;

  @NonNull
  public final TextView tvPackageUsageDetails;

  @NonNull
  public final TextView tvRemainingDuration;

  @NonNull
  public final TextView tvRemainingDurationDesc;

  @NonNull
  public final TextView tvRemainingPoints;

  @NonNull
  public final TextView tvRemainingPointsDesc;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private StoreActivityPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDeductRule, @NonNull AppCompatImageView ivFilter,
      @NonNull LinearLayoutCompat llDeductPointsDineIn,
      @NonNull LinearLayoutCompat llDeductPointsTakeaway,
      @NonNull LinearLayoutCompat llDeductPointsTakeout,
      @NonNull LinearLayoutCompat llRemainingDay, @NonNull LinearLayoutCompat llRemainingPoints,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlContent,
      @NonNull TabLayout tbLayout, @NonNull TextView tvDeductPointsDineIn,
      @NonNull TextView tvDeductPointsTakeaway, @NonNull TextView tvDeductPointsTakeout,
      @NonNull AppCompatTextView tvDeductType, @NonNull AppCompatTextView tvInTrial,
      @NonNull TextView tvNoData, @NonNull TextView tvOrderBillingDeductionDetails,
      @NonNull TextView tvPackageUsageDetails, @NonNull TextView tvRemainingDuration,
      @NonNull TextView tvRemainingDurationDesc, @NonNull TextView tvRemainingPoints,
      @NonNull TextView tvRemainingPointsDesc, @NonNull AppCompatTextView tvShopName,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.groupDeductRule = groupDeductRule;
    this.ivFilter = ivFilter;
    this.llDeductPointsDineIn = llDeductPointsDineIn;
    this.llDeductPointsTakeaway = llDeductPointsTakeaway;
    this.llDeductPointsTakeout = llDeductPointsTakeout;
    this.llRemainingDay = llRemainingDay;
    this.llRemainingPoints = llRemainingPoints;
    this.rvList = rvList;
    this.srlContent = srlContent;
    this.tbLayout = tbLayout;
    this.tvDeductPointsDineIn = tvDeductPointsDineIn;
    this.tvDeductPointsTakeaway = tvDeductPointsTakeaway;
    this.tvDeductPointsTakeout = tvDeductPointsTakeout;
    this.tvDeductType = tvDeductType;
    this.tvInTrial = tvInTrial;
    this.tvNoData = tvNoData;
    this.tvOrderBillingDeductionDetails = tvOrderBillingDeductionDetails;
    this.tvPackageUsageDetails = tvPackageUsageDetails;
    this.tvRemainingDuration = tvRemainingDuration;
    this.tvRemainingDurationDesc = tvRemainingDurationDesc;
    this.tvRemainingPoints = tvRemainingPoints;
    this.tvRemainingPointsDesc = tvRemainingPointsDesc;
    this.tvShopName = tvShopName;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so an activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and does not attach; the layout's root
   * layout params are then not resolved against any container.
   */
  @NonNull
  public static StoreActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching is done separately
    // just below, which lets bind always receive the layout root rather than the parent.
    View root = inflater.inflate(R.layout.store_activity_plan_details, parent, false);
    // If attachToParent is true while parent is null, the addView call throws a
    // NullPointerException, so callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the layout's required views in declaration order and stops at the first failure. For
   * example, if iv_filter is absent, id still holds R.id.iv_filter when the block is left, and the
   * exception names that ID.
   */
  @NonNull
  public static StoreActivityPlanDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the ID of the failing lookup is still available
    // after the break.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path below; the
    // block can only be completed normally by the return statement at its end.
    missingId: {
      id = R.id.group_deduct_rule;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. The result is cast to the declared type without a check, so a view with this ID
      // but a different class throws a ClassCastException instead of reaching the null branch.
      Group groupDeductRule = ViewBindings.findChildViewById(rootView, id);
      if (groupDeductRule == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_deduct_points_dine_in;
      LinearLayoutCompat llDeductPointsDineIn = ViewBindings.findChildViewById(rootView, id);
      if (llDeductPointsDineIn == null) {
        break missingId;
      }

      id = R.id.ll_deduct_points_takeaway;
      LinearLayoutCompat llDeductPointsTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (llDeductPointsTakeaway == null) {
        break missingId;
      }

      id = R.id.ll_deduct_points_takeout;
      LinearLayoutCompat llDeductPointsTakeout = ViewBindings.findChildViewById(rootView, id);
      if (llDeductPointsTakeout == null) {
        break missingId;
      }

      id = R.id.ll_remaining_day;
      LinearLayoutCompat llRemainingDay = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingDay == null) {
        break missingId;
      }

      id = R.id.ll_remaining_points;
      LinearLayoutCompat llRemainingPoints = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingPoints == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      TabLayout tbLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_deduct_points_dine_in;
      TextView tvDeductPointsDineIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPointsDineIn == null) {
        break missingId;
      }

      id = R.id.tv_deduct_points_takeaway;
      TextView tvDeductPointsTakeaway = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPointsTakeaway == null) {
        break missingId;
      }

      id = R.id.tv_deduct_points_takeout;
      TextView tvDeductPointsTakeout = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductPointsTakeout == null) {
        break missingId;
      }

      id = R.id.tv_deduct_type;
      AppCompatTextView tvDeductType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductType == null) {
        break missingId;
      }

      id = R.id.tv_in_trial;
      AppCompatTextView tvInTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvInTrial == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_order_billing_deduction_details;
      TextView tvOrderBillingDeductionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBillingDeductionDetails == null) {
        break missingId;
      }

      id = R.id.tv_package_usage_details;
      TextView tvPackageUsageDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageUsageDetails == null) {
        break missingId;
      }

      id = R.id.tv_remaining_duration;
      TextView tvRemainingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDuration == null) {
        break missingId;
      }

      id = R.id.tv_remaining_duration_desc;
      TextView tvRemainingDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDurationDesc == null) {
        break missingId;
      }

      id = R.id.tv_remaining_points;
      TextView tvRemainingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPoints == null) {
        break missingId;
      }

      id = R.id.tv_remaining_points_desc;
      TextView tvRemainingPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPointsDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other kind of root
      // view throws a ClassCastException here.
      return new StoreActivityPlanDetailsBinding((ConstraintLayout) rootView, groupDeductRule,
          ivFilter, llDeductPointsDineIn, llDeductPointsTakeaway, llDeductPointsTakeout,
          llRemainingDay, llRemainingPoints, rvList, srlContent, tbLayout, tvDeductPointsDineIn,
          tvDeductPointsTakeaway, tvDeductPointsTakeout, tvDeductType, tvInTrial, tvNoData,
          tvOrderBillingDeductionDetails, tvPackageUsageDetails, tvRemainingDuration,
          tvRemainingDurationDesc, tvRemainingPoints, tvRemainingPointsDesc, tvShopName,
          widgetTopNavigation);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch missing-view errors
    // have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
