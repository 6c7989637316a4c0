/*
 * Holds typed references to the views of the order_fragment_service_charge layout, so callers can
 * reach each price, fee, discount, member and pickup-time row without looking views up by id
 * themselves. Both inflate overloads build the layout from its resource and end in bind. bind
 * finds every required child under the root and hands them to the private constructor, which
 * stores them in final public fields. If a child is missing, bind fails with an exception naming
 * the first id it could not find. Once built, an instance never changes, and getRoot returns the
 * ConstraintLayout that all the other fields sit inside.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * class is final and its constructor private, so bind is the only way to get an instance, and each
 * instance it returns has every field filled with a non-null view.
 */
public final class OrderFragmentServiceChargeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view: setting its visibility applies that
   * visibility to each view it references in the layout, so several views can be shown or hidden
   * with one call.
   */
  @NonNull
  public final Group goodsCurrentPriceGroup;

  @NonNull
  public final View goodsCurrentPriceLine;

  /**
   * Declared as AppCompatTextView rather than TextView, so bind casts the found view to that
   * subclass. A plain TextView with this id in the layout would fail with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final AppCompatTextView goodsCurrentPriceTitleTv;

  @NonNull
  public final AppCompatTextView goodsCurrentPriceTv;

  @NonNull
  public final Group goodsOriginPriceGroup;

  @NonNull
  public final View goodsOriginPriceLine;

  @NonNull
  public final AppCompatTextView goodsOriginPriceTitleTv;

  @NonNull
  public final AppCompatTextView goodsOriginPriceTv;

  @NonNull
  public final Group groupBalance;

  @NonNull
  public final Group groupCustomer;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupPackingFee;

  @NonNull
  public final Group groupProportionalFee;

  @NonNull
  public final Group groupSetTakeTime;

  @NonNull
  public final Group groupStoreDiscount;

  @NonNull
  public final Group groupTeaReceivingFee;

  @NonNull
  public final Group groupUserPlatformFee;

  @NonNull
  public final ImageView ivCustomerNext;

  @NonNull
  public final ImageView ivSetTakeTimeNext;

  /**
   * Held as plain View because nothing here needs a narrower type, so any widget class with this
   * id in the layout satisfies bind's cast.
   */
  @NonNull
  public final View lineBalance;

  @NonNull
  public final View lineDiscount;

  @NonNull
  public final View lineMember;

  @NonNull
  public final View lineMemberCoupon;

  @NonNull
  public final View lineMemberDiscount;

  @NonNull
  public final View linePackingFee;

  @NonNull
  public final View lineProportionalFee;

  @NonNull
  public final View lineSetTakeAddress;

  @NonNull
  public final View lineSetTakeTime;

  @NonNull
  public final View lineStoreDiscount;

  @NonNull
  public final View lineTeaReceivingFee;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final View lineUserPlatformFee;

  @NonNull
  public final Group memberCouponGroup;

  @NonNull
  public final TextView memberCouponTitleTv;

  @NonNull
  public final TextView memberCouponTv;

  @NonNull
  public final Group memberDiscountGroup;

  @NonNull
  public final TextView memberDiscountTitleTv;

  @NonNull
  public final TextView memberDiscountTv;

  @NonNull
  public final Group memberGroup;

  @NonNull
  public final TextView memberTitleTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvPackingFeeTitle;

  @NonNull
  public final TextView tvProportionalFee;

  @NonNull
  public final TextView tvProportionalFeeTitle;

  @NonNull
  public final TextView tvSetTakeTime;

  @NonNull
  public final TextView tvSetTakeTimeTitle;

  @NonNull
  public final TextView tvStoreDiscount;

  @NonNull
  public final TextView tvStoreDiscountTitle;

  @NonNull
  public final TextView tvTeaReceivingFee;

  @NonNull
  public final TextView tvTeaReceivingFeeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserPlatformFee;

  @NonNull
  public final TextView tvUserPlatformFeeTitle;

  private OrderFragmentServiceChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group goodsCurrentPriceGroup, @NonNull View goodsCurrentPriceLine,
      @NonNull AppCompatTextView goodsCurrentPriceTitleTv, @NonNull AppCompatTextView goodsCurrentPriceTv,
      @NonNull Group goodsOriginPriceGroup, @NonNull View goodsOriginPriceLine,
      @NonNull AppCompatTextView goodsOriginPriceTitleTv, @NonNull AppCompatTextView goodsOriginPriceTv,
      @NonNull Group groupBalance, @NonNull Group groupCustomer, @NonNull Group groupDiscount,
      @NonNull Group groupPackingFee, @NonNull Group groupProportionalFee,
      @NonNull Group groupSetTakeTime, @NonNull Group groupStoreDiscount,
      @NonNull Group groupTeaReceivingFee, @NonNull Group groupUserPlatformFee,
      @NonNull ImageView ivCustomerNext, @NonNull ImageView ivSetTakeTimeNext, @NonNull View lineBalance,
      @NonNull View lineDiscount, @NonNull View lineMember, @NonNull View lineMemberCoupon,
      @NonNull View lineMemberDiscount, @NonNull View linePackingFee,
      @NonNull View lineProportionalFee, @NonNull View lineSetTakeAddress,
      @NonNull View lineSetTakeTime, @NonNull View lineStoreDiscount,
      @NonNull View lineTeaReceivingFee, @NonNull View lineTitle, @NonNull View lineUserPlatformFee,
      @NonNull Group memberCouponGroup, @NonNull TextView memberCouponTitleTv,
      @NonNull TextView memberCouponTv, @NonNull Group memberDiscountGroup,
      @NonNull TextView memberDiscountTitleTv, @NonNull TextView memberDiscountTv,
      @NonNull Group memberGroup, @NonNull TextView memberTitleTv, @NonNull TextView memberTv,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvPackingFee,
      @NonNull TextView tvPackingFeeTitle, @NonNull TextView tvProportionalFee,
      @NonNull TextView tvProportionalFeeTitle, @NonNull TextView tvSetTakeTime,
      @NonNull TextView tvSetTakeTimeTitle, @NonNull TextView tvStoreDiscount,
      @NonNull TextView tvStoreDiscountTitle, @NonNull TextView tvTeaReceivingFee,
      @NonNull TextView tvTeaReceivingFeeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserPlatformFee, @NonNull TextView tvUserPlatformFeeTitle) {
    // The assignments only store references. The views stay owned by the inflated hierarchy, so
    // changes made through these fields show up directly in that hierarchy.
    this.rootView = rootView;
    this.goodsCurrentPriceGroup = goodsCurrentPriceGroup;
    this.goodsCurrentPriceLine = goodsCurrentPriceLine;
    this.goodsCurrentPriceTitleTv = goodsCurrentPriceTitleTv;
    this.goodsCurrentPriceTv = goodsCurrentPriceTv;
    this.goodsOriginPriceGroup = goodsOriginPriceGroup;
    this.goodsOriginPriceLine = goodsOriginPriceLine;
    this.goodsOriginPriceTitleTv = goodsOriginPriceTitleTv;
    this.goodsOriginPriceTv = goodsOriginPriceTv;
    this.groupBalance = groupBalance;
    this.groupCustomer = groupCustomer;
    this.groupDiscount = groupDiscount;
    this.groupPackingFee = groupPackingFee;
    this.groupProportionalFee = groupProportionalFee;
    this.groupSetTakeTime = groupSetTakeTime;
    this.groupStoreDiscount = groupStoreDiscount;
    this.groupTeaReceivingFee = groupTeaReceivingFee;
    this.groupUserPlatformFee = groupUserPlatformFee;
    this.ivCustomerNext = ivCustomerNext;
    this.ivSetTakeTimeNext = ivSetTakeTimeNext;
    this.lineBalance = lineBalance;
    this.lineDiscount = lineDiscount;
    this.lineMember = lineMember;
    this.lineMemberCoupon = lineMemberCoupon;
    this.lineMemberDiscount = lineMemberDiscount;
    this.linePackingFee = linePackingFee;
    this.lineProportionalFee = lineProportionalFee;
    this.lineSetTakeAddress = lineSetTakeAddress;
    this.lineSetTakeTime = lineSetTakeTime;
    this.lineStoreDiscount = lineStoreDiscount;
    this.lineTeaReceivingFee = lineTeaReceivingFee;
    this.lineTitle = lineTitle;
    this.lineUserPlatformFee = lineUserPlatformFee;
    this.memberCouponGroup = memberCouponGroup;
    this.memberCouponTitleTv = memberCouponTitleTv;
    this.memberCouponTv = memberCouponTv;
    this.memberDiscountGroup = memberDiscountGroup;
    this.memberDiscountTitleTv = memberDiscountTitleTv;
    this.memberDiscountTv = memberDiscountTv;
    this.memberGroup = memberGroup;
    this.memberTitleTv = memberTitleTv;
    this.memberTv = memberTv;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPackingFee = tvPackingFee;
    this.tvPackingFeeTitle = tvPackingFeeTitle;
    this.tvProportionalFee = tvProportionalFee;
    this.tvProportionalFeeTitle = tvProportionalFeeTitle;
    this.tvSetTakeTime = tvSetTakeTime;
    this.tvSetTakeTimeTitle = tvSetTakeTimeTitle;
    this.tvStoreDiscount = tvStoreDiscount;
    this.tvStoreDiscountTitle = tvStoreDiscountTitle;
    this.tvTeaReceivingFee = tvTeaReceivingFee;
    this.tvTeaReceivingFeeTitle = tvTeaReceivingFeeTitle;
    this.tvTitle = tvTitle;
    this.tvUserPlatformFee = tvUserPlatformFee;
    this.tvUserPlatformFeeTitle = tvUserPlatformFeeTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, whether or not inflate attached it to a
   * parent. Callers place this view, not any child field, into their container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the root's
   * layout_width and layout_height attributes are dropped until the view is added to some
   * container.
   */
  @NonNull
  public static OrderFragmentServiceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With attachToParent true the method
   * calls addView on parent, so a null parent throws a NullPointerException there.
   */
  @NonNull
  public static OrderFragmentServiceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater create layout params for the root that
    // match the parent's type.
    View root = inflater.inflate(R.layout.order_fragment_service_charge, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation ends the same way as attachToRoot true: the root
      // becomes the parent's last child. The local root, however, still refers to the inflated
      // layout rather than the parent.
      parent.addView(root);
    }
    // bind runs after the optional addView. When attachToParent is true, a missing id therefore
    // throws after the root has already been added, and parent keeps that view.
    return bind(root);
  }

  /**
   * Can also be given a view the caller inflated some other way. rootView must be the layout's
   * root ConstraintLayout, not one of its children, because lookups search only beneath it and the
   * final cast expects that type.
   */
  @NonNull
  public static OrderFragmentServiceChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first writes its resource id into id and then searches. A null result breaks out
    // of the labeled block with id still naming the view that was not found, so the code after the
    // block can report it. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      // The lookup order follows the field order, and it decides which id is reported when several
      // are absent: only the first missing one in this sequence is named.
      id = R.id.goods_current_price_group;
      // findChildViewById walks the root's children in order and returns the first match found in
      // their subtrees, so with a duplicated id the earlier subtree wins. The result is cast to
      // the assignment's type, so a view of another class fails with ClassCastException here
      // rather than returning null.
      Group goodsCurrentPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsCurrentPriceGroup == null) {
        break missingId;
      }

      id = R.id.goods_current_price_line;
      View goodsCurrentPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsCurrentPriceLine == null) {
        break missingId;
      }

      id = R.id.goods_current_price_title_tv;
      AppCompatTextView goodsCurrentPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCurrentPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_current_price_tv;
      AppCompatTextView goodsCurrentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCurrentPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_origin_price_group;
      Group goodsOriginPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsOriginPriceGroup == null) {
        break missingId;
      }

      id = R.id.goods_origin_price_line;
      View goodsOriginPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsOriginPriceLine == null) {
        break missingId;
      }

      id = R.id.goods_origin_price_title_tv;
      AppCompatTextView goodsOriginPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsOriginPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_origin_price_tv;
      AppCompatTextView goodsOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsOriginPriceTv == null) {
        break missingId;
      }

      // Group lookups check only that the helper itself exists. Which views a Group controls comes
      // from its referenced ids in the layout, and that is not checked here.
      id = R.id.group_balance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_customer;
      Group groupCustomer = ViewBindings.findChildViewById(rootView, id);
      if (groupCustomer == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.group_packing_fee;
      Group groupPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (groupPackingFee == null) {
        break missingId;
      }

      id = R.id.group_proportional_fee;
      Group groupProportionalFee = ViewBindings.findChildViewById(rootView, id);
      if (groupProportionalFee == null) {
        break missingId;
      }

      id = R.id.group_set_take_time;
      Group groupSetTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (groupSetTakeTime == null) {
        break missingId;
      }

      id = R.id.group_store_discount;
      Group groupStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreDiscount == null) {
        break missingId;
      }

      id = R.id.group_tea_receiving_fee;
      Group groupTeaReceivingFee = ViewBindings.findChildViewById(rootView, id);
      if (groupTeaReceivingFee == null) {
        break missingId;
      }

      id = R.id.group_user_platform_fee;
      Group groupUserPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (groupUserPlatformFee == null) {
        break missingId;
      }

      // Cast to ImageView, so any ImageView subclass carrying this id satisfies the lookup.
      id = R.id.iv_customer_next;
      ImageView ivCustomerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerNext == null) {
        break missingId;
      }

      id = R.id.iv_set_take_time_next;
      ImageView ivSetTakeTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTakeTimeNext == null) {
        break missingId;
      }

      id = R.id.line_balance;
      View lineBalance = ViewBindings.findChildViewById(rootView, id);
      if (lineBalance == null) {
        break missingId;
      }

      id = R.id.line_discount;
      View lineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineDiscount == null) {
        break missingId;
      }

      id = R.id.line_member;
      View lineMember = ViewBindings.findChildViewById(rootView, id);
      if (lineMember == null) {
        break missingId;
      }

      id = R.id.line_member_coupon;
      View lineMemberCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberCoupon == null) {
        break missingId;
      }

      id = R.id.line_member_discount;
      View lineMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberDiscount == null) {
        break missingId;
      }

      id = R.id.line_packing_fee;
      View linePackingFee = ViewBindings.findChildViewById(rootView, id);
      if (linePackingFee == null) {
        break missingId;
      }

      id = R.id.line_proportional_fee;
      View lineProportionalFee = ViewBindings.findChildViewById(rootView, id);
      if (lineProportionalFee == null) {
        break missingId;
      }

      id = R.id.line_set_take_address;
      View lineSetTakeAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineSetTakeAddress == null) {
        break missingId;
      }

      id = R.id.line_set_take_time;
      View lineSetTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (lineSetTakeTime == null) {
        break missingId;
      }

      id = R.id.line_store_discount;
      View lineStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineStoreDiscount == null) {
        break missingId;
      }

      id = R.id.line_tea_receiving_fee;
      View lineTeaReceivingFee = ViewBindings.findChildViewById(rootView, id);
      if (lineTeaReceivingFee == null) {
        break missingId;
      }

      id = R.id.line_title;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.line_user_platform_fee;
      View lineUserPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (lineUserPlatformFee == null) {
        break missingId;
      }

      id = R.id.member_coupon_group;
      Group memberCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponGroup == null) {
        break missingId;
      }

      id = R.id.member_coupon_title_tv;
      TextView memberCouponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponTitleTv == null) {
        break missingId;
      }

      id = R.id.member_coupon_tv;
      TextView memberCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponTv == null) {
        break missingId;
      }

      id = R.id.member_discount_group;
      Group memberDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountGroup == null) {
        break missingId;
      }

      id = R.id.member_discount_title_tv;
      TextView memberDiscountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountTitleTv == null) {
        break missingId;
      }

      id = R.id.member_discount_tv;
      TextView memberDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountTv == null) {
        break missingId;
      }

      id = R.id.member_group;
      Group memberGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberGroup == null) {
        break missingId;
      }

      id = R.id.member_title_tv;
      TextView memberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTitleTv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee_title;
      TextView tvPackingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_proportional_fee;
      TextView tvProportionalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionalFee == null) {
        break missingId;
      }

      id = R.id.tv_proportional_fee_title;
      TextView tvProportionalFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionalFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_take_time;
      TextView tvSetTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_set_take_time_title;
      TextView tvSetTakeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTakeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_discount;
      TextView tvStoreDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDiscount == null) {
        break missingId;
      }

      id = R.id.tv_store_discount_title;
      TextView tvStoreDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_tea_receiving_fee;
      TextView tvTeaReceivingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaReceivingFee == null) {
        break missingId;
      }

      id = R.id.tv_tea_receiving_fee_title;
      TextView tvTeaReceivingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaReceivingFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_fee;
      TextView tvUserPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformFee == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means the whole sequence was found, and
      // control falls through to the constructor call.
      id = R.id.tv_user_platform_fee_title;
      TextView tvUserPlatformFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformFeeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type, and it runs after
      // all child lookups. A root of another type that has every id present throws
      // ClassCastException, while a root missing an id reports that id first.
      return new OrderFragmentServiceChargeBinding((ConstraintLayout) rootView,
          goodsCurrentPriceGroup, goodsCurrentPriceLine, goodsCurrentPriceTitleTv,
          goodsCurrentPriceTv, goodsOriginPriceGroup, goodsOriginPriceLine, goodsOriginPriceTitleTv,
          goodsOriginPriceTv, groupBalance, groupCustomer, groupDiscount, groupPackingFee,
          groupProportionalFee, groupSetTakeTime, groupStoreDiscount, groupTeaReceivingFee,
          groupUserPlatformFee, ivCustomerNext, ivSetTakeTimeNext, lineBalance, lineDiscount,
          lineMember, lineMemberCoupon, lineMemberDiscount, linePackingFee, lineProportionalFee,
          lineSetTakeAddress, lineSetTakeTime, lineStoreDiscount, lineTeaReceivingFee, lineTitle,
          lineUserPlatformFee, memberCouponGroup, memberCouponTitleTv, memberCouponTv,
          memberDiscountGroup, memberDiscountTitleTv, memberDiscountTv, memberGroup, memberTitleTv,
          memberTv, tvBalance, tvBalanceTitle, tvCustomer, tvCustomerTitle, tvDiscount,
          tvDiscountTitle, tvPackingFee, tvPackingFeeTitle, tvProportionalFee,
          tvProportionalFeeTitle, tvSetTakeTime, tvSetTakeTimeTitle, tvStoreDiscount,
          tvStoreDiscountTitle, tvTeaReceivingFee, tvTeaReceivingFeeTitle, tvTitle,
          tvUserPlatformFee, tvUserPlatformFeeTitle);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into package:type/entry form. For example, if the first seven
    // lookups succeed and goods_origin_price_tv is absent, id stops at R.id.goods_origin_price_tv
    // and the message ends with id/goods_origin_price_tv after the package name. The local String
    // shares its name with the label, which Java allows because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares an
    // exception, and callers see a runtime failure whenever the layout and this class disagree
    // about a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
