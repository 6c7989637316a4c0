/*
 * Binds the shipping-info section of the order details layout so callers reach its twelve child
 * views as typed fields instead of looking them up. Instances come only from the inflate overloads
 * or from bind, because the constructor is private. Both inflate paths end in bind. bind looks up
 * each child by id in a fixed order, stops at the first one absent and throws a
 * NullPointerException naming that id. The fields are final, so a binding keeps pointing at the
 * views it found when bind ran.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.order.OrderDetailsSubTitleView;

public final class OrderDetailsShippingInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentTv;

  @NonNull
  public final AppCompatImageView callRiderIv;

  @NonNull
  public final AppCompatTextView cancelOrderTipsTv;

  @NonNull
  public final AppCompatTextView claimReminderTv;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references
   * together. Which views it references is set in the layout, not here.
   */
  @NonNull
  public final Group contactCustomerServiceGroup;

  @NonNull
  public final AppCompatTextView contactCustomerServiceTv;

  @NonNull
  public final AppCompatTextView finishTimeTv;

  @NonNull
  public final TextView orderCourierNameTv;

  @NonNull
  public final AppCompatTextView riderDistanceTv;

  /**
   * Custom view type. If the view under sub_title_shipping is of another class, bind fails with a
   * ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final OrderDetailsSubTitleView subTitleShipping;

  @NonNull
  public final TextView tvShippingCustomerInfo;

  @NonNull
  public final TextView tvShippingTime;

  /**
   * Only stores views that bind has already checked for null. It does no checks of its own, which
   * is why it stays private.
   */
  private OrderDetailsShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appointmentTv, @NonNull AppCompatImageView callRiderIv,
      @NonNull AppCompatTextView cancelOrderTipsTv, @NonNull AppCompatTextView claimReminderTv,
      @NonNull Group contactCustomerServiceGroup, @NonNull AppCompatTextView contactCustomerServiceTv,
      @NonNull AppCompatTextView finishTimeTv, @NonNull TextView orderCourierNameTv,
      @NonNull AppCompatTextView riderDistanceTv,
      @NonNull OrderDetailsSubTitleView subTitleShipping,
      @NonNull TextView tvShippingCustomerInfo, @NonNull TextView tvShippingTime) {
    this.rootView = rootView;
    this.appointmentTv = appointmentTv;
    this.callRiderIv = callRiderIv;
    this.cancelOrderTipsTv = cancelOrderTipsTv;
    this.claimReminderTv = claimReminderTv;
    this.contactCustomerServiceGroup = contactCustomerServiceGroup;
    this.contactCustomerServiceTv = contactCustomerServiceTv;
    this.finishTimeTv = finishTimeTv;
    this.orderCourierNameTv = orderCourierNameTv;
    this.riderDistanceTv = riderDistanceTv;
    this.subTitleShipping = subTitleShipping;
    this.tvShippingCustomerInfo = tvShippingCustomerInfo;
    this.tvShippingTime = tvShippingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the root's layout_ attributes are not
   * turned into LayoutParams for any container.
   */
  @NonNull
  public static OrderDetailsShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. Passing parent still lets the
    // root get LayoutParams suited to that container. The separate addView below does the
    // attaching, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.order_details_shipping_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsShippingInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported when several children are absent. For example,
    // if both call_rider_iv and finish_time_tv are missing, the chain breaks at call_rider_iv and
    // finish_time_tv is never looked up.
    missingId: {
      id = R.id.appointment_tv;
      AppCompatTextView appointmentTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTv == null) {
        break missingId;
      }

      id = R.id.call_rider_iv;
      AppCompatImageView callRiderIv = ViewBindings.findChildViewById(rootView, id);
      if (callRiderIv == null) {
        break missingId;
      }

      id = R.id.cancel_order_tips_tv;
      AppCompatTextView cancelOrderTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTipsTv == null) {
        break missingId;
      }

      id = R.id.claim_reminder_tv;
      AppCompatTextView claimReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (claimReminderTv == null) {
        break missingId;
      }

      id = R.id.contact_customer_service_group;
      Group contactCustomerServiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerServiceGroup == null) {
        break missingId;
      }

      id = R.id.contact_customer_service_tv;
      AppCompatTextView contactCustomerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerServiceTv == null) {
        break missingId;
      }

      id = R.id.finish_time_tv;
      AppCompatTextView finishTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeTv == null) {
        break missingId;
      }

      id = R.id.order_courier_name_tv;
      TextView orderCourierNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCourierNameTv == null) {
        break missingId;
      }

      id = R.id.rider_distance_tv;
      AppCompatTextView riderDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (riderDistanceTv == null) {
        break missingId;
      }

      id = R.id.sub_title_shipping;
      OrderDetailsSubTitleView subTitleShipping = ViewBindings.findChildViewById(rootView, id);
      if (subTitleShipping == null) {
        break missingId;
      }

      id = R.id.tv_shipping_customer_info;
      TextView tvShippingCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time;
      TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Passing any other view to bind throws
      // ClassCastException here, after every lookup has succeeded.
      return new OrderDetailsShippingInfoBinding((ConstraintLayout) rootView, appointmentTv,
          callRiderIv, cancelOrderTipsTv, claimReminderTv, contactCustomerServiceGroup,
          contactCustomerServiceTv, finishTimeTv, orderCourierNameTv, riderDistanceTv,
          subTitleShipping, tvShippingCustomerInfo, tvShippingTime);
    }
    // Reached only through a break, with id holding the first missing child. getResourceName turns
    // it into the package:type/entry form for the message, and throws Resources.NotFoundException
    // instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
