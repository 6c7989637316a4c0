/*
 * Binds an inflated order_fragment_shopping_cart_search layout to a ConstraintLayout root and ten
 * child fields. One of those fields is itself an OrderFragmentShoppingCartBottomNavigationBinding
 * for a nested section. The inflate methods create the tree and call bind. bind finds each id in
 * field order, hands the nested section to that class's bind, and throws naming the first id it
 * cannot find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentShoppingCartSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Holds the nested binding rather than the raw view, so callers reach its children as
   * shoppingCartBottomLayout.tvAmount and the like, and its root through getRoot().
   */
  @NonNull
  public final OrderFragmentShoppingCartBottomNavigationBinding shoppingCartBottomLayout;

  @NonNull
  public final ConstraintLayout shoppingCartListLayout;

  @NonNull
  public final RecyclerView shoppingCartRecyclerView;

  @NonNull
  public final AppCompatTextView shoppingCartTitleTv;

  /**
   * Private; bind is the only path, so every argument has already been found and, for the nested
   * section, validated.
   */
  private OrderFragmentShoppingCartSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ConstraintLayout goodsLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull View lineHorizontal,
      @NonNull RecyclerView rvGoods,
      @NonNull OrderFragmentShoppingCartBottomNavigationBinding shoppingCartBottomLayout,
      @NonNull ConstraintLayout shoppingCartListLayout,
      @NonNull RecyclerView shoppingCartRecyclerView,
      @NonNull AppCompatTextView shoppingCartTitleTv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.goodsLayout = goodsLayout;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.lineHorizontal = lineHorizontal;
    this.rvGoods = rvGoods;
    this.shoppingCartBottomLayout = shoppingCartBottomLayout;
    this.shoppingCartListLayout = shoppingCartListLayout;
    this.shoppingCartRecyclerView = shoppingCartRecyclerView;
    this.shoppingCartTitleTv = shoppingCartTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentShoppingCartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentShoppingCartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the root is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment_shopping_cart_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentShoppingCartSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one. If et_search and rv_goods
      // are both missing, the break happens with id still at et_search, which is the name
      // reported.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.shopping_cart_bottom_layout;
      // Fetched as a plain View, since only the nested binding needs its concrete type.
      View shoppingCartBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartBottomLayout == null) {
        break missingId;
      }
      // The nested bind checks the section's own children and casts its root to ConstraintLayout.
      // If an inner view is missing, it throws its own exception naming that inner id, and the
      // lookups that follow here never run.
      OrderFragmentShoppingCartBottomNavigationBinding binding_shoppingCartBottomLayout = OrderFragmentShoppingCartBottomNavigationBinding.bind(shoppingCartBottomLayout);

      id = R.id.shopping_cart_list_layout;
      ConstraintLayout shoppingCartListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartListLayout == null) {
        break missingId;
      }

      id = R.id.shopping_cart_recycler_view;
      RecyclerView shoppingCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartRecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_cart_title_tv;
      AppCompatTextView shoppingCartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartTitleTv == null) {
        break missingId;
      }

      // Passes the nested binding, not the View found for that id, and casts the root only now,
      // after every lookup has succeeded.
      return new OrderFragmentShoppingCartSearchBinding((ConstraintLayout) rootView, etSearch,
          goodsLayout, ivBack, ivSearch, lineHorizontal, rvGoods, binding_shoppingCartBottomLayout,
          shoppingCartListLayout, shoppingCartRecyclerView, shoppingCartTitleTv);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
