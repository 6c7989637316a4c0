/*
 * Binds the order_footer layout, whose FrameLayout root is the only view the binding exposes;
 * there are no child fields.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;

public final class OrderFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OrderFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFooterBinding bind(@NonNull View rootView) {
    // The only guard in bind, since no child lookup touches rootView before it is cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to FrameLayout means a layout with a different top element throws
    // ClassCastException here rather than a missing-view error.
    return new OrderFooterBinding((FrameLayout) rootView);
  }
}
