/*
 * Connects the goods status layout to typed fields. inflate builds the view tree from
 * R.layout.goods_fragment_goods_status and hands its root to bind. bind finds twelve child views
 * by id and passes them, with the root, to the private constructor. Every field is final, so each
 * points at one view for the life of the binding. bind also works on a tree inflated elsewhere,
 * but that tree must have a ConstraintLayout root and contain every listed id, or bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsFragmentGoodsStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the given root
   * to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsRecommend;

  @NonNull
  public final ImageView ivGoodsSoldOut;

  @NonNull
  public final ImageView ivGoodsStatus;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility, and any widget
   * type at this id is accepted.
   */
  @NonNull
  public final View lineGoodsRecommend;

  @NonNull
  public final View lineGoodsSoldOut;

  @NonNull
  public final View lineGoodsStatus;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GoodsFragmentGoodsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsRecommend, @NonNull ImageView ivGoodsSoldOut,
      @NonNull ImageView ivGoodsStatus, @NonNull View lineGoodsRecommend,
      @NonNull View lineGoodsSoldOut, @NonNull View lineGoodsStatus,
      @NonNull TextView tvGoodsRecommend, @NonNull TextView tvGoodsRecommendTitle,
      @NonNull TextView tvGoodsSoldOut, @NonNull TextView tvGoodsSoldOutTitle,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvGoodsStatusTitle) {
    this.rootView = rootView;
    this.ivGoodsRecommend = ivGoodsRecommend;
    this.ivGoodsSoldOut = ivGoodsSoldOut;
    this.ivGoodsStatus = ivGoodsStatus;
    this.lineGoodsRecommend = lineGoodsRecommend;
    this.lineGoodsSoldOut = lineGoodsSoldOut;
    this.lineGoodsStatus = lineGoodsStatus;
    this.tvGoodsRecommend = tvGoodsRecommend;
    this.tvGoodsRecommendTitle = tvGoodsRecommendTitle;
    this.tvGoodsSoldOut = tvGoodsSoldOut;
    this.tvGoodsSoldOutTitle = tvGoodsSoldOutTitle;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsStatusTitle = tvGoodsStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static GoodsFragmentGoodsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentGoodsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build matching layout params for the root;
    // attachToRoot stays false and attaching is left to addView below, so both paths reach bind
    // with the same root.
    View root = inflater.inflate(R.layout.goods_fragment_goods_status, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in the order their fields are declared, so when several are absent only the
   * first is reported. For example, if iv_goods_recommend and iv_goods_sold_out are found but
   * iv_goods_status is not, the block is left at the third check and the exception names
   * iv_goods_status.
   */
  @NonNull
  public static GoodsFragmentGoodsStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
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

      id = R.id.line_goods_recommend;
      View lineGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsRecommend == null) {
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

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException even though all twelve children were found.
      return new GoodsFragmentGoodsStatusBinding((ConstraintLayout) rootView, ivGoodsRecommend,
          ivGoodsSoldOut, ivGoodsStatus, lineGoodsRecommend, lineGoodsSoldOut, lineGoodsStatus,
          tvGoodsRecommend, tvGoodsRecommendTitle, tvGoodsSoldOut, tvGoodsSoldOutTitle,
          tvGoodsStatus, tvGoodsStatusTitle);
    }
    // getResourceName turns the numeric id into its full resource name, giving a message ending in
    // id/iv_goods_status for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
