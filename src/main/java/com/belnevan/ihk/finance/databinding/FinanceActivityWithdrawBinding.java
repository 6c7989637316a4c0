/*
 * Wraps the withdraw screen, whose root is a LinearLayout rather than the ConstraintLayout used by
 * the other screens here. Under it sit a content ConstraintLayout, an amount input, a Layer
 * helper, two plain views and several text views. inflate loads the layout and passes the root to
 * bind. bind resolves sixteen children by ID in a fixed order and either returns an object with
 * every field set or throws naming the first ID it could not find. Callers reach views only
 * through these final fields, and getRoot supplies the root for use as screen content.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityWithdrawBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is why getRoot here returns LinearLayout and bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout nested under the root, found by ID like any other child, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etWithdrawAmount;

  @NonNull
  public final ImageView ivWithdrawTypeNext;

  @NonNull
  public final View lWithdrawPrice;

  @NonNull
  public final View lWithdrawType;

  /**
   * Layer is a ConstraintLayout helper; it is found by ID and held here like any other view.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvTradingRules;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAmountDesc;

  @NonNull
  public final TextView tvWithdrawAmountTitle;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final TextView tvWithdrawPrice;

  @NonNull
  public final TextView tvWithdrawTypeHint;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private; bind calls it only after all sixteen lookups return non-null, so every field is set.
   */
  private FinanceActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText etWithdrawAmount,
      @NonNull ImageView ivWithdrawTypeNext, @NonNull View lWithdrawPrice,
      @NonNull View lWithdrawType, @NonNull Layer layer, @NonNull TextView tvAvailableAmount,
      @NonNull TextView tvBankCard, @NonNull TextView tvTradingRules, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawAmountDesc, @NonNull TextView tvWithdrawAmountTitle,
      @NonNull TextView tvWithdrawHint, @NonNull TextView tvWithdrawPrice,
      @NonNull TextView tvWithdrawTypeHint, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.etWithdrawAmount = etWithdrawAmount;
    this.ivWithdrawTypeNext = ivWithdrawTypeNext;
    this.lWithdrawPrice = lWithdrawPrice;
    this.lWithdrawType = lWithdrawType;
    this.layer = layer;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvBankCard = tvBankCard;
    this.tvTradingRules = tvTradingRules;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAmountDesc = tvWithdrawAmountDesc;
    this.tvWithdrawAmountTitle = tvWithdrawAmountTitle;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawPrice = tvWithdrawPrice;
    this.tvWithdrawTypeHint = tvWithdrawTypeHint;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the following lines, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.finance_activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception can name the missing view.
    int id;
    // The sixteen lookups run in this fixed order and stop at the first absent view, so the
    // reported ID is the earliest missing one; e.g. if both layer and tv_withdraw_hint are absent,
    // the message names layer.
    missingId: {
      id = R.id.content;
      // The cast needs the view with the content ID to be a ConstraintLayout; a different class
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_withdraw_amount;
      EditText etWithdrawAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_type_next;
      ImageView ivWithdrawTypeNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawTypeNext == null) {
        break missingId;
      }

      id = R.id.l_withdraw_price;
      // l_withdraw_price and l_withdraw_type are kept as plain View with no cast, so any view
      // class with those IDs is accepted.
      View lWithdrawPrice = ViewBindings.findChildViewById(rootView, id);
      if (lWithdrawPrice == null) {
        break missingId;
      }

      id = R.id.l_withdraw_type;
      View lWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (lWithdrawType == null) {
        break missingId;
      }

      id = R.id.layer;
      // The cast requires the view with this ID to be a Layer or a subclass.
      Layer layer = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_trading_rules;
      TextView tvTradingRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradingRules == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_desc;
      TextView tvWithdrawAmountDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_title;
      TextView tvWithdrawAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint;
      TextView tvWithdrawHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_price;
      TextView tvWithdrawPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPrice == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type_hint;
      TextView tvWithdrawTypeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTypeHint == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation =
          (TopNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FinanceActivityWithdrawBinding((LinearLayout) rootView, content, etWithdrawAmount,
          ivWithdrawTypeNext, lWithdrawPrice, lWithdrawType, layer, tvAvailableAmount, tvBankCard,
          tvTradingRules, tvWithdraw, tvWithdrawAmountDesc, tvWithdrawAmountTitle, tvWithdrawHint,
          tvWithdrawPrice, tvWithdrawTypeHint, widgetTopNavigation);
    }
    // id still holds the first failed ID, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
