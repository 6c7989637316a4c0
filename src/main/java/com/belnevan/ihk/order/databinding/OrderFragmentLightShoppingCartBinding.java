/*
 * Binds the order_fragment_light_shopping_cart layout: a ConstraintLayout root, nine direct view
 * references, and a nested OrderFragmentShoppingCartBottomNavigationBinding built from the view
 * with id shopping_cart_layout. inflate creates the tree and passes it to bind. bind resolves each
 * id in a fixed order, builds the nested binding when it reaches that id, and calls the private
 * constructor only after every lookup has returned a view. If an id is absent, it throws a
 * NullPointerException naming that id, so none of the looked-up views in an instance is null.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.sdk.weidget.recyclerview.LinkageRecyclerView;

public final class OrderFragmentLightShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final LinkageRecyclerView goodsRecyclerView;

  /**
   * lineHorizontal and redTv are typed as plain View. Callers therefore get only View methods on
   * them without a cast, despite the Tv suffix on redTv.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final AppCompatTextView orderCountTv;

  @NonNull
  public final View redTv;

  @NonNull
  public final AppCompatTextView searchTv;

  /**
   * This field holds a binding object, not a view. It is made by passing the view found under
   * shopping_cart_layout to that binding's bind method.
   */
  @NonNull
  public final OrderFragmentShoppingCartBottomNavigationBinding shoppingCartLayout;

  @NonNull
  public final ConstraintLayout shoppingCartListLayout;

  @NonNull
  public final RecyclerView shoppingCartRecyclerView;

  @NonNull
  public final AppCompatTextView shoppingCartTitleTv;

  /**
   * Private, so instances come only from bind. It stores each argument without checking it.
   */
  private OrderFragmentLightShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goodsLayout, @NonNull LinkageRecyclerView goodsRecyclerView,
      @NonNull View lineHorizontal, @NonNull AppCompatTextView orderCountTv, @NonNull View redTv,
      @NonNull AppCompatTextView searchTv,
      @NonNull OrderFragmentShoppingCartBottomNavigationBinding shoppingCartLayout,
      @NonNull ConstraintLayout shoppingCartListLayout, @NonNull RecyclerView shoppingCartRecyclerView,
      @NonNull AppCompatTextView shoppingCartTitleTv) {
    this.rootView = rootView;
    this.goodsLayout = goodsLayout;
    this.goodsRecyclerView = goodsRecyclerView;
    this.lineHorizontal = lineHorizontal;
    this.orderCountTv = orderCountTv;
    this.redTv = redTv;
    this.searchTv = searchTv;
    this.shoppingCartLayout = shoppingCartLayout;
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
  public static OrderFragmentLightShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentLightShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. Attaching happens through addView so that root stays
    // the inflated view, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_light_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentLightShoppingCartBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.goods_layout;
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      LinkageRecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.order_count_tv;
      AppCompatTextView orderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTv == null) {
        break missingId;
      }

      id = R.id.red_tv;
      View redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      AppCompatTextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.shopping_cart_layout;
      // Looked up as a plain View and then passed on. The field keeps the nested binding built
      // from this view, not the view itself.
      View shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }
      // The nested bind runs before shopping_cart_list_layout and the later ids are looked up, and
      // its result is what the constructor receives as shoppingCartLayout.
      OrderFragmentShoppingCartBottomNavigationBinding binding_shoppingCartLayout = OrderFragmentShoppingCartBottomNavigationBinding.bind(shoppingCartLayout);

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

      // The root cast happens only here, after all ten lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new OrderFragmentLightShoppingCartBinding((ConstraintLayout) rootView, goodsLayout,
          goodsRecyclerView, lineHorizontal, orderCountTv, redTv, searchTv, binding_shoppingCartLayout, shoppingCartListLayout, shoppingCartRecyclerView, shoppingCartTitleTv);
    }
    // For example, if shopping_cart_layout is absent, the message names that id, and the nested
    // binding and the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
