/*
 * Binds the goods_item_category_record_none layout, whose root is a LinearLayout. inflate builds
 * the tree and calls bind. bind takes the root itself as goodsLinearlayout, then looks up the
 * check icon, drag icon and name text among its children. If any of the three is absent, bind
 * throws instead of returning a partial binding.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemCategoryRecordNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, because bind assigns it from a cast of
   * rootView.
   */
  @NonNull
  public final LinearLayout goodsLinearlayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvName;

  private GoodsItemCategoryRecordNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsLinearlayout, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDrag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.goodsLinearlayout = goodsLinearlayout;
    this.ivCheck = ivCheck;
    this.ivDrag = ivDrag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCategoryRecordNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCategoryRecordNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.goods_item_category_record_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCategoryRecordNoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The root is taken by cast rather than by lookup, because findChildViewById searches only
      // below the root. A root of another type throws ClassCastException here, before any child is
      // checked.
      LinearLayout goodsLinearlayout = (LinearLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new GoodsItemCategoryRecordNoneBinding((LinearLayout) rootView, goodsLinearlayout,
          ivCheck, ivDrag, tvName);
    }
    // Reached only through a break, with id naming the first of iv_check, iv_drag and tv_name that
    // was missing, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
