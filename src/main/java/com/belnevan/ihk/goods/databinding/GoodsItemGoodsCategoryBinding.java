/*
 * Wraps one inflated layout with final, typed references to eleven of its child views, two of them
 * Layer helpers and one a RecyclerView. Both inflate overloads end in bind, which finds each child
 * by ID in a fixed order, stops at the first that is absent and throws with that view's resource
 * name. The private constructor runs only after every lookup has succeeded, so callers may use any
 * field without null checks. The root view must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final FrameLayout flHide;

  @NonNull
  public final Group groupAdd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final Layer layerAdd;

  @NonNull
  public final Layer layerTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final View v;

  /**
   * Arguments arrive in the same order bind looks them up; code outside this class cannot
   * construct an instance.
   */
  private GoodsItemGoodsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addLayout, @NonNull FrameLayout flHide, @NonNull Group groupAdd,
      @NonNull ImageView iv, @NonNull ImageView ivAdd, @NonNull Layer layerAdd,
      @NonNull Layer layerTitle, @NonNull RecyclerView rv, @NonNull TextView tv,
      @NonNull TextView tvAdd, @NonNull View v) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.flHide = flHide;
    this.groupAdd = groupAdd;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.layerAdd = layerAdd;
    this.layerTitle = layerTitle;
    this.rv = rv;
    this.tv = tv;
    this.tvAdd = tvAdd;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.goods_item_goods_category, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemGoodsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, on break, it holds the failing ID. For
    // example, with add_layout and fl_hide present but group_add absent, the message names
    // group_add and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.add_layout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.fl_hide;
      FrameLayout flHide = ViewBindings.findChildViewById(rootView, id);
      if (flHide == null) {
        break missingId;
      }

      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layer_add;
      Layer layerAdd = ViewBindings.findChildViewById(rootView, id);
      if (layerAdd == null) {
        break missingId;
      }

      id = R.id.layer_title;
      Layer layerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Only reached after all eleven lookups return non-null views.
      return new GoodsItemGoodsCategoryBinding((ConstraintLayout) rootView, addLayout, flHide,
          groupAdd, iv, ivAdd, layerAdd, layerTitle, rv, tv, tvAdd, v);
    }
    // Runs only after a break; getResourceName turns the integer ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
