/*
 * Binds the order_item_tab_layoutl layout and exposes its ConstraintLayout root, redPointView and
 * titleTv. inflate builds the tree, and bind checks both ids before constructing, throwing a
 * NullPointerException that names the first id absent.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemTabLayoutlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under red_point_view passes the lookup.
   */
  @NonNull
  public final View redPointView;

  @NonNull
  public final TextView titleTv;

  private OrderItemTabLayoutlBinding(@NonNull ConstraintLayout rootView,
      @NonNull View redPointView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.redPointView = redPointView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTabLayoutlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTabLayoutlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.order_item_tab_layoutl, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTabLayoutlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // red_point_view is checked first, so when both children are missing the message names
      // red_point_view.
      id = R.id.red_point_view;
      View redPointView = ViewBindings.findChildViewById(rootView, id);
      if (redPointView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new OrderItemTabLayoutlBinding((ConstraintLayout) rootView, redPointView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
