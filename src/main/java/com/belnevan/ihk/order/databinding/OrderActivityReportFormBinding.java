/*
 * Binds the order_activity_report_form layout to an object holding its ConstraintLayout root, a
 * ProgressBarWebView and a TopNavigationView. bind resolves both children by id and throws with
 * the id's name if either is absent. The inflate overloads build the tree detached and always
 * route through bind.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.ProgressBarWebView;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

/**
 * Constructed only in bind, so both public fields are non-null once an instance exists.
 */
public final class OrderActivityReportFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarWebView wbv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private OrderActivityReportFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarWebView wbv, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.wbv = wbv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityReportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind receives the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_activity_report_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityReportFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // wbv is checked first, so if both views are missing, the error names wbv.
    missingId: {
      id = R.id.wbv;
      ProgressBarWebView wbv = ViewBindings.findChildViewById(rootView, id);
      if (wbv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast runs only after both lookups pass.
      return new OrderActivityReportFormBinding((ConstraintLayout) rootView, wbv,
          widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
