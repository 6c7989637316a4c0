/*
 * Binds the order_activity_shopping_cart layout, whose ConstraintLayout root holds two
 * FragmentContainerView children exposed as final fields. bind requires both of them before an
 * instance exists, and inflate reaches it only after building the tree detached.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

/**
 * Holds only view references and does not touch any fragment placed in the two containers.
 */
public final class OrderActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView frgBottomNavigation;

  @NonNull
  public final FragmentContainerView navShoppingCartFragment;

  private OrderActivityShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView frgBottomNavigation,
      @NonNull FragmentContainerView navShoppingCartFragment) {
    this.rootView = rootView;
    this.frgBottomNavigation = frgBottomNavigation;
    this.navShoppingCartFragment = navShoppingCartFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually so that bind gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityShoppingCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // frg_bottom_navigation is looked up first, so it is the id named when both containers are
    // missing.
    missingId: {
      id = R.id.frg_bottom_navigation;
      FragmentContainerView frgBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (frgBottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_shopping_cart_fragment;
      FragmentContainerView navShoppingCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (navShoppingCartFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException, and it
      // does so only after both lookups succeed.
      return new OrderActivityShoppingCartBinding((ConstraintLayout) rootView, frgBottomNavigation,
          navShoppingCartFragment);
    }
    // After a break, id still holds the id of the failed lookup, converted here to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
