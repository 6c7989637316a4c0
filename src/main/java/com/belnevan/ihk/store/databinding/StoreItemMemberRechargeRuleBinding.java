/*
 * Gives typed access to the views of the store_item_member_recharge_rule layout: a
 * ConstraintLayout root holding a Barrier, two AppCompatImageViews, a plain View, a nested
 * ConstraintLayout and nine AppCompatTextViews. The two inflate overloads create the view tree and
 * pass it to bind, which a caller can also invoke on a view it inflated itself. bind resolves the
 * fourteen children by ID in alphabetical order of their IDs and hands them to the private
 * constructor, which only assigns final fields. The result is either a fully populated binding or
 * an exception naming the first child that could not be found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMemberRechargeRuleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. The cast in bind is what guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper and also a View, so it is resolved by ID like the other
   * children even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierDesc;

  @NonNull
  public final AppCompatTextView giftAmountTitleTv;

  @NonNull
  public final AppCompatImageView ivDeleteRule;

  @NonNull
  public final AppCompatImageView ivEditRuleName;

  /**
   * The ID line_view also appears in the member list layout. This causes no clash, because each
   * bind searches only inside its own root view.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView rechargeAmountTitleTv;

  /**
   * A nested ConstraintLayout found by ID inside rootView. It is a different object from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final AppCompatTextView rechargePersonCountTitleTv;

  @NonNull
  public final AppCompatTextView rechargeTotalAmountTitleTv;

  @NonNull
  public final AppCompatTextView tvGiftAmount;

  @NonNull
  public final AppCompatTextView tvRechargeAmount;

  @NonNull
  public final AppCompatTextView tvRechargePersonCount;

  @NonNull
  public final AppCompatTextView tvRechargeTotalAmount;

  @NonNull
  public final AppCompatTextView tvRuleName;

  private StoreItemMemberRechargeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDesc, @NonNull AppCompatTextView giftAmountTitleTv,
      @NonNull AppCompatImageView ivDeleteRule, @NonNull AppCompatImageView ivEditRuleName,
      @NonNull View lineView, @NonNull AppCompatTextView rechargeAmountTitleTv,
      @NonNull ConstraintLayout rechargeLayout,
      @NonNull AppCompatTextView rechargePersonCountTitleTv,
      @NonNull AppCompatTextView rechargeTotalAmountTitleTv, @NonNull AppCompatTextView tvGiftAmount,
      @NonNull AppCompatTextView tvRechargeAmount,
      @NonNull AppCompatTextView tvRechargePersonCount,
      @NonNull AppCompatTextView tvRechargeTotalAmount, @NonNull AppCompatTextView tvRuleName) {
    this.rootView = rootView;
    this.barrierDesc = barrierDesc;
    this.giftAmountTitleTv = giftAmountTitleTv;
    this.ivDeleteRule = ivDeleteRule;
    this.ivEditRuleName = ivEditRuleName;
    this.lineView = lineView;
    this.rechargeAmountTitleTv = rechargeAmountTitleTv;
    this.rechargeLayout = rechargeLayout;
    this.rechargePersonCountTitleTv = rechargePersonCountTitleTv;
    this.rechargeTotalAmountTitleTv = rechargeTotalAmountTitleTv;
    this.tvGiftAmount = tvGiftAmount;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargePersonCount = tvRechargePersonCount;
    this.tvRechargeTotalAmount = tvRechargeTotalAmount;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberRechargeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent, so no container layout params are applied and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberRechargeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it generate suitable layout params, while false leaves
    // attaching to the addView below. That call needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_member_recharge_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberRechargeRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared throw. The only normal exit is
    // the return at its end.
    missingId: {
      // Each step assigns id before searching, so after a break id identifies the first missing
      // view. If iv_delete_rule is missing, for example, the lookups stop there and the exception
      // names it.
      id = R.id.barrier_desc;
      Barrier barrierDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierDesc == null) {
        break missingId;
      }

      id = R.id.gift_amount_title_tv;
      AppCompatTextView giftAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (giftAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_delete_rule;
      AppCompatImageView ivDeleteRule = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRule == null) {
        break missingId;
      }

      id = R.id.iv_edit_rule_name;
      AppCompatImageView ivEditRuleName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRuleName == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recharge_amount_title_tv;
      AppCompatTextView rechargeAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_person_count_title_tv;
      AppCompatTextView rechargePersonCountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargePersonCountTitleTv == null) {
        break missingId;
      }

      id = R.id.recharge_total_amount_title_tv;
      AppCompatTextView rechargeTotalAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTotalAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      AppCompatTextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      AppCompatTextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_person_count;
      AppCompatTextView tvRechargePersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePersonCount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_total_amount;
      AppCompatTextView tvRechargeTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      AppCompatTextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. If the root is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view exception.
      return new StoreItemMemberRechargeRuleBinding((ConstraintLayout) rootView, barrierDesc,
          giftAmountTitleTv, ivDeleteRule, ivEditRuleName, lineView, rechargeAmountTitleTv,
          rechargeLayout, rechargePersonCountTitleTv, rechargeTotalAmountTitleTv, tvGiftAmount,
          tvRechargeAmount, tvRechargePersonCount, tvRechargeTotalAmount, tvRuleName);
    }
    // Converts the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
