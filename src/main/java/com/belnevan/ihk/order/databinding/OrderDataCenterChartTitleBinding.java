/*
 * Gives typed access to a chart title layout with a single text view. inflate builds the tree and
 * calls bind, which needs the child with ID tv to exist under a ConstraintLayout root.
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

// derived from: res/layout/order_data_center_chart_title.xml
public final class OrderDataCenterChartTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Private, so only bind creates instances, after confirming that tv exists.
   */
  private OrderDataCenterChartTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDataCenterChartTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDataCenterChartTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when a non-null
    // parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.order_data_center_chart_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDataCenterChartTitleBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: one lookup, and a direct throw if it
    // fails.
    int id = R.id.tv;
    TextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new OrderDataCenterChartTitleBinding((ConstraintLayout) rootView, tv);
  }
}
