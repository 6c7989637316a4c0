/*
 * Binds the shopping-cart-selected dialog layout: a ConstraintLayout root with a fragment
 * container, a plain View, a goods RecyclerView and a count TextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks four children by id in order and
 * throws at the first one missing. The root is exposed twice, through getRoot and as the container
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderDialogFragmentShoppingCartSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   * This field therefore can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView frgBottomNavigation;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvGoodsNum;

  private OrderDialogFragmentShoppingCartSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView frgBottomNavigation,
      @NonNull View lineHorizontal, @NonNull RecyclerView rvGoods, @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.container = container;
    this.frgBottomNavigation = frgBottomNavigation;
    this.lineHorizontal = lineHorizontal;
    this.rvGoods = rvGoods;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogFragmentShoppingCartSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogFragmentShoppingCartSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added afterwards, so bind works the same
    // whether or not the view is attached. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.order_dialog_fragment_shopping_cart_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogFragmentShoppingCartSelectedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.frg_bottom_navigation;
      // The generic lookup is cast to the local's declared type. A view with this id that is not a
      // FragmentContainerView throws ClassCastException here, not the missing-view error.
      FragmentContainerView frgBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (frgBottomNavigation == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      return new OrderDialogFragmentShoppingCartSelectedBinding((ConstraintLayout) rootView,
          container, frgBottomNavigation, lineHorizontal, rvGoods, tvGoodsNum);
    }
    // Lookups run in a fixed order, so when several children are absent only the first is named;
    // for example, frg_bottom_navigation is named before rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
