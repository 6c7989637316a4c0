/*
 * Holds the four text views of the store_item_recharge_statistics layout under its
 * ConstraintLayout root, found by the ids bonus_amount_tv, member_name_tv, recharge_amount_tv and
 * recharge_time_tv. inflate builds the view tree and passes it to bind. bind checks each id in
 * that order and constructs the binding only when all four are found; otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

/**
 * 储值统计充值信息
 */
public final class StoreItemRechargeStatisticsBinding implements ViewBinding {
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

  /**
   * The four parameters share one type. The argument order at the call in bind, which matches the
   * lookup order, is the only thing keeping each field tied to its own view.
   */
  private StoreItemRechargeStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bonusAmountTv, @NonNull AppCompatTextView memberNameTv,
      @NonNull AppCompatTextView rechargeAmountTv, @NonNull AppCompatTextView rechargeTimeTv) {
    this.rootView = rootView;
    this.bonusAmountTv = bonusAmountTv;
    this.memberNameTv = memberNameTv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.rechargeTimeTv = rechargeTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemRechargeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by the explicit addView
    // below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_recharge_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemRechargeStatisticsBinding bind(@NonNull View rootView) {
    int id;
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

      return new StoreItemRechargeStatisticsBinding((ConstraintLayout) rootView, bonusAmountTv,
          memberNameTv, rechargeAmountTv, rechargeTimeTv);
    }
    // Lookups stop at the first missing view, so with member_name_tv and recharge_time_tv both
    // absent, the message names only member_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
