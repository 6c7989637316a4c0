/*
 * Binds a ConstraintLayout root holding a swipe-refresh container, a RecyclerView and a top
 * navigation view. Either inflate method creates the view and hands it to bind. bind looks the
 * three children up in order and either returns them all as non-null fields or throws, naming the
 * first one that is absent.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderActivityChangeSeatNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tableSeatList;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderActivityChangeSeatNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView tableSeatList,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tableSeatList = tableSeatList;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityChangeSeatNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityChangeSeatNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout parameters. Attaching
    // happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.order_activity_change_seat_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityChangeSeatNoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run refresh_layout, table_seat_list, widget_top_navigation. If the last two are both
    // absent, only table_seat_list is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.refresh_layout;
      // findChildViewById searches below each child of the root, so the container is found even
      // when it sits deeper than a direct child.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table_seat_list;
      RecyclerView tableSeatList = ViewBindings.findChildViewById(rootView, id);
      if (tableSeatList == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast still throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new OrderActivityChangeSeatNoBinding((ConstraintLayout) rootView, refreshLayout,
          tableSeatList, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
