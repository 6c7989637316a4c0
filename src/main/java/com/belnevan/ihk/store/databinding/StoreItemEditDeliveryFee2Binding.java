/*
 * Wraps one inflated delivery-fee row whose root is a LinearLayout and holds references to its
 * three edit fields, two text views and delete image. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and either builds the binding or throws. The fields
 * are set once in the private constructor, so callers work on the views directly, and getRoot
 * returns the same view that bind received.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemEditDeliveryFee2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText infantryDeliveryFee;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatEditText minimumConsumption;

  @NonNull
  public final AppCompatTextView minimumText;

  @NonNull
  public final AppCompatEditText riderDeliveryFee;

  @NonNull
  public final AppCompatTextView shippingRules;

  private StoreItemEditDeliveryFee2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText infantryDeliveryFee, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatEditText minimumConsumption, @NonNull AppCompatTextView minimumText,
      @NonNull AppCompatEditText riderDeliveryFee, @NonNull AppCompatTextView shippingRules) {
    this.rootView = rootView;
    this.infantryDeliveryFee = infantryDeliveryFee;
    this.ivDelete = ivDelete;
    this.minimumConsumption = minimumConsumption;
    this.minimumText = minimumText;
    this.riderDeliveryFee = riderDeliveryFee;
    this.shippingRules = shippingRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemEditDeliveryFee2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemEditDeliveryFee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, while
    // parent still supplies layout params. Attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_edit_delivery_fee2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemEditDeliveryFee2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return inside this block means all six lookups succeeded; any break skips it
    // and leaves id set to the view that failed.
    missingId: {
      id = R.id.infantry_delivery_fee;
      AppCompatEditText infantryDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (infantryDeliveryFee == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.minimum_consumption;
      AppCompatEditText minimumConsumption = ViewBindings.findChildViewById(rootView, id);
      if (minimumConsumption == null) {
        break missingId;
      }

      id = R.id.minimum_text;
      AppCompatTextView minimumText = ViewBindings.findChildViewById(rootView, id);
      if (minimumText == null) {
        break missingId;
      }

      id = R.id.rider_delivery_fee;
      AppCompatEditText riderDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (riderDeliveryFee == null) {
        break missingId;
      }

      id = R.id.shipping_rules;
      AppCompatTextView shippingRules = ViewBindings.findChildViewById(rootView, id);
      if (shippingRules == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new StoreItemEditDeliveryFee2Binding((LinearLayout) rootView, infantryDeliveryFee,
          ivDelete, minimumConsumption, minimumText, riderDeliveryFee, shippingRules);
    }
    // Example: if infantry_delivery_fee is found but iv_delete is not, id is R.id.iv_delete at the
    // break, so the message ends with that resource's full name. Only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
