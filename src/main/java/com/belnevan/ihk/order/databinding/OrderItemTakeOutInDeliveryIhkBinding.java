/*
 * Wraps one inflated row layout and exposes six of its child views as typed, non-null fields, one
 * of them a nested binding for an included top section. Callers either inflate the layout through
 * an inflate overload or pass an existing root to bind. Both paths end in bind, which resolves
 * each id in a fixed order and then either builds the object through the private constructor or
 * throws an exception naming the first absent id. The fields are final and set once, so a binding
 * never changes which views it points at.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemTakeOutInDeliveryIhkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included section rather than the raw view, so that section's
   * children are reached through this object.
   */
  @NonNull
  public final OrderItemTakeOutCommonTopBinding includeTop;

  @NonNull
  public final AppCompatTextView tvAcceptanceTime;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRiderNameTag;

  /**
   * Private, so every instance comes from bind and every field has already passed its null check.
   */
  private OrderItemTakeOutInDeliveryIhkBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderItemTakeOutCommonTopBinding includeTop,
      @NonNull AppCompatTextView tvAcceptanceTime, @NonNull AppCompatTextView tvLocation,
      @NonNull TextView tvLocationHint, @NonNull TextView tvRiderName,
      @NonNull TextView tvRiderNameTag) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.tvAcceptanceTime = tvAcceptanceTime;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvRiderName = tvRiderName;
    this.tvRiderNameTag = tvRiderNameTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTakeOutInDeliveryIhkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from, so
    // the root's own layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTakeOutInDeliveryIhkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the row, and bind would then search the wrong root. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_item_take_out_in_delivery_ihk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTakeOutInDeliveryIhkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // Binds the included section straight away, so anything that call throws surfaces before the
      // later ids here are checked.
      OrderItemTakeOutCommonTopBinding binding_includeTop = OrderItemTakeOutCommonTopBinding.bind(includeTop);

      id = R.id.tv_acceptance_time;
      AppCompatTextView tvAcceptanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_rider_name_tag;
      TextView tvRiderNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderNameTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, since only the
      // children were checked above.
      return new OrderItemTakeOutInDeliveryIhkBinding((ConstraintLayout) rootView, binding_includeTop,
          tvAcceptanceTime, tvLocation, tvLocationHint, tvRiderName, tvRiderNameTag);
    }
    // Example: if only tv_location is absent, id still holds R.id.tv_location and the message ends
    // with its resource name, in the form package:id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
