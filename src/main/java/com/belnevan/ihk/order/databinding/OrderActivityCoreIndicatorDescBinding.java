/*
 * Binds a ConstraintLayout root that holds a RecyclerView and a top navigation view. The inflate
 * methods create the layout and pass it to bind. bind checks the list first and the navigation
 * view second, and returns a binding only when both exist.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderActivityCoreIndicatorDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderActivityCoreIndicatorDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.rv = rv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityCoreIndicatorDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout's root parameters are not applied and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityCoreIndicatorDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_core_indicator_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityCoreIndicatorDescBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If both children are absent, only rv is reported, because the block is left at the first
    // miss and id is not assigned again.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException even with
      // both children present.
      return new OrderActivityCoreIndicatorDescBinding((ConstraintLayout) rootView, rv,
          widgetTopNavigation);
    }
    // Runs only after a break, so id here is always the last id assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
