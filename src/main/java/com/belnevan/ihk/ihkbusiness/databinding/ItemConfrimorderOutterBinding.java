/*
 * Wraps the item_confrimorder_outter layout, a LinearLayout root that holds a LinearLayout and a
 * TextView reached by id. The inflate overloads build the tree and call bind. bind either finds
 * both children and builds the instance, or throws a NullPointerException naming the first absent
 * id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemConfrimorderOutterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderDetailDishLayout;

  @NonNull
  public final TextView orderDetailRemark;

  private ItemConfrimorderOutterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderDetailDishLayout, @NonNull TextView orderDetailRemark) {
    this.rootView = rootView;
    this.orderDetailDishLayout = orderDetailDishLayout;
    this.orderDetailRemark = orderDetailRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfrimorderOutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfrimorderOutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind needs, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_confrimorder_outter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfrimorderOutterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // orderDetail_dishLayout is checked before orderDetail_remark, so if both are missing the
    // message names orderDetail_dishLayout.
    missingId: {
      id = R.id.orderDetail_dishLayout;
      LinearLayout orderDetailDishLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDishLayout == null) {
        break missingId;
      }

      id = R.id.orderDetail_remark;
      TextView orderDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRemark == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the inflated root is a LinearLayout.
      return new ItemConfrimorderOutterBinding((LinearLayout) rootView, orderDetailDishLayout,
          orderDetailRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
