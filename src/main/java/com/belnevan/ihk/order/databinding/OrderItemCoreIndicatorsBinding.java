/*
 * Holds the root of the order_item_core_indicators layout, which must be a DataCenterKindContainer
 * and has no bound children. The one root view is stored in two fields: the private rootView_ that
 * getRoot returns, and the public rootView. Both always refer to the same object. Both inflate
 * overloads pass through bind, the only place instances are made.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.DataCenterKindContainer;

public final class OrderItemCoreIndicatorsBinding implements ViewBinding {
  @NonNull
  private final DataCenterKindContainer rootView_;

  @NonNull
  public final DataCenterKindContainer rootView;

  private OrderItemCoreIndicatorsBinding(@NonNull DataCenterKindContainer rootView_,
      @NonNull DataCenterKindContainer rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DataCenterKindContainer getRoot() {
    return rootView_;
  }

  @NonNull
  public static OrderItemCoreIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCoreIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.order_item_core_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCoreIndicatorsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a DataCenterKindContainer.
    DataCenterKindContainer rootView_ = (DataCenterKindContainer) rootView;

    return new OrderItemCoreIndicatorsBinding((DataCenterKindContainer) rootView, rootView_);
  }
}
