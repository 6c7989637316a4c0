/*
 * Binds the views of the goods_edit_goods_footer_item layout to typed fields so callers skip
 * per-view lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up all twenty child views by id in a fixed order, then either builds the binding through
 * the private constructor or throws on the first id it cannot find. The resulting object is
 * immutable: its fields are assigned once, and getRoot returns the same ConstraintLayout that bind
 * received.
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

/**
 * Instances come only from bind, so holding one means every listed view was present under the root
 * when it was bound.
 */
public final class GoodsEditGoodsFooterItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to it; getRoot returns this
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so toggling this one shows or hides its member views together.
   */
  @NonNull
  public final Group groupDelete;

  /**
   * Also a Group, so its visibility carries over to the views it references in the layout.
   */
  @NonNull
  public final Group groupPropertyOperate;

  @NonNull
  public final ImageView ivGoodsRecommend;

  @NonNull
  public final ImageView ivGoodsSoldOut;

  @NonNull
  public final ImageView ivGoodsStatus;

  @NonNull
  public final ImageView ivPropertyOperate;

  @NonNull
  public final View line;

  @NonNull
  public final View lineDeleteFooter;

  @NonNull
  public final View lineDeleteHeader;

  @NonNull
  public final View lineGoodsSoldOut;

  @NonNull
  public final View lineGoodsStatus;

  @NonNull
  public final View linePropertyOperate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsRecommend;

  @NonNull
  public final TextView tvGoodsRecommendTitle;

  @NonNull
  public final TextView tvGoodsSoldOut;

  @NonNull
  public final TextView tvGoodsSoldOutTitle;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvGoodsStatusTitle;

  @NonNull
  public final TextView tvPropertyOperate;

  /**
   * Private so that bind, after all twenty lookups succeed, is the only way to build a binding; it
   * only stores the references it receives.
   */
  private GoodsEditGoodsFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDelete, @NonNull Group groupPropertyOperate,
      @NonNull ImageView ivGoodsRecommend, @NonNull ImageView ivGoodsSoldOut,
      @NonNull ImageView ivGoodsStatus, @NonNull ImageView ivPropertyOperate, @NonNull View line,
      @NonNull View lineDeleteFooter, @NonNull View lineDeleteHeader, @NonNull View lineGoodsSoldOut,
      @NonNull View lineGoodsStatus, @NonNull View linePropertyOperate, @NonNull TextView tvDelete,
      @NonNull TextView tvGoodsRecommend, @NonNull TextView tvGoodsRecommendTitle,
      @NonNull TextView tvGoodsSoldOut, @NonNull TextView tvGoodsSoldOutTitle,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvGoodsStatusTitle,
      @NonNull TextView tvPropertyOperate) {
    this.rootView = rootView;
    this.groupDelete = groupDelete;
    this.groupPropertyOperate = groupPropertyOperate;
    this.ivGoodsRecommend = ivGoodsRecommend;
    this.ivGoodsSoldOut = ivGoodsSoldOut;
    this.ivGoodsStatus = ivGoodsStatus;
    this.ivPropertyOperate = ivPropertyOperate;
    this.line = line;
    this.lineDeleteFooter = lineDeleteFooter;
    this.lineDeleteHeader = lineDeleteHeader;
    this.lineGoodsSoldOut = lineGoodsSoldOut;
    this.lineGoodsStatus = lineGoodsStatus;
    this.linePropertyOperate = linePropertyOperate;
    this.tvDelete = tvDelete;
    this.tvGoodsRecommend = tvGoodsRecommend;
    this.tvGoodsRecommendTitle = tvGoodsRecommendTitle;
    this.tvGoodsSoldOut = tvGoodsSoldOut;
    this.tvGoodsSoldOutTitle = tvGoodsSoldOutTitle;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsStatusTitle = tvGoodsStatusTitle;
    this.tvPropertyOperate = tvPropertyOperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static GoodsEditGoodsFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsEditGoodsFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, while attachment is
    // handled separately; calling with attachToParent true and a null parent reaches addView on
    // null and throws NullPointerException.
    View root = inflater.inflate(R.layout.goods_edit_goods_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup in bind leaves the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any root that was inflated elsewhere, not only one from inflate; it performs lookups
   * only and inflates nothing.
   */
  @NonNull
  public static GoodsEditGoodsFooterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one id is reported: if
    // both tv_delete and tv_property_operate are missing, the error names tv_delete.
    missingId: {
      id = R.id.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.group_property_operate;
      Group groupPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (groupPropertyOperate == null) {
        break missingId;
      }

      id = R.id.iv_goods_recommend;
      ImageView ivGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.iv_goods_sold_out;
      ImageView ivGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_goods_status;
      ImageView ivGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsStatus == null) {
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

      id = R.id.line_delete_footer;
      View lineDeleteFooter = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteFooter == null) {
        break missingId;
      }

      id = R.id.line_delete_header;
      View lineDeleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteHeader == null) {
        break missingId;
      }

      id = R.id.line_goods_sold_out;
      View lineGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.line_goods_status;
      View lineGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsStatus == null) {
        break missingId;
      }

      id = R.id.line_property_operate;
      View linePropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (linePropertyOperate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommend;
      TextView tvGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.tv_goods_recommend_title;
      TextView tvGoodsRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_sold_out;
      TextView tvGoodsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_goods_sold_out_title;
      TextView tvGoodsSoldOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSoldOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_status_title;
      TextView tvGoodsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_property_operate;
      TextView tvPropertyOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyOperate == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new GoodsEditGoodsFooterItemBinding((ConstraintLayout) rootView, groupDelete,
          groupPropertyOperate, ivGoodsRecommend, ivGoodsSoldOut, ivGoodsStatus, ivPropertyOperate,
          line, lineDeleteFooter, lineDeleteHeader, lineGoodsSoldOut, lineGoodsStatus,
          linePropertyOperate, tvDelete, tvGoodsRecommend, tvGoodsRecommendTitle, tvGoodsSoldOut,
          tvGoodsSoldOutTitle, tvGoodsStatus, tvGoodsStatusTitle, tvPropertyOperate);
    }
    // Reached only via break, so id holds the lookup that failed; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of bind and inflate
    // get either a non-null binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
