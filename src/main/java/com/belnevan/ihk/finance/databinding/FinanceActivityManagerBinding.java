/*
 * Binds the views of the finance_activity_manager layout to typed fields under a LinearLayout
 * root. Both inflate methods funnel into bind, which looks up twenty-five views by ID in a fixed
 * order. Two of those views, line1 and line2, are not stored as views: each is wrapped in a
 * LineHorizontalSmallBinding and that object is kept instead. The first lookup that returns null
 * aborts binding with an exception naming the missing ID. A returned instance therefore holds
 * non-null values in every field, fixed for its lifetime.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;
import com.belnevan.ihk.finance.weidget.MarqueeText;
import com.belnevan.mercer.core.databinding.LineHorizontalSmallBinding;

/**
 * Only bind can construct this class, since the constructor is private. The public fields are
 * final, so callers read them directly but cannot swap them.
 */
public final class FinanceActivityManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvailableAmount;

  @NonNull
  public final ImageView ivBankCard;

  @NonNull
  public final ImageView ivMemberRecharge;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivOrderFlow;

  @NonNull
  public final ImageView ivPaymentPwd;

  @NonNull
  public final ImageView ivTradingRules;

  /**
   * Holds a LineHorizontalSmallBinding rather than a View. bind finds the view with ID line1 and
   * passes it to LineHorizontalSmallBinding.bind, and callers work with the object that call
   * returns. line2 is filled the same way.
   */
  @NonNull
  public final LineHorizontalSmallBinding line1;

  @NonNull
  public final LineHorizontalSmallBinding line2;

  /**
   * A descendant of the root, found by ID like the other views. getRoot returns the LinearLayout,
   * never this SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAmountHint;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvMemberRecharge;

  /**
   * Typed as MarqueeText, just as tvRecharge and tvWithdraw are typed as AppCompatTextView. The
   * view declared at each of these IDs must be of that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MarqueeText tvNotice;

  @NonNull
  public final TextView tvOrderFlow;

  @NonNull
  public final TextView tvPaymentPwd;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final TextView tvTradingRules;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawedAmount;

  @NonNull
  public final TextView tvWithdrawedHint;

  @NonNull
  public final TextView tvWithdrawingAmount;

  @NonNull
  public final TextView tvWithdrawingHint;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private FinanceActivityManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvailableAmount, @NonNull ImageView ivBankCard,
      @NonNull ImageView ivMemberRecharge, @NonNull ImageView ivNotice,
      @NonNull ImageView ivOrderFlow, @NonNull ImageView ivPaymentPwd,
      @NonNull ImageView ivTradingRules, @NonNull LineHorizontalSmallBinding line1,
      @NonNull LineHorizontalSmallBinding line2, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvAvailableAmountHint,
      @NonNull TextView tvBankCard, @NonNull TextView tvMemberRecharge,
      @NonNull MarqueeText tvNotice, @NonNull TextView tvOrderFlow, @NonNull TextView tvPaymentPwd,
      @NonNull AppCompatTextView tvRecharge, @NonNull TextView tvTradingRules,
      @NonNull AppCompatTextView tvWithdraw, @NonNull TextView tvWithdrawedAmount,
      @NonNull TextView tvWithdrawedHint, @NonNull TextView tvWithdrawingAmount,
      @NonNull TextView tvWithdrawingHint, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.ivAvailableAmount = ivAvailableAmount;
    this.ivBankCard = ivBankCard;
    this.ivMemberRecharge = ivMemberRecharge;
    this.ivNotice = ivNotice;
    this.ivOrderFlow = ivOrderFlow;
    this.ivPaymentPwd = ivPaymentPwd;
    this.ivTradingRules = ivTradingRules;
    this.line1 = line1;
    this.line2 = line2;
    this.srl = srl;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAmountHint = tvAvailableAmountHint;
    this.tvBankCard = tvBankCard;
    this.tvMemberRecharge = tvMemberRecharge;
    this.tvNotice = tvNotice;
    this.tvOrderFlow = tvOrderFlow;
    this.tvPaymentPwd = tvPaymentPwd;
    this.tvRecharge = tvRecharge;
    this.tvTradingRules = tvTradingRules;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawedAmount = tvWithdrawedAmount;
    this.tvWithdrawedHint = tvWithdrawedHint;
    this.tvWithdrawingAmount = tvWithdrawingAmount;
    this.tvWithdrawingHint = tvWithdrawingHint;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params and the inflated
    // root is what gets bound. addView then attaches it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.finance_activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityManagerBinding bind(@NonNull View rootView) {
    // id keeps the first view that is missing, for the error message below.
    int id;
    missingId: {
      id = R.id.iv_available_amount;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of an unrelated class at this ID throws ClassCastException there rather than taking
      // the missingId path.
      ImageView ivAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableAmount == null) {
        break missingId;
      }

      id = R.id.iv_bank_card;
      ImageView ivBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCard == null) {
        break missingId;
      }

      id = R.id.iv_member_recharge;
      ImageView ivMemberRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberRecharge == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_order_flow;
      ImageView ivOrderFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFlow == null) {
        break missingId;
      }

      id = R.id.iv_payment_pwd;
      ImageView ivPaymentPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentPwd == null) {
        break missingId;
      }

      id = R.id.iv_trading_rules;
      ImageView ivTradingRules = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingRules == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is first found as a plain View so that a miss can be reported by its ID. Only after
      // the null check is it wrapped.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // If LineHorizontalSmallBinding.bind throws, that exception propagates as it is, not through
      // the "Missing required view" message built below.
      LineHorizontalSmallBinding binding_line1 = LineHorizontalSmallBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      // Built the same way as binding_line1. By this point binding_line1 already exists, and it is
      // dropped if any later lookup breaks out.
      LineHorizontalSmallBinding binding_line2 = LineHorizontalSmallBinding.bind(line2);

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_amount_hint;
      TextView tvAvailableAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_member_recharge;
      TextView tvMemberRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRecharge == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      MarqueeText tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_flow;
      TextView tvOrderFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFlow == null) {
        break missingId;
      }

      id = R.id.tv_payment_pwd;
      TextView tvPaymentPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPwd == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      AppCompatTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_trading_rules;
      TextView tvTradingRules = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingRules == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      AppCompatTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdrawed_amount;
      TextView tvWithdrawedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawedAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawed_hint;
      TextView tvWithdrawedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawedHint == null) {
        break missingId;
      }

      id = R.id.tv_withdrawing_amount;
      TextView tvWithdrawingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawingAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawing_hint;
      TextView tvWithdrawingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawingHint == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all twenty-five values are non-null. The constructor receives the two
      // nested bindings in place of the raw line1 and line2 views.
      return new FinanceActivityManagerBinding((LinearLayout) rootView, ivAvailableAmount, ivBankCard,
          ivMemberRecharge, ivNotice, ivOrderFlow, ivPaymentPwd, ivTradingRules, binding_line1,
          binding_line2, srl, tvAvailableAmount, tvAvailableAmountHint, tvBankCard, tvMemberRecharge,
          tvNotice, tvOrderFlow, tvPaymentPwd, tvRecharge, tvTradingRules, tvWithdraw,
          tvWithdrawedAmount, tvWithdrawedHint, tvWithdrawingAmount, tvWithdrawingHint,
          widgetTopNavigation);
    }
    // Example: line1 is present and line2 is missing. The break fires with id equal to R.id.line2
    // after binding_line1 was built, and getResourceName turns that ID into the full name shown in
    // the message. Views checked later, such as srl, are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
