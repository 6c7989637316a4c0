/*
 * Binds the coupon goods spec dialog layout, exposing its inner content container, close image,
 * price and amount texts, spec RecyclerView and title as typed fields. Both inflate overloads
 * build a fresh view tree and hand its root to bind. bind resolves eleven children by id in
 * declaration order and throws a NullPointerException naming the first one it cannot find, so it
 * never returns a partial binding.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderDialogCouponGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from the private root. getRoot returns the outer layout, while this field is the
   * inner container found under con_content, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  /**
   * Only the view is bound here. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  private OrderDialogCouponGoodsSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView originalPriceTv, @NonNull RecyclerView rvSpec,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvSave, @NonNull TextView tvSpec, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.iv = iv;
    this.ivClose = ivClose;
    this.originalPriceTv = originalPriceTv;
    this.rvSpec = rvSpec;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvSave = tvSave;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogCouponGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: the root is neither attached nor given LayoutParams derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogCouponGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root. Attaching it afterwards
    // with addView gives the same tree that attachToRoot true would, while bind still receives the
    // root.
    View root = inflater.inflate(R.layout.order_dialog_coupon_goods_spec, parent, false);
    // A null parent with attachToParent true makes this addView call throw, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogCouponGoodsSpecBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first gap. For example, if rv_spec and tv_title are both absent, rv_spec
    // is the id reported and tv_title is never looked up.
    missingId: {
      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      AppCompatTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of order_dialog_coupon_goods_spec to be a ConstraintLayout.
      // Binding any other view throws ClassCastException here.
      return new OrderDialogCouponGoodsSpecBinding((ConstraintLayout) rootView, conContent, iv,
          ivClose, originalPriceTv, rvSpec, tvAmount, tvAmountTitle, tvAmountUnit, tvSave, tvSpec,
          tvTitle);
    }
    // id still holds the child that triggered the break. Its resource name, not its raw integer
    // value, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
