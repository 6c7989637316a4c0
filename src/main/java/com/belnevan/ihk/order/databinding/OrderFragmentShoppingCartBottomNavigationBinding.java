/*
 * Binds an inflated order_fragment_shopping_cart_bottom_navigation layout, whose root is a
 * ConstraintLayout, to one object with a final field for the root and for each of eleven child
 * views found by id. Both inflate methods create the view tree and pass it to bind, which looks up
 * the children in a fixed order. bind either builds the binding with every view present or throws
 * naming the first absent id. The fields are set once in the private constructor and never change.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentShoppingCartBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both parameters, so
   * this field gives public access to the root itself.
   */
  @NonNull
  public final ConstraintLayout conNavigation;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final Group groupOrderStatus;

  @NonNull
  public final TextView ivShoppingCartStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderGoodsTip;

  @NonNull
  public final Group vipGroup;

  @NonNull
  public final AppCompatImageView vipTagIv;

  @NonNull
  public final AppCompatTextView vipTv;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a view.
   */
  private OrderFragmentShoppingCartBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNavigation, @NonNull AppCompatImageView deleteIv,
      @NonNull Group groupOrderStatus, @NonNull TextView ivShoppingCartStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvComplete,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderGoodsTip, @NonNull Group vipGroup,
      @NonNull AppCompatImageView vipTagIv, @NonNull AppCompatTextView vipTv) {
    this.rootView = rootView;
    this.conNavigation = conNavigation;
    this.deleteIv = deleteIv;
    this.groupOrderStatus = groupOrderStatus;
    this.ivShoppingCartStatus = ivShoppingCartStatus;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvComplete = tvComplete;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderGoodsTip = tvOrderGoodsTip;
    this.vipGroup = vipGroup;
    this.vipTagIv = vipTagIv;
    this.vipTv = vipTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentShoppingCartBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentShoppingCartBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent, and the manual addView below attaches only when requested.
    View root = inflater.inflate(R.layout.order_fragment_shopping_cart_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentShoppingCartBottomNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root itself serves as conNavigation, and this cast throws ClassCastException before
      // any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout conNavigation = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // The order of these steps decides what is reported when several views are missing: with
      // both tv_amount and vip_tv absent, the message names tv_amount.
      id = R.id.delete_iv;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its generic result is cast to the declared local type at this assignment.
      AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.group_order_status;
      Group groupOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderStatus == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart_status;
      TextView ivShoppingCartStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCartStatus == null) {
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

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_tip;
      TextView tvOrderGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsTip == null) {
        break missingId;
      }

      id = R.id.vip_group;
      Group vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      id = R.id.vip_tag_iv;
      AppCompatImageView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      AppCompatTextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast again and passed beside
      // conNavigation, so both fields hold one object.
      return new OrderFragmentShoppingCartBottomNavigationBinding((ConstraintLayout) rootView,
          conNavigation, deleteIv, groupOrderStatus, ivShoppingCartStatus, tvAmount, tvAmountUnit,
          tvComplete, tvGoodsNum, tvOrderGoodsTip, vipGroup, vipTagIv, vipTv);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
