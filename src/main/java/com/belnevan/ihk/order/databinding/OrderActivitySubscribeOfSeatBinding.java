/*
 * Gives typed access to the views of the subscribe-of-seat screen layout, so callers skip their
 * own ID lookups. Either inflate overload inflates the layout and passes its root to bind, or a
 * caller can call bind on a root it already has. bind resolves all seven required children and
 * only then builds the instance through the private constructor. The root stays reachable through
 * getRoot.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

// derived from: res/layout/order_activity_subscribe_of_seat.xml
public final class OrderActivitySubscribeOfSeatBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout instead
   * of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
   * this one field shows or hides those views together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so bind is the only way to build an instance, and every field is set to a view that
   * was actually found.
   */
  private OrderActivitySubscribeOfSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull Group groupEmpty, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvEmpty,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.groupEmpty = groupEmpty;
    this.ivEmpty = ivEmpty;
    this.rv = rv;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivitySubscribeOfSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivitySubscribeOfSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is off, so the parent only supplies matching layout
    // params. Attaching is then done by hand with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_activity_subscribe_of_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivitySubscribeOfSeatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so after a break id names the first view
    // that was absent. Lookups run in field order: if rv is missing, fab_add, group_empty and
    // iv_empty are found, and srl, tv_empty and widget_top_navigation are never searched.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OrderActivitySubscribeOfSeatBinding((ConstraintLayout) rootView, fabAdd, groupEmpty,
          ivEmpty, rv, srl, tvEmpty, widgetTopNavigation);
    }
    // Reached only through a break. The resource name turns the numeric ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
