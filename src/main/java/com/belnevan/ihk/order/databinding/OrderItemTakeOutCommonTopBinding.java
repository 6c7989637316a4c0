/*
 * Wraps the order_item_take_out_common_top layout, whose root must be a ConstraintLayout, and
 * exposes its required child views as non-null fields. inflate builds the tree and passes it to
 * bind. bind can also be called on a tree created elsewhere, which is how
 * OrderItemTakeOutDeliveryBusinessBinding binds this layout where it is included inside a larger
 * one. bind checks the IDs one by one and throws on the first one it cannot find, so a holder
 * either has all thirteen child fields set or is not created.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemTakeOutCommonTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only provides an anchor for constraints and draws nothing; its position can be
   * changed in code through this reference.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageView ivCallCustomer;

  /**
   * A Layer helper has no content of its own and acts on the views it references, for example as
   * one target spanning several of them.
   */
  @NonNull
  public final Layer layerCustomerClick;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderFrom;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumHint;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeDesc;

  /**
   * Reached only through bind, after every argument has been looked up successfully.
   */
  private OrderItemTakeOutCommonTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull AppCompatImageView ivCallCustomer, @NonNull Layer layerCustomerClick,
      @NonNull TextView tvCustomer, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderFrom, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumHint, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeDesc) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivCallCustomer = ivCallCustomer;
    this.layerCustomerClick = layerCustomerClick;
    this.tvCustomer = tvCustomer;
    this.tvDuration = tvDuration;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderFrom = tvOrderFrom;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumHint = tvOrderNumHint;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeDesc = tvOrderTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTakeOutCommonTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTakeOutCommonTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that match
    // that parent. If attachToParent is true, the view is then added, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_item_take_out_common_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTakeOutCommonTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.gl_center;
      // Guidelines are required too: a layout that lacks any one of them fails binding just as a
      // missing text view would.
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_call_customer;
      AppCompatImageView ivCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCustomer == null) {
        break missingId;
      }

      id = R.id.layer_customer_click;
      Layer layerCustomerClick = ViewBindings.findChildViewById(rootView, id);
      if (layerCustomerClick == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_from;
      TextView tvOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFrom == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_hint;
      TextView tvOrderNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumHint == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_desc;
      TextView tvOrderTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeDesc == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast, or binding fails with
      // ClassCastException after all lookups have passed.
      return new OrderItemTakeOutCommonTopBinding((ConstraintLayout) rootView, glCenter, glLeft,
          glRight, ivCallCustomer, layerCustomerClick, tvCustomer, tvDuration, tvGoodsNum,
          tvOrderFrom, tvOrderNum, tvOrderNumHint, tvOrderTime, tvOrderTimeDesc);
    }
    // Runs only after a break. The ID is converted to its resource name so the
    // NullPointerException names the first absent view; for example, it names tv_order_time when
    // that view is absent, even if tv_order_time_desc is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
