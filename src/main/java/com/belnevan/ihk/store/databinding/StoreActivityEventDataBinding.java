/*
 * Looks up each child view of the store_activity_event_data layout by id and keeps it in a final
 * field for the calling screen. The two inflate overloads inflate the layout unattached,
 * optionally add it to a parent and pass the root to bind, which is also usable alone. bind
 * resolves fifteen ids in a fixed order and constructs the instance only when all are found,
 * otherwise throwing with the first missing id's name. After construction the object only holds
 * references; the views belong to the inflated tree.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.sdk.weidget.view.EventDataTextView;
import com.belnevan.ihk.store.R;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds one.
 */
public final class StoreActivityEventDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat historicalDataLayout;

  @NonNull
  public final AppCompatTextView historyCutOffTv;

  /**
   * LinearLayoutCompat is the AppCompat variant; the lookup must use this class, since a plain
   * LinearLayout with the same id would fail the cast.
   */
  @NonNull
  public final LinearLayoutCompat historyDataPayLayout;

  @NonNull
  public final View historyDataPayLine;

  /**
   * EventDataTextView comes from the sdk module; nine of the fifteen fields use it or
   * AppCompatTextView, so those ids must point at those classes in the layout.
   */
  @NonNull
  public final EventDataTextView historyPaidOrders;

  @NonNull
  public final EventDataTextView historyPayCustomersTv;

  @NonNull
  public final EventDataTextView historyPaymentAmount;

  @NonNull
  public final EventDataTextView historyUnitPriceTv;

  @NonNull
  public final LinearLayoutCompat realTimeDataLayout;

  @NonNull
  public final AppCompatTextView todayCutOffTv;

  @NonNull
  public final EventDataTextView todayPaidOrdersTv;

  @NonNull
  public final EventDataTextView todayPayCustomersTv;

  @NonNull
  public final EventDataTextView todayPaymentAmountTv;

  /**
   * The field name mirrors the id tody_real_time_data_layout exactly; renaming either side alone
   * breaks the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout todyRealTimeDataLayout;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private so that only bind, after all fifteen lookups pass, can create an instance.
   */
  private StoreActivityEventDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat historicalDataLayout, @NonNull AppCompatTextView historyCutOffTv,
      @NonNull LinearLayoutCompat historyDataPayLayout, @NonNull View historyDataPayLine,
      @NonNull EventDataTextView historyPaidOrders,
      @NonNull EventDataTextView historyPayCustomersTv,
      @NonNull EventDataTextView historyPaymentAmount, @NonNull EventDataTextView historyUnitPriceTv,
      @NonNull LinearLayoutCompat realTimeDataLayout, @NonNull AppCompatTextView todayCutOffTv,
      @NonNull EventDataTextView todayPaidOrdersTv, @NonNull EventDataTextView todayPayCustomersTv,
      @NonNull EventDataTextView todayPaymentAmountTv,
      @NonNull ConstraintLayout todyRealTimeDataLayout,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.historicalDataLayout = historicalDataLayout;
    this.historyCutOffTv = historyCutOffTv;
    this.historyDataPayLayout = historyDataPayLayout;
    this.historyDataPayLine = historyDataPayLine;
    this.historyPaidOrders = historyPaidOrders;
    this.historyPayCustomersTv = historyPayCustomersTv;
    this.historyPaymentAmount = historyPaymentAmount;
    this.historyUnitPriceTv = historyUnitPriceTv;
    this.realTimeDataLayout = realTimeDataLayout;
    this.todayCutOffTv = todayCutOffTv;
    this.todayPaidOrdersTv = todayPaidOrdersTv;
    this.todayPayCustomersTv = todayPayCustomersTv;
    this.todayPaymentAmountTv = todayPaymentAmountTv;
    this.todyRealTimeDataLayout = todyRealTimeDataLayout;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityEventDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until a caller adds the
    // view to some ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEventDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; attaching is done by addView
    // below instead.
    View root = inflater.inflate(R.layout.store_activity_event_data, parent, false);
    // Calls addView on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEventDataBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // If both today_cut_off_tv and widget_top_navigation are absent, the error names
    // today_cut_off_tv, the tenth check, before the fifteenth is reached.
    missingId: {
      id = R.id.historical_data_layout;
      // The generic lookup casts to the local's declared type; a wrong class under this id throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat historicalDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (historicalDataLayout == null) {
        break missingId;
      }

      id = R.id.history_cut_off_tv;
      AppCompatTextView historyCutOffTv = ViewBindings.findChildViewById(rootView, id);
      if (historyCutOffTv == null) {
        break missingId;
      }

      id = R.id.history_data_pay_layout;
      LinearLayoutCompat historyDataPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyDataPayLayout == null) {
        break missingId;
      }

      id = R.id.history_data_pay_line;
      // Typed as plain View, so any widget class with this id passes.
      View historyDataPayLine = ViewBindings.findChildViewById(rootView, id);
      if (historyDataPayLine == null) {
        break missingId;
      }

      id = R.id.history_paid_orders;
      EventDataTextView historyPaidOrders = ViewBindings.findChildViewById(rootView, id);
      if (historyPaidOrders == null) {
        break missingId;
      }

      id = R.id.history_pay_customers_tv;
      EventDataTextView historyPayCustomersTv = ViewBindings.findChildViewById(rootView, id);
      if (historyPayCustomersTv == null) {
        break missingId;
      }

      id = R.id.history_payment_amount;
      EventDataTextView historyPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (historyPaymentAmount == null) {
        break missingId;
      }

      id = R.id.history_unit_price_tv;
      EventDataTextView historyUnitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (historyUnitPriceTv == null) {
        break missingId;
      }

      id = R.id.real_time_data_layout;
      LinearLayoutCompat realTimeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimeDataLayout == null) {
        break missingId;
      }

      id = R.id.today_cut_off_tv;
      AppCompatTextView todayCutOffTv = ViewBindings.findChildViewById(rootView, id);
      if (todayCutOffTv == null) {
        break missingId;
      }

      id = R.id.today_paid_orders_tv;
      EventDataTextView todayPaidOrdersTv = ViewBindings.findChildViewById(rootView, id);
      if (todayPaidOrdersTv == null) {
        break missingId;
      }

      id = R.id.today_pay_customers_tv;
      EventDataTextView todayPayCustomersTv = ViewBindings.findChildViewById(rootView, id);
      if (todayPayCustomersTv == null) {
        break missingId;
      }

      id = R.id.today_payment_amount_tv;
      EventDataTextView todayPaymentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (todayPaymentAmountTv == null) {
        break missingId;
      }

      id = R.id.tody_real_time_data_layout;
      ConstraintLayout todyRealTimeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (todyRealTimeDataLayout == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child was found.
      return new StoreActivityEventDataBinding((ConstraintLayout) rootView, historicalDataLayout,
          historyCutOffTv, historyDataPayLayout, historyDataPayLine, historyPaidOrders,
          historyPayCustomersTv, historyPaymentAmount, historyUnitPriceTv, realTimeDataLayout,
          todayCutOffTv, todayPaidOrdersTv, todayPayCustomersTv, todayPaymentAmountTv,
          todyRealTimeDataLayout, widgetTopNavigation);
    }
    // Resolves the numeric id to its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
