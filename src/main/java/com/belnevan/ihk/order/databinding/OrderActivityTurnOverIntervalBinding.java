/*
 * Gives typed access to a three-view layout with a fragment container, a text view and the top
 * navigation widget. The inflate overloads build the view tree and defer to bind, which looks up
 * each child by ID and fails fast on the first one missing. Only a fully resolved binding is
 * constructed, and its root is returned by getRoot.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

// derived from: res/layout/order_activity_turn_over_interval.xml
public final class OrderActivityTurnOverIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container that hosts a fragment. Holding it here gives callers its view; the fragment
   * itself is managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private OrderActivityTurnOverIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcv, @NonNull TextView tvTimes,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcv = fcv;
    this.tvTimes = tvTimes;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityTurnOverIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps default layout params and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityTurnOverIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, a non-null parent
    // is required for the addView call below.
    View root = inflater.inflate(R.layout.order_activity_turn_over_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityTurnOverIntervalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the missing view's ID.
    // For example, if tv_times is absent, fcv is found first and widget_top_navigation is never
    // looked up.
    missingId: {
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderActivityTurnOverIntervalBinding((ConstraintLayout) rootView, fcv, tvTimes,
          widgetTopNavigation);
    }
    // The ID is resolved to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
