/*
 * Binds the order_take_meals_layout view tree to five typed text-view fields held under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. Bind resolves
 * every child by id, in declaration order. It builds the binding only if none is absent; otherwise
 * it throws an exception naming the first id that is absent.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderTakeMealsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeSelfDeliveryTv;

  @NonNull
  public final AppCompatTextView deliveryTypeTv;

  @NonNull
  public final AppCompatTextView orderStatusTv;

  @NonNull
  public final AppCompatTextView takeMealsTv;

  @NonNull
  public final AppCompatTextView timeLeftTv;

  private OrderTakeMealsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeSelfDeliveryTv, @NonNull AppCompatTextView deliveryTypeTv,
      @NonNull AppCompatTextView orderStatusTv, @NonNull AppCompatTextView takeMealsTv,
      @NonNull AppCompatTextView timeLeftTv) {
    this.rootView = rootView;
    this.changeSelfDeliveryTv = changeSelfDeliveryTv;
    this.deliveryTypeTv = deliveryTypeTv;
    this.orderStatusTv = orderStatusTv;
    this.takeMealsTv = takeMealsTv;
    this.timeLeftTv = timeLeftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTakeMealsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTakeMealsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_take_meals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTakeMealsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves the id of the missing view for the
    // message below.
    missingId: {
      id = R.id.change_self_delivery_tv;
      AppCompatTextView changeSelfDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (changeSelfDeliveryTv == null) {
        break missingId;
      }

      id = R.id.delivery_type_tv;
      AppCompatTextView deliveryTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      AppCompatTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.take_meals_tv;
      AppCompatTextView takeMealsTv = ViewBindings.findChildViewById(rootView, id);
      if (takeMealsTv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      AppCompatTextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      // All five views were found here. The root must be a ConstraintLayout, or this cast fails.
      return new OrderTakeMealsLayoutBinding((ConstraintLayout) rootView, changeSelfDeliveryTv,
          deliveryTypeTv, orderStatusTv, takeMealsTv, timeLeftTv);
    }
    // Runs only after a break; the exception names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
