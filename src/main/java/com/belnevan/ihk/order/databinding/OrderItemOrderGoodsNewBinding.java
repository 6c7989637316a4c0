/*
 * Binds the order_item_order_goods_new layout to typed references so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each of the fifteen child views by id in a fixed order, then hands them, with the root cast to
 * ConstraintLayout, to the private constructor. The fields are final, so a binding stays tied to
 * the one view tree it was built from. If any lookup finds nothing, bind throws rather than
 * returning a partly filled binding.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemOrderGoodsNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that other views are positioned against; it is still
   * looked up by id, so the layout must contain barrier_tag or bind fails.
   */
  @NonNull
  public final Barrier barrierTag;

  @NonNull
  public final AppCompatTextView combosPriceTv;

  @NonNull
  public final AppCompatTextView combosRemarkTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final AppCompatTextView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout tvNameLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatImageView upAwayIv;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each argument
   * is non-null.
   */
  private OrderItemOrderGoodsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTag, @NonNull AppCompatTextView combosPriceTv,
      @NonNull AppCompatTextView combosRemarkTv, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivGoods, @NonNull AppCompatImageView ivMember,
      @NonNull AppCompatTextView ivMore, @NonNull View line, @NonNull TextView tvAmount,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvName,
      @NonNull ConstraintLayout tvNameLayout, @NonNull TextView tvNum, @NonNull TextView tvStatus,
      @NonNull AppCompatImageView upAwayIv) {
    this.rootView = rootView;
    this.barrierTag = barrierTag;
    this.combosPriceTv = combosPriceTv;
    this.combosRemarkTv = combosRemarkTv;
    this.contentLayout = contentLayout;
    this.ivGoods = ivGoods;
    this.ivMember = ivMember;
    this.ivMore = ivMore;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.upAwayIv = upAwayIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static OrderItemOrderGoodsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root receives layout params generated by that
   * parent. attachToRoot stays false so the inflater returns the layout's own root, not the
   * parent, which bind needs; attaching is then done separately with addView.
   */
  @NonNull
  public static OrderItemOrderGoodsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_order_goods_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderGoodsNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the error message then reports.
    int id;
    // Each step sets id before its lookup and breaks on null, so only the first missing view in
    // this order is reported. For example, if both tv_name and tv_num are absent, the message
    // names tv_name.
    missingId: {
      id = R.id.barrier_tag;
      // findChildViewById searches below rootView and does not match rootView itself.
      Barrier barrierTag = ViewBindings.findChildViewById(rootView, id);
      if (barrierTag == null) {
        break missingId;
      }

      id = R.id.combos_price_tv;
      AppCompatTextView combosPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (combosPriceTv == null) {
        break missingId;
      }

      id = R.id.combos_remark_tv;
      AppCompatTextView combosRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (combosRemarkTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_member;
      AppCompatImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatTextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_layout;
      ConstraintLayout tvNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.up_away_iv;
      AppCompatImageView upAwayIv = ViewBindings.findChildViewById(rootView, id);
      if (upAwayIv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OrderItemOrderGoodsNewBinding((ConstraintLayout) rootView, barrierTag,
          combosPriceTv, combosRemarkTv, contentLayout, ivGoods, ivMember, ivMore, line, tvAmount,
          tvDesc, tvName, tvNameLayout, tvNum, tvStatus, upAwayIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the resource, never as a null field
    // in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
