/*
 * Gives typed access to one goods row of a food-info list: two images, a divider view and five
 * text views. inflate takes an optional parent so the row gets that container's layout params
 * without being attached. bind then resolves all eight children in field order and builds the
 * instance only if each one is present. A missing view throws with its resource name.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

// derived from: res/layout/order_details_food_info_goods_item.xml
public final class OrderDetailsFoodInfoGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as a plain View, so callers can only use generic operations on it such as visibility or
   * background.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so rows are only built by bind, after all eight lookups succeed.
   */
  private OrderDetailsFoodInfoGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivMore, @NonNull View line,
      @NonNull TextView tvAmount, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivMore = ivMore;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsFoodInfoGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets default layout params and no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsFoodInfoGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so a row inflated for a list container sizes
    // correctly while staying detached unless attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.order_details_food_info_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsFoodInfoGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the missing view. For
    // example, if tv_desc is absent, iv_goods, iv_more, line and tv_amount are found and tv_name,
    // tv_num and tv_status are never looked up.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new OrderDetailsFoodInfoGoodsItemBinding((ConstraintLayout) rootView, ivGoods, ivMore,
          line, tvAmount, tvDesc, tvName, tvNum, tvStatus);
    }
    // Reached only through a break. The resource name tells which of the eight required views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
