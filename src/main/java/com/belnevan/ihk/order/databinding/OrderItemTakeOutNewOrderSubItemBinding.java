/*
 * Binds a small row layout with five text views and offers the same two inflate overloads and bind
 * entry point as the other bindings. bind checks the ids in a fixed order and either returns a
 * fully populated object or throws on the first absent id.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemTakeOutNewOrderSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is an AppCompatTextView while the other four are plain TextViews. The lookup in
   * bind casts to this declared type.
   */
  @NonNull
  public final AppCompatTextView rules;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private OrderItemTakeOutNewOrderSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rules, @NonNull TextView tvBuyCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.rules = rules;
    this.tvBuyCount = tvBuyCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTakeOutNewOrderSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back unattached, and its root layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTakeOutNewOrderSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated row itself because attachToRoot is false. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_item_take_out_new_order_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTakeOutNewOrderSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rules;
      // Checked first, so when several views are absent the rules id is the one reported.
      AppCompatTextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a ConstraintLayout.
      return new OrderItemTakeOutNewOrderSubItemBinding((ConstraintLayout) rootView, rules,
          tvBuyCount, tvGoodsName, tvGoodsPrice, tvRemarks);
    }
    // Example: if tv_goods_price is absent, the views already found for rules, tv_buy_count and
    // tv_goods_name are dropped, and the message names tv_goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
