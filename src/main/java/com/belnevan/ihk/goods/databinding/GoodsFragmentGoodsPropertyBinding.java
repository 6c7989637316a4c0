/*
 * Binds the goods_fragment_goods_property layout, made of a RecyclerView with text, image, group
 * and plain views, to typed final fields. inflate builds the view tree and calls bind. bind
 * records each id before looking it up, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. getRoot exposes the
 * ConstraintLayout root.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsFragmentGoodsPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Visibility set on this Group is applied to each view it references in the layout, so those
   * views can be shown or hidden as one.
   */
  @NonNull
  public final Group groupPropertyOperate;

  @NonNull
  public final ImageView ivPropertyOperate;

  @NonNull
  public final View line;

  @NonNull
  public final View linePropertyOperate;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Handed over as found in the layout; a RecyclerView lists no items until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPropertyOperate;

  @NonNull
  public final TextView tvPropertyTitle;

  @NonNull
  public final TextView tvPropertyTitleHint;

  private GoodsFragmentGoodsPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPropertyOperate, @NonNull ImageView ivPropertyOperate, @NonNull View line,
      @NonNull View linePropertyOperate, @NonNull RelativeLayout rl, @NonNull RecyclerView rv,
      @NonNull TextView tvPropertyOperate, @NonNull TextView tvPropertyTitle,
      @NonNull TextView tvPropertyTitleHint) {
    this.rootView = rootView;
    this.groupPropertyOperate = groupPropertyOperate;
    this.ivPropertyOperate = ivPropertyOperate;
    this.line = line;
    this.linePropertyOperate = linePropertyOperate;
    this.rl = rl;
    this.rv = rv;
    this.tvPropertyOperate = tvPropertyOperate;
    this.tvPropertyTitle = tvPropertyTitle;
    this.tvPropertyTitleHint = tvPropertyTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentGoodsPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView below does the attaching, so the returned root is this
    // layout; a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.goods_fragment_goods_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentGoodsPropertyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in field order, which decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.group_property_operate;
      Group groupPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (groupPropertyOperate == null) {
        break missingId;
      }

      id = R.id.iv_property_operate;
      ImageView ivPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyOperate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_property_operate;
      View linePropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (linePropertyOperate == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_property_operate;
      TextView tvPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyOperate == null) {
        break missingId;
      }

      id = R.id.tv_property_title;
      TextView tvPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTitle == null) {
        break missingId;
      }

      id = R.id.tv_property_title_hint;
      TextView tvPropertyTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTitleHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here instead.
      return new GoodsFragmentGoodsPropertyBinding((ConstraintLayout) rootView,
          groupPropertyOperate, ivPropertyOperate, line, linePropertyOperate, rl, rv,
          tvPropertyOperate, tvPropertyTitle, tvPropertyTitleHint);
    }
    // Example: if rv is absent, id still equals R.id.rv at the break, so the message ends with the
    // resource name for id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
