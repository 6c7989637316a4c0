/*
 * Binding for the order_header layout, whose root is a FrameLayout. It exposes only that root,
 * since bind looks up no children. Its inflate methods follow the same path as the other bindings:
 * inflate without attaching, add to the parent when asked, then bind.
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

public final class OrderHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OrderHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHeaderBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the FrameLayout cast, because casting null
    // succeeds, and would be stored as the root. The check makes a null fail at once with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderHeaderBinding((FrameLayout) rootView);
  }
}
