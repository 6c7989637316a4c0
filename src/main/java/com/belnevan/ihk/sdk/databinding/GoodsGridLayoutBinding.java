/*
 * Gives typed access to the views of the goods_grid_layout resource, whose ConstraintLayout root
 * holds twelve required children: image views, text views and a constraint Group. The inflate
 * overloads create the tree and delegate to bind. bind resolves the children by id one after
 * another and only then calls the private constructor with all of them. A single absent child
 * aborts the whole bind with a NullPointerException that names the resource id, so holders of an
 * instance can use every public field without null checks.
 */
package com.belnevan.ihk.sdk.databinding;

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

import com.belnevan.ihk.sdk.R;

public final class GoodsGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView combosTv;

  /**
   * A constraint Group does not draw anything; changing its visibility applies the same visibility
   * to every view it references in the layout.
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

  private GoodsGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView combosTv, @NonNull Group groupOriginPrice, @NonNull ImageView iv,
      @NonNull AppCompatImageView ivHide, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountOriginate, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvName, @NonNull TextView tvOriginPrice, @NonNull TextView tvOriginPriceUnit,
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
  public static GoodsGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the root
    // from it, while the addView call does the attaching; that call fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.goods_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsGridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The twelve lookups run in a fixed order from combos_tv to vip_tag_iv. The first one that
    // returns null breaks out of this block, so later views are never searched and any other
    // missing views go unreported.
    missingId: {
      id = R.id.combos_tv;
      AppCompatImageView combosTv = ViewBindings.findChildViewById(rootView, id);
      if (combosTv == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout. This cast is reached only after all twelve children
      // were found, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-view error.
      return new GoodsGridLayoutBinding((ConstraintLayout) rootView, combosTv, groupOriginPrice, iv,
          ivHide, tvAmount, tvAmountOriginate, tvAmountUnit, tvName, tvOriginPrice,
          tvOriginPriceUnit, tvSellStatus, vipTagIv);
    }
    // id holds the lookup that failed: for example, if tv_name is absent, the block stopped right
    // after setting id to R.id.tv_name, and its full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
