/*
 * Binds the order_item_shopping_cart_goods_content layout to twelve typed view fields under a
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then pass it to bind. bind looks up each child by ID in declaration
 * order and throws NullPointerException naming the first missing one, so a returned holder never
 * contains a null view.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemShoppingCartGoodsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * combosTv is typed AppCompatImageView, so the element with ID combos_tv must be an image view
   * for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatImageView combosTv;

  /**
   * groupOriginPrice is a ConstraintLayout Group. It is looked up like any other child and must be
   * present, just as every other field here must be.
   */
  @NonNull
  public final Group groupOriginPrice;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountOriginate;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvOriginPriceUnit;

  @NonNull
  public final TextView tvSellStatus;

  @NonNull
  public final AppCompatImageView vipTagIv;

  /**
   * Only bind calls this, after every argument has passed its null check. The references are
   * stored as given, so each field points at a view inside rootView's tree.
   */
  private OrderItemShoppingCartGoodsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView combosTv, @NonNull Group groupOriginPrice, @NonNull ImageView iv,
      @NonNull AppCompatImageView ivHide, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountOriginate, @NonNull TextView tvAmountUnit, @NonNull TextView tvName,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvOriginPriceUnit,
      @NonNull TextView tvSellStatus, @NonNull AppCompatImageView vipTagIv) {
    this.rootView = rootView;
    this.combosTv = combosTv;
    this.groupOriginPrice = groupOriginPrice;
    this.iv = iv;
    this.ivHide = ivHide;
    this.tvAmount = tvAmount;
    this.tvAmountOriginate = tvAmountOriginate;
    this.tvAmountUnit = tvAmountUnit;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceUnit = tvOriginPriceUnit;
    this.tvSellStatus = tvSellStatus;
    this.vipTagIv = vipTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemShoppingCartGoodsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root therefore gets no layout params from
    // a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemShoppingCartGoodsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_item_shopping_cart_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemShoppingCartGoodsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and the first null stops the search. For
    // example, if both tv_name and tv_sell_status are missing, only tv_name is reported, because
    // it is checked first.
    missingId: {
      id = R.id.combos_tv;
      AppCompatImageView combosTv = ViewBindings.findChildViewById(rootView, id);
      if (combosTv == null) {
        break missingId;
      }

      // A Group is a View subclass, so findChildViewById can return it like the text and image
      // views.
      id = R.id.group_origin_price;
      Group groupOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupOriginPrice == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      AppCompatImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_originate;
      TextView tvAmountOriginate = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOriginate == null) {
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

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price_unit;
      TextView tvOriginPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sell_status;
      TextView tvSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSellStatus == null) {
        break missingId;
      }

      id = R.id.vip_tag_iv;
      AppCompatImageView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check. A root of any other type throws
      // ClassCastException here, even when all twelve children were found.
      return new OrderItemShoppingCartGoodsContentBinding((ConstraintLayout) rootView, combosTv,
          groupOriginPrice, iv, ivHide, tvAmount, tvAmountOriginate, tvAmountUnit, tvName,
          tvOriginPrice, tvOriginPriceUnit, tvSellStatus, vipTagIv);
    }
    // id still holds the ID from the lookup that broke out of the block. Its resource name makes
    // the message point at the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
