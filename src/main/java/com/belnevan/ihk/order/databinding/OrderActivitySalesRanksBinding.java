/*
 * Wraps the inflated order_activity_sales_ranks layout: a FragmentContainerView, four anchor
 * TextViews, a time TextView and a TopNavigationView under a ConstraintLayout root. Each view is
 * looked up once in bind and stored as a final non-null field. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind fails with a
 * NullPointerException naming the first absent id.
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

public final class OrderActivitySalesRanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is held here; no fragment inside it is reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final TextView tvAnchor0;

  @NonNull
  public final TextView tvAnchor1;

  @NonNull
  public final TextView tvAnchor2;

  @NonNull
  public final TextView tvAnchor3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderActivitySalesRanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcv, @NonNull TextView tvAnchor0, @NonNull TextView tvAnchor1,
      @NonNull TextView tvAnchor2, @NonNull TextView tvAnchor3, @NonNull TextView tvTime,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcv = fcv;
    this.tvAnchor0 = tvAnchor0;
    this.tvAnchor1 = tvAnchor1;
    this.tvAnchor2 = tvAnchor2;
    this.tvAnchor3 = tvAnchor3;
    this.tvTime = tvTime;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * returned unattached.
   */
  @NonNull
  public static OrderActivitySalesRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivitySalesRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while bind still receives the layout root itself. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.order_activity_sales_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivitySalesRanksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the order of the fields. For example, with tv_anchor1 and tv_time both
    // absent, id holds tv_anchor1 when the break leaves this block.
    missingId: {
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.tv_anchor0;
      TextView tvAnchor0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor0 == null) {
        break missingId;
      }

      id = R.id.tv_anchor1;
      TextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = R.id.tv_anchor2;
      TextView tvAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor2 == null) {
        break missingId;
      }

      id = R.id.tv_anchor3;
      TextView tvAnchor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root cast happens last, so it fails only when every child was found but the root is
      // not a ConstraintLayout.
      return new OrderActivitySalesRanksBinding((ConstraintLayout) rootView, fcv, tvAnchor0,
          tvAnchor1, tvAnchor2, tvAnchor3, tvTime, widgetTopNavigation);
    }
    // getResourceName converts the stored int id into its package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
