/*
 * Wraps the view tree of the store_item_member_recharge_rule_preview layout in one object that
 * holds typed references to its root and ten named child views. Both inflate methods build the
 * tree from that layout and hand its root to bind. bind can also be called on its own for a tree
 * inflated elsewhere. It looks up every child by id and passes them all to the private
 * constructor. After that the object only stores the references, so reading a field never repeats
 * a lookup.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMemberRechargeRulePreviewBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDesc;

  @NonNull
  public final AppCompatEditText etGiftAmount;

  @NonNull
  public final AppCompatEditText etRechargeAmount;

  @NonNull
  public final AppCompatTextView giftAmountTitleTv;

  @NonNull
  public final AppCompatImageView ivDeleteRule;

  @NonNull
  public final AppCompatImageView ivEditRuleName;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView rechargeAmountTitleTv;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final AppCompatTextView tvRuleName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found; the constructor itself stores the references without checks.
   */
  private StoreItemMemberRechargeRulePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDesc, @NonNull AppCompatEditText etGiftAmount,
      @NonNull AppCompatEditText etRechargeAmount, @NonNull AppCompatTextView giftAmountTitleTv,
      @NonNull AppCompatImageView ivDeleteRule, @NonNull AppCompatImageView ivEditRuleName,
      @NonNull View lineView, @NonNull AppCompatTextView rechargeAmountTitleTv,
      @NonNull ConstraintLayout rechargeLayout, @NonNull AppCompatTextView tvRuleName) {
    this.rootView = rootView;
    this.barrierDesc = barrierDesc;
    this.etGiftAmount = etGiftAmount;
    this.etRechargeAmount = etRechargeAmount;
    this.giftAmountTitleTv = giftAmountTitleTv;
    this.ivDeleteRule = ivDeleteRule;
    this.ivEditRuleName = ivEditRuleName;
    this.lineView = lineView;
    this.rechargeAmountTitleTv = rechargeAmountTitleTv;
    this.rechargeLayout = rechargeLayout;
    this.tvRuleName = tvRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberRechargeRulePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root are dropped, and the view later gets the default params of
    // whatever parent it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberRechargeRulePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from the root's layout_
    // attributes. Attaching is deferred with false and done below, so the returned view is this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.store_item_member_recharge_rule_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberRechargeRulePreviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this block, with id still holding the id that
    // failed; the return inside runs only if all ten lookups succeed. Lookups go in field order,
    // so when several views are missing, only the first one checked (barrier_desc before
    // et_gift_amount, and so on) is reported.
    missingId: {
      id = R.id.barrier_desc;
      // findChildViewById searches the views under rootView. A match of a different class fails
      // the implicit cast to the declared type with ClassCastException before the null check is
      // reached.
      Barrier barrierDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierDesc == null) {
        break missingId;
      }

      id = R.id.et_gift_amount;
      AppCompatEditText etGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (etGiftAmount == null) {
        break missingId;
      }

      id = R.id.et_recharge_amount;
      AppCompatEditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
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

      id = R.id.tv_rule_name;
      AppCompatTextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleName == null) {
        break missingId;
      }

      // The root cast assumes the view passed in is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new StoreItemMemberRechargeRulePreviewBinding((ConstraintLayout) rootView,
          barrierDesc, etGiftAmount, etRechargeAmount, giftAmountTitleTv, ivDeleteRule,
          ivEditRuleName, lineView, rechargeAmountTitleTv, rechargeLayout, tvRuleName);
    }
    // This turns the numeric id into its package:id/name resource name, so that if only the last
    // lookup failed, the message ends with id/tv_rule_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a fully populated binding
    // or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
