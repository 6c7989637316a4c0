/*
 * Gives typed access to a customer-info section of an order details layout, covering fourteen
 * views: text, images, a visibility Group, two Layer helpers and a custom subtitle view. Either
 * inflate overload inflates the layout and hands its root to bind. bind resolves every child by ID
 * in field order, stops at the first one missing, and throws with that view's resource name. Only
 * when all of them are found does it build the instance through the private constructor, so every
 * public field is non-null.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.order.OrderDetailsSubTitleView;

// derived from: res/layout/order_details_customer_info.xml
public final class OrderDetailsCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callUserIv;

  /**
   * A ConstraintLayout Group sets its visibility on all the views it references, so one visibility
   * change here shows or hides them together.
   */
  @NonNull
  public final Group customerUserGroup;

  /**
   * Declared as an AppCompatTextView despite its prefix, so callers set text or compound drawables
   * on it, not an image.
   */
  @NonNull
  public final AppCompatTextView ivCall;

  @NonNull
  public final AppCompatImageView ivCopyAddress;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * A ConstraintLayout Layer spans the views it references, so a click listener or transform set
   * on it covers that whole area instead of each view separately.
   */
  @NonNull
  public final Layer layerCall;

  /**
   * Another Layer helper, separate from layerCall, so each can get its own listener or transform.
   */
  @NonNull
  public final Layer layerLocationCopy;

  @NonNull
  public final AppCompatTextView orderFinishTipsTv;

  @NonNull
  public final TextView shippingAddress;

  /**
   * A custom view from the order widget package. The lookup only checks that a view with this ID
   * exists; the class cast happens in findChildViewById's generic return.
   */
  @NonNull
  public final OrderDetailsSubTitleView subTitleCustomer;

  @NonNull
  public final TextView tvConsumerInfoDesc;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvShippingCustomerInfo;

  @NonNull
  public final AppCompatTextView tvShippingLocation;

  /**
   * Private, so instances come only from bind, once all fourteen lookups have succeeded.
   */
  private OrderDetailsCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callUserIv, @NonNull Group customerUserGroup,
      @NonNull AppCompatTextView ivCall, @NonNull AppCompatImageView ivCopyAddress,
      @NonNull AppCompatImageView ivLocation, @NonNull Layer layerCall,
      @NonNull Layer layerLocationCopy, @NonNull AppCompatTextView orderFinishTipsTv,
      @NonNull TextView shippingAddress, @NonNull OrderDetailsSubTitleView subTitleCustomer,
      @NonNull TextView tvConsumerInfoDesc, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvShippingCustomerInfo,
      @NonNull AppCompatTextView tvShippingLocation) {
    this.rootView = rootView;
    this.callUserIv = callUserIv;
    this.customerUserGroup = customerUserGroup;
    this.ivCall = ivCall;
    this.ivCopyAddress = ivCopyAddress;
    this.ivLocation = ivLocation;
    this.layerCall = layerCall;
    this.layerLocationCopy = layerLocationCopy;
    this.orderFinishTipsTv = orderFinishTipsTv;
    this.shippingAddress = shippingAddress;
    this.subTitleCustomer = subTitleCustomer;
    this.tvConsumerInfoDesc = tvConsumerInfoDesc;
    this.tvLocation = tvLocation;
    this.tvShippingCustomerInfo = tvShippingCustomerInfo;
    this.tvShippingLocation = tvShippingLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation, so the parent only shapes layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_details_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id first, so after a break id identifies the missing view. For example,
    // if layer_call is absent, the five earlier views are found and the eight after it are never
    // searched.
    missingId: {
      id = R.id.call_user_iv;
      AppCompatImageView callUserIv = ViewBindings.findChildViewById(rootView, id);
      if (callUserIv == null) {
        break missingId;
      }

      id = R.id.customer_user_group;
      Group customerUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (customerUserGroup == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatTextView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_copy_address;
      AppCompatImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layer_call;
      Layer layerCall = ViewBindings.findChildViewById(rootView, id);
      if (layerCall == null) {
        break missingId;
      }

      id = R.id.layer_location_copy;
      Layer layerLocationCopy = ViewBindings.findChildViewById(rootView, id);
      if (layerLocationCopy == null) {
        break missingId;
      }

      id = R.id.order_finish_tips_tv;
      AppCompatTextView orderFinishTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderFinishTipsTv == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      TextView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.sub_title_customer;
      OrderDetailsSubTitleView subTitleCustomer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleCustomer == null) {
        break missingId;
      }

      id = R.id.tv_consumer_info_desc;
      TextView tvConsumerInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_shipping_customer_info;
      AppCompatTextView tvShippingCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tv_shipping_location;
      AppCompatTextView tvShippingLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLocation == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new OrderDetailsCustomerInfoBinding((ConstraintLayout) rootView, callUserIv,
          customerUserGroup, ivCall, ivCopyAddress, ivLocation, layerCall, layerLocationCopy,
          orderFinishTipsTv, shippingAddress, subTitleCustomer, tvConsumerInfoDesc, tvLocation,
          tvShippingCustomerInfo, tvShippingLocation);
    }
    // Reached only by a break. The resource name makes the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
