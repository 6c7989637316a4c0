/*
 * Binds the order_fragment_initialize_status layout, which has no child views to look up, so the
 * binding only wraps its ConstraintLayout root. Inflate passes the root to bind, which checks it
 * and wraps it.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;

public final class OrderFragmentInitializeStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderFragmentInitializeStatusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentInitializeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static OrderFragmentInitializeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_initialize_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null root. It throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static OrderFragmentInitializeStatusBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, a null root would otherwise pass the cast
    // below and be stored. This check makes it fail here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root type, because no children are looked up.
    return new OrderFragmentInitializeStatusBinding((ConstraintLayout) rootView);
  }
}
