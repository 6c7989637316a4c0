/*
 * Binds the goods specification dialog layout, a ConstraintLayout root with nineteen required
 * children: six image-type views, ten text-type views, a RecyclerView, a nested ConstraintLayout
 * and a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each child by id in the order the fields are declared, keeping the id of each attempt,
 * and throws naming the first id it cannot resolve. Only when all nineteen are found does it build
 * the immutable holder.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderDialogGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPlusIv;

  @NonNull
  public final TextView addShoppingTv;

  /**
   * A nested ConstraintLayout found by id. It is a separate view from rootView, which is the
   * layout's top element.
   */
  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llJoinInShoppingCart;

  /**
   * Typed as AppCompatTextView, narrower than the other text fields. The view under
   * original_price_tv must be that class or a subclass; a plain TextView there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView originalPriceTv;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like originalPriceTv, this uses the narrower AppCompat type, so the view under vip_tag_iv must
   * be an AppCompatImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView vipTagIv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private OrderDialogGoodsSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPlusIv, @NonNull TextView addShoppingTv,
      @NonNull ConstraintLayout conContent, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llJoinInShoppingCart, @NonNull AppCompatTextView originalPriceTv,
      @NonNull RecyclerView rvSpec, @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvGoodsNum, @NonNull TextView tvSave,
      @NonNull TextView tvSpec, @NonNull TextView tvSpecTips, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView vipTagIv) {
    this.rootView = rootView;
    this.addPlusIv = addPlusIv;
    this.addShoppingTv = addShoppingTv;
    this.conContent = conContent;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llJoinInShoppingCart = llJoinInShoppingCart;
    this.originalPriceTv = originalPriceTv;
    this.rvSpec = rvSpec;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvGoodsNum = tvGoodsNum;
    this.tvSave = tvSave;
    this.tvSpec = tvSpec;
    this.tvSpecTips = tvSpecTips;
    this.tvTitle = tvTitle;
    this.vipTagIv = vipTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have no ViewGroup to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogGoodsSpecBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First check. If add_plus_iv is absent, none of the other eighteen ids are looked up.
      id = R.id.add_plus_iv;
      ImageView addPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (addPlusIv == null) {
        break missingId;
      }

      id = R.id.add_shopping_tv;
      TextView addShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingTv == null) {
        break missingId;
      }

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

      id = R.id.ll_join_in_shopping_cart;
      LinearLayout llJoinInShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (llJoinInShoppingCart == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      // The generic lookup is cast to the local's type here. A wrong widget class therefore shows
      // up as ClassCastException, not as the missing-view error below.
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

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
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

      id = R.id.tv_spec_tips;
      TextView tvSpecTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_tag_iv;
      AppCompatImageView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // still fails here with ClassCastException even when every child is present.
      return new OrderDialogGoodsSpecBinding((ConstraintLayout) rootView, addPlusIv, addShoppingTv,
          conContent, iv, ivClose, ivMinus, ivPlus, llJoinInShoppingCart, originalPriceTv, rvSpec,
          tvAmount, tvAmountTitle, tvAmountUnit, tvGoodsNum, tvSave, tvSpec, tvSpecTips, tvTitle,
          vipTagIv);
    }
    // Reached only through a break. For example, if the first twelve lookups succeed and
    // tv_amount_unit fails, id holds R.id.tv_amount_unit and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
