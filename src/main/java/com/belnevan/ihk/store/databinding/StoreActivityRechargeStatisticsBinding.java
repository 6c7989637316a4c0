/*
 * Binds the store_activity_recharge_statistics layout under a ConstraintLayout root: four
 * AppCompatTextViews, a recycler list, a SmartRefreshLayout pull-to-refresh container, a top
 * navigation bar and a plain TextView. Callers obtain an instance from inflate or bind. Every path
 * runs through bind, which requires all eight child ids to be present and throws on the first one
 * that is not.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 充值统计页面.
 */
@SuppressWarnings("all")
public final class StoreActivityRechargeStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it typed as ConstraintLayout, matching the cast
   * made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bonusAmountTv;

  @NonNull
  public final AppCompatTextView memberNameTv;

  @NonNull
  public final AppCompatTextView rechargeAmountTv;

  @NonNull
  public final AppCompatTextView rechargeTimeTv;

  @NonNull
  public final RecyclerView rvList;

  /**
   * srlContent and rvList are resolved separately by id. bind checks only that both exist under
   * the root, not that one contains the other.
   */
  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TopNavigationView topBar;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only TextView members are
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * Parameter order mirrors the lookup order in bind, which follows the alphabetical order of the
   * id names.
   */
  private StoreActivityRechargeStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bonusAmountTv, @NonNull AppCompatTextView memberNameTv,
      @NonNull AppCompatTextView rechargeAmountTv, @NonNull AppCompatTextView rechargeTimeTv,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlContent,
      @NonNull TopNavigationView topBar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.bonusAmountTv = bonusAmountTv;
    this.memberNameTv = memberNameTv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.rechargeTimeTv = rechargeTimeTv;
    this.rvList = rvList;
    this.srlContent = srlContent;
    this.topBar = topBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get layout params but is not attached by the
    // inflater. When attachment is requested, it is done by the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_activity_recharge_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityRechargeStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The eight lookups run from bonus_amount_tv to tv_no_data. If, say, rv_list and tv_no_data
    // were both absent, the checks would stop at rv_list, the fifth lookup, and only that name
    // would reach the message.
    missingId: {
      id = R.id.bonus_amount_tv;
      AppCompatTextView bonusAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmountTv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      AppCompatTextView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.recharge_amount_tv;
      AppCompatTextView rechargeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      id = R.id.recharge_time_tv;
      AppCompatTextView rechargeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTimeTv == null) {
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

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new StoreActivityRechargeStatisticsBinding((ConstraintLayout) rootView, bonusAmountTv,
          memberNameTv, rechargeAmountTv, rechargeTimeTv, rvList, srlContent, topBar, tvNoData);
    }
    // This local named missingId does not clash with the label of the same name, because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
