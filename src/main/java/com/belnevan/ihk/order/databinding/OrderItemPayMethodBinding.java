/*
 * Binds the order_item_pay_method layout, whose entire tree is one AppCompatTextView. With no
 * children to look up, bind only checks for null and casts the root, so rootView and payMethodTv
 * refer to the same view.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;

public final class OrderItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView payMethodTv;

  private OrderItemPayMethodBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView payMethodTv) {
    this.rootView = rootView;
    this.payMethodTv = payMethodTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemPayMethodBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would be built holding null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    AppCompatTextView payMethodTv = (AppCompatTextView) rootView;
    return new OrderItemPayMethodBinding((AppCompatTextView) rootView, payMethodTv);
  }
}
