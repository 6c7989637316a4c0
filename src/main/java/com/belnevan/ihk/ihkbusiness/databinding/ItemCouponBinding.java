/*
 * Exposes the views of the item_coupon layout, a LinearLayout root with nine required descendants,
 * as public final fields. The inflate overloads create the tree from that layout and pass it to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind resolves each id in
 * field order and stops at the first one that returns null, throwing a NullPointerException with
 * its resource name. A returned instance therefore has every field set, and all its views belong
 * to the single tree under getRoot.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers need no cast to use layout methods on the
   * item root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout CouponListCheckLayout;

  @NonNull
  public final TextView itemCouponAddress;

  @NonNull
  public final TextView itemCouponExpire;

  @NonNull
  public final TextView itemCouponIntro;

  @NonNull
  public final LinearLayout itemCouponLayout1;

  @NonNull
  public final TextView itemCouponName;

  @NonNull
  public final TextView itemCouponPrice;

  @NonNull
  public final TextView itemCouponRule;

  @NonNull
  public final ImageView ivState;

  /**
   * Only bind calls this, after it has checked all nine views; the constructor itself checks
   * nothing.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout CouponListCheckLayout, @NonNull TextView itemCouponAddress,
      @NonNull TextView itemCouponExpire, @NonNull TextView itemCouponIntro,
      @NonNull LinearLayout itemCouponLayout1, @NonNull TextView itemCouponName,
      @NonNull TextView itemCouponPrice, @NonNull TextView itemCouponRule,
      @NonNull ImageView ivState) {
    this.rootView = rootView;
    this.CouponListCheckLayout = CouponListCheckLayout;
    this.itemCouponAddress = itemCouponAddress;
    this.itemCouponExpire = itemCouponExpire;
    this.itemCouponIntro = itemCouponIntro;
    this.itemCouponLayout1 = itemCouponLayout1;
    this.itemCouponName = itemCouponName;
    this.itemCouponPrice = itemCouponPrice;
    this.itemCouponRule = itemCouponRule;
    this.ivState = ivState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a future container are
   * not applied until the caller adds the view.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that the inflater returns the item root; any attaching the
    // caller requests is done on the next line instead.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // CouponList_CheckLayout is looked up first and iv_state last, so a layout missing both
    // item_coupon_price and iv_state reports item_coupon_price.
    missingId: {
      id = R.id.CouponList_CheckLayout;
      RelativeLayout CouponListCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (CouponListCheckLayout == null) {
        break missingId;
      }

      id = R.id.item_coupon_address;
      TextView itemCouponAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponAddress == null) {
        break missingId;
      }

      id = R.id.item_coupon_expire;
      TextView itemCouponExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponExpire == null) {
        break missingId;
      }

      id = R.id.item_coupon_intro;
      TextView itemCouponIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponIntro == null) {
        break missingId;
      }

      id = R.id.item_coupon_layout1;
      LinearLayout itemCouponLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponLayout1 == null) {
        break missingId;
      }

      id = R.id.item_coupon_name;
      TextView itemCouponName = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponName == null) {
        break missingId;
      }

      id = R.id.item_coupon_price;
      TextView itemCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponPrice == null) {
        break missingId;
      }

      id = R.id.item_coupon_rule;
      TextView itemCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponRule == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemCouponBinding((LinearLayout) rootView, CouponListCheckLayout, itemCouponAddress,
          itemCouponExpire, itemCouponIntro, itemCouponLayout1, itemCouponName, itemCouponPrice,
          itemCouponRule, ivState);
    }
    // Declaring id before the block keeps the failing value available here after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
