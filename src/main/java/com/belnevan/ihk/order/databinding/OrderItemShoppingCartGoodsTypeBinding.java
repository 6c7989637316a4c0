/*
 * Binds the order_item_shopping_cart_goods_type layout to a ConstraintLayout root, an
 * AppCompatImageView and a TextView. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass it to bind. bind checks both children by ID and returns a holder only
 * when both are present.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemShoppingCartGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final TextView tvTitle;

  private OrderItemShoppingCartGoodsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHide = ivHide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemShoppingCartGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemShoppingCartGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build the root's layout params. When attachToParent is true
    // the root is added by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.order_item_shopping_cart_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemShoppingCartGoodsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_hide is checked before tv_title, so when both are missing the exception names iv_hide.
    missingId: {
      id = R.id.iv_hide;
      AppCompatImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast needs rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new OrderItemShoppingCartGoodsTypeBinding((ConstraintLayout) rootView, ivHide, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
