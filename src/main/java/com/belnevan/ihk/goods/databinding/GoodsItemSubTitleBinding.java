/*
 * Gives typed access to six views in the goods_item_sub_title layout: a delete image, two count
 * texts, two icons and a title. The inflate overloads inflate the layout and forward its root to
 * bind. bind resolves the six ids in a fixed order and creates the binding only when all are
 * present. Otherwise it converts the first missing id to its resource name and throws.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemSubTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView, so the view with this id must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageFilterView deleteGoodsIv;

  @NonNull
  public final TextView goodsTvNum;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private GoodsItemSubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView deleteGoodsIv, @NonNull TextView goodsTvNum, @NonNull ImageView iv,
      @NonNull ImageView ivOperate, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteGoodsIv = deleteGoodsIv;
    this.goodsTvNum = goodsTvNum;
    this.iv = iv;
    this.ivOperate = ivOperate;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Attaching is done by addView only when requested, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.goods_item_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemSubTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is delete_goods_iv, goods_tv_num, iv, iv_operate, tv_num, tv_title. A break at
    // any step keeps id at that step's value for the error message.
    missingId: {
      id = R.id.delete_goods_iv;
      ImageFilterView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

      id = R.id.goods_tv_num;
      TextView goodsTvNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvNum == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the fields, and the root must be a
      // ConstraintLayout or the cast fails.
      return new GoodsItemSubTitleBinding((ConstraintLayout) rootView, deleteGoodsIv, goodsTvNum,
          iv, ivOperate, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
