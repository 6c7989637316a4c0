/*
 * Gives a typed reference to the single RecyclerView in the child goods-detail layout. inflate
 * builds the tree and bind checks that the RecyclerView is present before it creates the binding.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentChildGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  private OrderFragmentChildGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodsRecyclerView) {
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentChildGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentChildGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it and added to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_child_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentChildGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one required view, so any failure reports goods_recycler_view.
    missingId: {
      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // has another type.
      return new OrderFragmentChildGoodsDetailBinding((ConstraintLayout) rootView,
          goodsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
