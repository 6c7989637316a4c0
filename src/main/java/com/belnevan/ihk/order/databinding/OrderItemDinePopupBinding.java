/*
 * Binds the order_item_dine_popup layout: a ConstraintLayout root, the AppCompatTextView
 * areaNameTv and a plain View newOrderPoint. Both inflate overloads send the root to bind. bind
 * finds each child by id in a fixed order and throws on the first one missing.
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

public final class OrderItemDinePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areaNameTv;

  /**
   * Typed as a plain View, so any widget with id new_order_point passes the lookup.
   */
  @NonNull
  public final View newOrderPoint;

  private OrderItemDinePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areaNameTv, @NonNull View newOrderPoint) {
    this.rootView = rootView;
    this.areaNameTv = areaNameTv;
    this.newOrderPoint = newOrderPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDinePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDinePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_dine_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDinePopupBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.area_name_tv;
      // findChildViewById returns null for an absent id, but a child of another widget type fails
      // here with ClassCastException instead.
      AppCompatTextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      id = R.id.new_order_point;
      View newOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (newOrderPoint == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new OrderItemDinePopupBinding((ConstraintLayout) rootView, areaNameTv, newOrderPoint);
    }
    // Reached only through a break, while id still names the view that was not found. For example,
    // it names new_order_point if areaNameTv was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
