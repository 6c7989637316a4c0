/*
 * Wraps an inflated order_fragment_shopping_cart_bottom_list2 layout whose root must be a
 * LinearLayout, and exposes only that root because no child views are bound. Both inflate methods
 * build the view and hand it to bind, which checks for null, casts and constructs.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;

public final class OrderFragmentShoppingCartBottomList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderFragmentShoppingCartBottomList2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentShoppingCartBottomList2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentShoppingCartBottomList2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still give the root layout
    // params suited to that parent; attaching, when asked, is then done by hand.
    View root = inflater.inflate(R.layout.order_fragment_shopping_cart_bottom_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentShoppingCartBottomList2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new OrderFragmentShoppingCartBottomList2Binding((LinearLayout) rootView);
  }
}
