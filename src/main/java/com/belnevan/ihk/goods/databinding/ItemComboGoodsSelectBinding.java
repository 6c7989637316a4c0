/*
 * Gives typed access to the twelve child views of the item_combo_goods_select layout, including
 * two constraint Groups, a RadiusImageView, several images and texts, and a plain View. The
 * inflate overloads create the tree and pass its root to bind. bind resolves each id in turn and
 * builds the binding only if every child is present. If one lookup returns null, control leaves
 * the labeled block and a NullPointerException names that first missing id.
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

public final class ItemComboGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dinePriceTv;

  /**
   * A ConstraintLayout Group, looked up by id like any other view. The binding only holds the
   * reference and changes no visibility.
   */
  @NonNull
  public final Group groupGoodsSoldOut;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final RadiusImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoodsSoldOut;

  @NonNull
  public final ImageView ivSortAnchor;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup. Only its presence is
   * checked.
   */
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

  private ItemComboGoodsSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemComboGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the parent only provides layout params. When
    // attachToParent is true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_combo_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboGoodsSelectBinding bind(@NonNull View rootView) {
    int id;
    // There are twelve lookups in declaration order, starting at dine_price_tv and ending at
    // tv_title. For example, if only tv_status is absent, the ten earlier lookups succeed and the
    // break happens with id equal to tv_status.
    missingId: {
      id = R.id.dine_price_tv;
      TextView dinePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dinePriceTv == null) {
        break missingId;
      }

      id = R.id.group_goods_sold_out;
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
      // The view found under this id must be a RadiusImageView or a subclass, matching the
      // declared field type.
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

      // Reached only after all twelve lookups succeed. The arguments must line up with the
      // constructor's parameter order, and the root must be a ConstraintLayout for the cast.
      return new ItemComboGoodsSelectBinding((ConstraintLayout) rootView, dinePriceTv,
          groupGoodsSoldOut, groupStatus, iv, ivCheck, ivGoodsSoldOut, ivSortAnchor, shape,
          tvGoodsSoldOut, tvPrice, tvStatus, tvTitle);
    }
    // The resource name is looked up only on failure, turning the saved numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
