/*
 * Binds the goods_item_combo_goods_select layout. inflate builds the tree, and bind resolves
 * twelve children by id, two of them ConstraintLayout Group helpers. The private constructor then
 * stores them, with the ConstraintLayout root, in final fields. Callers receive a binding only
 * when every id is found; otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;
import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;

public final class GoodsItemComboGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dinePriceTv;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view it references at
   * once.
   */
  @NonNull
  public final Group groupGoodsSoldOut;

  @NonNull
  public final Group groupStatus;

  /**
   * Typed as RadiusImageView, so the view with id iv in this layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoodsSoldOut;

  @NonNull
  public final ImageView ivSortAnchor;

  @NonNull
  public final View shape;

  @NonNull
  public final TextView tvGoodsSoldOut;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private GoodsItemComboGoodsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dinePriceTv, @NonNull Group groupGoodsSoldOut, @NonNull Group groupStatus,
      @NonNull RadiusImageView iv, @NonNull ImageView ivCheck, @NonNull ImageView ivGoodsSoldOut,
      @NonNull ImageView ivSortAnchor, @NonNull View shape, @NonNull TextView tvGoodsSoldOut,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dinePriceTv = dinePriceTv;
    this.groupGoodsSoldOut = groupGoodsSoldOut;
    this.groupStatus = groupStatus;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.ivGoodsSoldOut = ivGoodsSoldOut;
    this.ivSortAnchor = ivSortAnchor;
    this.shape = shape;
    this.tvGoodsSoldOut = tvGoodsSoldOut;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemComboGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemComboGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives the root the parent's layout params.
    // addView below attaches it only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.goods_item_combo_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from dine_price_tv to tv_title. If group_status is the only absent
   * view, dine_price_tv and group_goods_sold_out are found first and the exception names
   * group_status.
   */
  @NonNull
  public static GoodsItemComboGoodsSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.dine_price_tv;
      TextView dinePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dinePriceTv == null) {
        break missingId;
      }

      id = R.id.group_goods_sold_out;
      // A Group is a View subclass placed in the layout, so it is found by id like any other
      // child.
      Group groupGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.iv;
      RadiusImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods_sold_out;
      ImageView ivGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_sort_anchor;
      ImageView ivSortAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivSortAnchor == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.tv_goods_sold_out;
      TextView tvGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twelve children are found, so a wrongly
      // typed root shows up as ClassCastException rather than as a missing view.
      return new GoodsItemComboGoodsSelectBinding((ConstraintLayout) rootView, dinePriceTv,
          groupGoodsSoldOut, groupStatus, iv, ivCheck, ivGoodsSoldOut, ivSortAnchor, shape,
          tvGoodsSoldOut, tvPrice, tvStatus, tvTitle);
    }
    // getResourceName converts the numeric id kept in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
