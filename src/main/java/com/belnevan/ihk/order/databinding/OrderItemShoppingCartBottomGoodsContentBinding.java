/*
 * Binds the order_item_shopping_cart_bottom_goods_content layout to eighteen typed view fields
 * plus its ConstraintLayout root. The fields cover text views, image views, a ConstraintLayout
 * Group, a nested ConstraintLayout and a LinearLayoutCompat. Both inflate overloads lead into
 * bind, which resolves every child ID in a fixed order. It either returns a fully populated holder
 * or throws an exception that names the first ID it could not find. Every field is final and set
 * once in the private constructor, so a holder keeps pointing at the same views for its whole
 * life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemShoppingCartBottomGoodsContentBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, the one method that ViewBinding
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView combosPriceTv;

  @NonNull
  public final AppCompatTextView couponMarkTv;

  /**
   * eventMarkTv is typed AppCompatImageView, so the element with ID event_mark_tv must be an image
   * view. Otherwise the unchecked result of the lookup fails its cast when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView eventMarkTv;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final View shape;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayoutCompat tvNameLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatImageView upAwayIv;

  @NonNull
  public final AppCompatImageView vipTagIv;

  /**
   * Private, and its only caller is bind, which has already rejected every null argument. That is
   * why the NonNull annotations hold for every instance.
   */
  private OrderItemShoppingCartBottomGoodsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView combosPriceTv, @NonNull AppCompatTextView couponMarkTv,
      @NonNull AppCompatImageView eventMarkTv, @NonNull Group groupStatus, @NonNull ImageView iv,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull View shape,
      @NonNull ConstraintLayout tagLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvDesc, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvName, @NonNull LinearLayoutCompat tvNameLayout,
      @NonNull TextView tvStatus, @NonNull AppCompatImageView upAwayIv,
      @NonNull AppCompatImageView vipTagIv) {
    this.rootView = rootView;
    this.combosPriceTv = combosPriceTv;
    this.couponMarkTv = couponMarkTv;
    this.eventMarkTv = eventMarkTv;
    this.groupStatus = groupStatus;
    this.iv = iv;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.shape = shape;
    this.tagLayout = tagLayout;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvDesc = tvDesc;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvStatus = tvStatus;
    this.upAwayIv = upAwayIv;
    this.vipTagIv = vipTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemShoppingCartBottomGoodsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no layout params. The
    // caller must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemShoppingCartBottomGoodsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into matching layout
    // params. Attaching is still done separately below. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_item_shopping_cart_bottom_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemShoppingCartBottomGoodsContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the constructor call and
    // falls through to the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.combos_price_tv;
      AppCompatTextView combosPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (combosPriceTv == null) {
        break missingId;
      }

      id = R.id.coupon_mark_tv;
      AppCompatTextView couponMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (couponMarkTv == null) {
        break missingId;
      }

      id = R.id.event_mark_tv;
      AppCompatImageView eventMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (eventMarkTv == null) {
        break missingId;
      }

      // group_status is a ConstraintLayout Group, which is a View subclass, so it is found by ID
      // like the other children.
      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // shape is typed as plain View, so any kind of view with this ID satisfies the lookup.
      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      // tag_layout is a second ConstraintLayout below the root. Lookups reach views at any depth
      // under rootView, not only its direct children.
      id = R.id.tag_layout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_layout;
      LinearLayoutCompat tvNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.up_away_iv;
      AppCompatImageView upAwayIv = ViewBindings.findChildViewById(rootView, id);
      if (upAwayIv == null) {
        break missingId;
      }

      id = R.id.vip_tag_iv;
      AppCompatImageView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a root that is not a ConstraintLayout throws
      // ClassCastException after all eighteen lookups have succeeded.
      return new OrderItemShoppingCartBottomGoodsContentBinding((ConstraintLayout) rootView,
          combosPriceTv, couponMarkTv, eventMarkTv, groupStatus, iv, ivMinus, ivPlus, shape,
          tagLayout, tvAmount, tvAmountUnit, tvDesc, tvGoodsNum, tvName, tvNameLayout, tvStatus,
          upAwayIv, vipTagIv);
    }
    // Reached only through a break. getResourceName turns the failed ID into its
    // package:type/entry name for the message. For example, if tv_desc alone is missing, every
    // earlier lookup succeeds and the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
