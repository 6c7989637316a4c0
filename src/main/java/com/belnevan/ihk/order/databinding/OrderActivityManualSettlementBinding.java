/*
 * Binds the views of the order_activity_manual_settlement layout to typed final fields, so callers
 * reach them without repeated id lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up eleven children by id and hands them, with the root, to the private
 * constructor. An instance exists only when every one of those views was found; otherwise bind
 * throws, naming the first missing id.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderActivityManualSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton alipayBtn;

  @NonNull
  public final AppCompatTextView collectMoneyOrderNumberTv;

  @NonNull
  public final AppCompatTextView confirmTv;

  @NonNull
  public final AppCompatTextView customerPaymentMethodTv;

  @NonNull
  public final AppCompatEditText orderNumberEdit;

  @NonNull
  public final RadioGroup paymentMethodRadioButtonGroup;

  @NonNull
  public final AppCompatTextView retryTv;

  @NonNull
  public final AppCompatTextView scanHintTv;

  @NonNull
  public final AppCompatImageView scanIv;

  @NonNull
  public final TopNavigationView topBar;

  @NonNull
  public final AppCompatRadioButton weChatPayBtn;

  /**
   * Private so that bind is the only way to get an instance; by the time the constructor runs, all
   * eleven views have been checked for null.
   */
  private OrderActivityManualSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton alipayBtn, @NonNull AppCompatTextView collectMoneyOrderNumberTv,
      @NonNull AppCompatTextView confirmTv, @NonNull AppCompatTextView customerPaymentMethodTv,
      @NonNull AppCompatEditText orderNumberEdit,
      @NonNull RadioGroup paymentMethodRadioButtonGroup, @NonNull AppCompatTextView retryTv,
      @NonNull AppCompatTextView scanHintTv, @NonNull AppCompatImageView scanIv,
      @NonNull TopNavigationView topBar, @NonNull AppCompatRadioButton weChatPayBtn) {
    this.rootView = rootView;
    this.alipayBtn = alipayBtn;
    this.collectMoneyOrderNumberTv = collectMoneyOrderNumberTv;
    this.confirmTv = confirmTv;
    this.customerPaymentMethodTv = customerPaymentMethodTv;
    this.orderNumberEdit = orderNumberEdit;
    this.paymentMethodRadioButtonGroup = paymentMethodRadioButtonGroup;
    this.retryTv = retryTv;
    this.scanHintTv = scanHintTv;
    this.scanIv = scanIv;
    this.topBar = topBar;
    this.weChatPayBtn = weChatPayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityManualSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes apply only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityManualSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added separately below. This
    // keeps the returned root the inflated ConstraintLayout; letting inflate attach would return
    // the parent instead.
    View root = inflater.inflate(R.layout.order_activity_manual_settlement, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityManualSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, while id still
    // holds the id being tried; control reaches the return inside only when all eleven lookups
    // succeed.
    missingId: {
      id = R.id.alipay_btn;
      // findChildViewById searches only the descendants of rootView, not rootView itself.
      AppCompatRadioButton alipayBtn = ViewBindings.findChildViewById(rootView, id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.collect_money_order_number_tv;
      AppCompatTextView collectMoneyOrderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyOrderNumberTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.customer_payment_method_tv;
      AppCompatTextView customerPaymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (customerPaymentMethodTv == null) {
        break missingId;
      }

      id = R.id.order_number_edit;
      AppCompatEditText orderNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberEdit == null) {
        break missingId;
      }

      id = R.id.payment_method_radio_button_group;
      RadioGroup paymentMethodRadioButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRadioButtonGroup == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      AppCompatTextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.scan_hint_tv;
      AppCompatTextView scanHintTv = ViewBindings.findChildViewById(rootView, id);
      if (scanHintTv == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      AppCompatImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.we_chat_pay_btn;
      AppCompatRadioButton weChatPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (weChatPayBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new OrderActivityManualSettlementBinding((ConstraintLayout) rootView, alipayBtn,
          collectMoneyOrderNumberTv, confirmTv, customerPaymentMethodTv, orderNumberEdit,
          paymentMethodRadioButtonGroup, retryTv, scanHintTv, scanIv, topBar, weChatPayBtn);
    }
    // Example: if alipay_btn is found but collect_money_order_number_tv is not, the second check
    // breaks out and id still equals R.id.collect_money_order_number_tv. The message then ends
    // with that id's full name, of the form package:id/collect_money_order_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
