/*
 * Binds the goods_item_combo_goods layout. inflate builds the view tree, and bind resolves twelve
 * children by id, among them a price edit field, a nested goodsLayout container, image and text
 * views and a RecyclerView. The private constructor then stores them in final fields. A caller
 * gets either a binding with every field set or a NullPointerException naming the first id not
 * found. The root must be a ConstraintLayout, and goodsLayout is a separate ConstraintLayout found
 * by id beneath it.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemComboGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view at et_price must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final ConstraintLayout goodsLayout;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView setGoodsSpecIv;

  @NonNull
  public final AppCompatTextView setGoodsSpecTv;

  @NonNull
  public final View shape;

  /**
   * Only the RecyclerView itself is bound here; bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView specRecyclerView;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private GoodsItemComboGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPrice, @NonNull ConstraintLayout goodsLayout,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView setGoodsSpecIv, @NonNull AppCompatTextView setGoodsSpecTv,
      @NonNull View shape, @NonNull RecyclerView specRecyclerView,
      @NonNull AppCompatTextView tvPriceHint, @NonNull AppCompatTextView tvPriceUnit,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.goodsLayout = goodsLayout;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.setGoodsSpecIv = setGoodsSpecIv;
    this.setGoodsSpecTv = setGoodsSpecTv;
    this.shape = shape;
    this.specRecyclerView = specRecyclerView;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemComboGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemComboGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation while attachToRoot stays false. addView below
    // attaches the root only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_combo_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order from et_price to tv_title. For example, with et_price present and
   * goods_layout absent, the block is left at the second check and iv onwards are never looked up.
   */
  @NonNull
  public static GoodsItemComboGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.et_price;
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      // Found by id below the root, so this is a different container from the ConstraintLayout
      // returned by getRoot.
      ConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.set_goods_spec_iv;
      AppCompatImageView setGoodsSpecIv = ViewBindings.findChildViewById(rootView, id);
      if (setGoodsSpecIv == null) {
        break missingId;
      }

      id = R.id.set_goods_spec_tv;
      AppCompatTextView setGoodsSpecTv = ViewBindings.findChildViewById(rootView, id);
      if (setGoodsSpecTv == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.spec_recycler_view;
      RecyclerView specRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      AppCompatTextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast, but only after all twelve
      // lookups have succeeded.
      return new GoodsItemComboGoodsBinding((ConstraintLayout) rootView, etPrice, goodsLayout, iv,
          ivDelete, setGoodsSpecIv, setGoodsSpecTv, shape, specRecyclerView, tvPriceHint,
          tvPriceUnit, tvStatus, tvTitle);
    }
    // id holds the value set just before the failing check, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
