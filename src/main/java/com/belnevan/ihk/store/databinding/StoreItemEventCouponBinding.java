/*
 * Wraps one inflated coupon row whose root is a LinearLayoutCompat and holds three
 * AppCompatTextViews. inflate builds the tree, and bind resolves the three children by id,
 * returning the binding or throwing on the first absent one. getRoot hands back the same root
 * view.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemEventCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView foodName;

  @NonNull
  public final AppCompatTextView specialPrice;

  @NonNull
  public final AppCompatTextView startTv;

  private StoreItemEventCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView foodName, @NonNull AppCompatTextView specialPrice,
      @NonNull AppCompatTextView startTv) {
    this.rootView = rootView;
    this.foodName = foodName;
    this.specialPrice = specialPrice;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemEventCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemEventCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. parent, if given, only
    // provides layout params, and attachToParent true requires parent to be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.store_item_event_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemEventCouponBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return means food_name, special_price and start_tv were all found; a break
    // jumps past it with id set to the first one that was not.
    missingId: {
      id = R.id.food_name;
      AppCompatTextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.special_price;
      AppCompatTextView specialPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialPrice == null) {
        break missingId;
      }

      id = R.id.start_tv;
      AppCompatTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      return new StoreItemEventCouponBinding((LinearLayoutCompat) rootView, foodName, specialPrice,
          startTv);
    }
    // Example: if only start_tv is missing, the first two checks pass and the message names
    // start_tv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
