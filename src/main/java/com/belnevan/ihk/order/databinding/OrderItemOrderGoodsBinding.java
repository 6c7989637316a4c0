/*
 * Binds the order_item_order_goods layout to typed fields for a goods line: image, name block,
 * count, amount, status, combo price and remark, a divider, and an ExpandableTextView description
 * with its own toggle button and text. Instances come only from bind, reached directly or through
 * inflate. bind looks up all thirteen children in declaration order and builds the holder only if
 * each is present with the declared class. Otherwise a NullPointerException names the first absent
 * ID, so a layout change that drops or renames one of these IDs fails at bind time.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.sdk.weidget.view.ExpandableTextView;

public final class OrderItemOrderGoodsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Every other field is a view found below this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView combosPriceTv;

  @NonNull
  public final AppCompatTextView combosRemarkTv;

  /**
   * expand_collapse and expandable_text are found by searching the root's subtree independently of
   * tvDesc, so callers can reach them without going through tvDesc.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Unlike in the combo binding, iv_more here must be an ImageView; the same ID with another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  /**
   * The custom class is checked at assignment in bind, so a tv_desc view of another class fails
   * there rather than later.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout tvNameLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so every instance holds thirteen non-null children checked by
   * bind.
   */
  private OrderItemOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView combosPriceTv, @NonNull AppCompatTextView combosRemarkTv,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ImageView ivGoods, @NonNull ImageView ivMore, @NonNull View line,
      @NonNull TextView tvAmount, @NonNull ExpandableTextView tvDesc, @NonNull TextView tvName,
      @NonNull ConstraintLayout tvNameLayout, @NonNull TextView tvNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.combosPriceTv = combosPriceTv;
    this.combosRemarkTv = combosRemarkTv;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.ivGoods = ivGoods;
    this.ivMore = ivMore;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container; whoever adds it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent is applied by hand below, and
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks out of this labelled block on a null result, so the throw
    // below always reports the ID whose lookup failed.
    missingId: {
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

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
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
      // The inferred cast to ExpandableTextView happens here, so the wrong class under tv_desc
      // throws ClassCastException, not the missing-view exception.
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all thirteen lookups succeed. The cast requires the inflated root to be
      // a ConstraintLayout.
      return new OrderItemOrderGoodsBinding((ConstraintLayout) rootView, combosPriceTv,
          combosRemarkTv, expandCollapse, expandableText, ivGoods, ivMore, line, tvAmount, tvDesc,
          tvName, tvNameLayout, tvNum, tvStatus);
    }
    // Example: if tv_desc is absent, the first eight lookups succeed, id holds R.id.tv_desc, and
    // the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
