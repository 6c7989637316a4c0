/*
 * Binds the five text views of the bought-order list item layout, from freight to total price.
 * inflate turns the layout into views and passes the root to bind; bind finds each child by id in
 * field order and returns the binding, or throws naming the first one it cannot find.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

/**
 * Holds the views of R.layout.mall_item_mine_bought.
 */
public final class MallItemMineBoughtBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller adds to its hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPrice;

  private MallItemMineBoughtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFreight, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvFreight = tvFreight;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemMineBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemMineBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the addView below attaches
    // when asked, which needs parent non-null.
    View root = inflater.inflate(R.layout.mall_item_mine_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemMineBoughtBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks out to the throw below with id still set to the
    // missing view.
    missingId: {
      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast needs the layout root to be a
      // ConstraintLayout.
      return new MallItemMineBoughtBinding((ConstraintLayout) rootView, tvFreight, tvOrderNum, tvOrderTime, tvTotalAmount, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_order_time absent, the message ends in the resource name
    // package:id/tv_order_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
