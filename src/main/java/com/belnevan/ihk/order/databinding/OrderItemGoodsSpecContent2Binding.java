/*
 * Binds the order_item_goods_spec_content2 layout: a ConstraintLayout root and six required
 * children. These are the LinearLayoutCompat deleteLayout, the ImageView ivDelete, the
 * ConstraintLayout tvNameLayout and three TextViews. Both inflate overloads lead to bind, which
 * resolves the children by id in a fixed order. It builds the binding only if all six exist, and
 * otherwise throws with the first absent id.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemGoodsSpecContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat deleteLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  /**
   * A descendant found by id and separate from the root, even though both are ConstraintLayouts.
   * getRoot returns the root, not this view.
   */
  @NonNull
  public final ConstraintLayout tvNameLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private OrderItemGoodsSpecContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat deleteLayout, @NonNull ImageView ivDelete,
      @NonNull TextView tvName, @NonNull ConstraintLayout tvNameLayout, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemGoodsSpecContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemGoodsSpecContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive the root's layout params. Attaching happens in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item_goods_spec_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemGoodsSpecContent2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookups follow the order of the fields. If ivDelete and tvNum are both absent, the exception
    // names iv_delete because it is checked first.
    missingId: {
      id = R.id.delete_layout;
      // The generic lookup casts on assignment, so a child of the wrong type throws
      // ClassCastException instead of reaching the null check.
      LinearLayoutCompat deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_layout;
      ConstraintLayout tvNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several arguments share the
      // TextView type, so a swap would still compile.
      return new OrderItemGoodsSpecContent2Binding((ConstraintLayout) rootView, deleteLayout,
          ivDelete, tvName, tvNameLayout, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
