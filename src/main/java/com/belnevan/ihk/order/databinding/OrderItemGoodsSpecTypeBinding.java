/*
 * Binds the order_item_goods_spec_type layout: a ConstraintLayout root with two required
 * TextViews, tvMaxCount and tvTitle. Both inflate overloads route the inflated root through bind,
 * the only caller of the private constructor. bind finds both children by id or throws.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemGoodsSpecTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvTitle;

  private OrderItemGoodsSpecTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMaxCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMaxCount = tvMaxCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemGoodsSpecTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemGoodsSpecTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without attaching it. Attaching happens only
    // through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_item_goods_spec_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemGoodsSpecTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // tv_max_count is checked before tv_title, so when both are missing the message names
    // tv_max_count.
    missingId: {
      id = R.id.tv_max_count;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new OrderItemGoodsSpecTypeBinding((ConstraintLayout) rootView, tvMaxCount, tvTitle);
    }
    // getResourceName yields a package:type/entry name for the message, such as one ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
