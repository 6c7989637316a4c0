/*
 * Binds the two children of the order_activity_order_status layout, a FragmentContainerView and a
 * TopNavigationView, to final fields under a LinearLayout root. The inflate overloads create the
 * layout and always finish in bind. bind looks up both ids and passes the views to the private
 * constructor, or throws, naming the first id not found.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderActivityOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvNavStatus;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderActivityOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvNavStatus,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcvNavStatus = fcvNavStatus;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view is added separately, so the
    // returned root stays the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.order_activity_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityOrderStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // fcv_nav_status is tried first, so if both ids are absent the message names it rather than
      // widget_top_navigation.
      id = R.id.fcv_nav_status;
      FragmentContainerView fcvNavStatus = ViewBindings.findChildViewById(rootView, id);
      if (fcvNavStatus == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Fails with ClassCastException instead if the layout's root element is not a LinearLayout.
      return new OrderActivityOrderStatusBinding((LinearLayout) rootView, fcvNavStatus,
          widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
