/*
 * Binds the order_item_goods_spec_content_with_amout layout: a ConstraintLayout root with five
 * required children. They are the LinearLayout layer, the TextViews tvAmount, tvAmountUnit and
 * tvName, and the plain View vLine. Both inflate overloads hand the root to bind, which checks the
 * children in that order and throws with the first id it cannot find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemGoodsSpecContentWithAmoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so the lookup accepts any widget with id v_line.
   */
  @NonNull
  public final View vLine;

  private OrderItemGoodsSpecContentWithAmoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layer, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.layer = layer;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemGoodsSpecContentWithAmoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemGoodsSpecContentWithAmoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params. Attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_goods_spec_content_with_amout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemGoodsSpecContentWithAmoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. For example,
    // if only tv_amount_unit is absent, tvAmount has already been found and the throw names
    // tv_amount_unit.
    missingId: {
      id = R.id.layer;
      // A child with the right id but an incompatible type throws ClassCastException on this
      // assignment instead of returning null.
      LinearLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new OrderItemGoodsSpecContentWithAmoutBinding((ConstraintLayout) rootView, layer,
          tvAmount, tvAmountUnit, tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
