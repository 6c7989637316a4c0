/*
 * Binds order_activity_subscribe_list: a RecyclerView, a TopNavigationView, a FloatingActionButton
 * and an AppCompatTextView under a ConstraintLayout root. bind checks each id in turn and builds
 * the object only when all four are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing one. Both inflate overloads end in bind.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

/**
 * The binding only references these views; it sets no adapter, listener or visibility on them.
 */
public final class OrderActivitySubscribeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appointmentRecyclerView;

  @NonNull
  public final TopNavigationView conTopNavigation;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatTextView notSubscribeTv;

  private OrderActivitySubscribeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentRecyclerView,
      @NonNull TopNavigationView conTopNavigation, @NonNull FloatingActionButton fabAdd,
      @NonNull AppCompatTextView notSubscribeTv) {
    this.rootView = rootView;
    this.appointmentRecyclerView = appointmentRecyclerView;
    this.conTopNavigation = conTopNavigation;
    this.fabAdd = fabAdd;
    this.notSubscribeTv = notSubscribeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is created detached and without parent-derived layout params.
   */
  @NonNull
  public static OrderActivitySubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivitySubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater, so the view returned here is the layout's own
    // ConstraintLayout, which is what bind expects.
    View root = inflater.inflate(R.layout.order_activity_subscribe_list, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivitySubscribeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters only for the error message: with appointment_recycler_view present and both
    // fab_add and not_subscribe_tv absent, the message names fab_add.
    missingId: {
      id = R.id.appointment_recycler_view;
      RecyclerView appointmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.con_top_navigation;
      TopNavigationView conTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (conTopNavigation == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.not_subscribe_tv;
      AppCompatTextView notSubscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (notSubscribeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step and throws ClassCastException if the root is
      // some other type.
      return new OrderActivitySubscribeListBinding((ConstraintLayout) rootView,
          appointmentRecyclerView, conTopNavigation, fabAdd, notSubscribeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
