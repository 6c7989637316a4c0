/*
 * Connects the views of the order_fragment_discounts layout to typed fields, so that callers reach
 * them through one object. Callers use one of the inflate methods, which inflate the layout, or
 * call bind on a view that is already inflated. bind looks up each field's id under the root, one
 * id at a time. If any lookup fails, bind throws and names the missing id. Otherwise it passes
 * every view to the private constructor. The result holds each view for as long as the caller
 * keeps it, and getRoot gives back the root layout.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

/**
 * Instances are immutable once built: every field is final and is set once by the constructor. The
 * binding creates no views itself. It only holds views found by bind.
 */
public final class OrderFragmentDiscountsBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout. It is private and exposed
   * through getRoot, so callers can't swap the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. The group fields
   * let a caller show or hide a related set of views with one call instead of one call per view.
   */
  @NonNull
  public final Group groupCurrentTotalPrice;

  @NonNull
  public final Group groupDiscountExemption;

  @NonNull
  public final Group groupPackingFeeExemption;

  @NonNull
  public final Group groupProportionalFeeExemption;

  @NonNull
  public final Group groupShopExemption;

  @NonNull
  public final Group groupTeaReceivingFeeExemption;

  @NonNull
  public final Group groupUserPlatformExemption;

  /**
   * The lookup's generic return type is assigned to ImageView. A view with this id but another
   * class fails with ClassCastException inside bind, not with the missing-view exception.
   */
  @NonNull
  public final ImageView ivOriginalTotalPriceTips;

  /**
   * A ConstraintLayout Layer is a helper that references other views of the layout. It is bound
   * here like any other child, by id.
   */
  @NonNull
  public final Layer layerOriginalTotalPrice;

  /**
   * The line fields are typed as plain View, so only View methods such as setVisibility are
   * available on them. Any view class in the layout satisfies this type.
   */
  @NonNull
  public final View lineAmount;

  @NonNull
  public final View lineDiscountExemption;

  @NonNull
  public final View lineMemberCoupon;

  @NonNull
  public final View lineMemberDiscount;

  @NonNull
  public final View linePackingFeeExemption;

  @NonNull
  public final View lineProportionalFeeExemption;

  @NonNull
  public final View lineSettle;

  @NonNull
  public final View lineShopExemption;

  @NonNull
  public final View lineTeaReceivingFeeExemption;

  /**
   * Same type and lookup as the group fields above, even though its name puts "group" at the end.
   */
  @NonNull
  public final Group memberCouponGroup;

  @NonNull
  public final Group memberDiscountGroup;

  /**
   * The TextView fields cover value texts plus their Title and Tips companions. Each one must
   * exist under the root, or bind throws before any of them is stored.
   */
  @NonNull
  public final TextView tvCurrentTotalPrice;

  @NonNull
  public final TextView tvCurrentTotalPriceTitle;

  @NonNull
  public final TextView tvDiscountExemption;

  @NonNull
  public final TextView tvDiscountExemptionTitle;

  @NonNull
  public final TextView tvMemberCoupon;

  @NonNull
  public final TextView tvMemberCouponTitle;

  @NonNull
  public final TextView tvMemberDiscount;

  @NonNull
  public final TextView tvMemberDiscountTitle;

  @NonNull
  public final TextView tvOriginalTotalPrice;

  @NonNull
  public final TextView tvOriginalTotalPriceTips;

  @NonNull
  public final TextView tvOriginalTotalPriceTitle;

  @NonNull
  public final TextView tvPackingFeeExemption;

  @NonNull
  public final TextView tvPackingFeeExemptionTips;

  @NonNull
  public final TextView tvPackingFeeExemptionTitle;

  @NonNull
  public final TextView tvProportionalFeeExemption;

  @NonNull
  public final TextView tvProportionalFeeExemptionTips;

  @NonNull
  public final TextView tvProportionalFeeExemptionTitle;

  @NonNull
  public final TextView tvShopExemption;

  @NonNull
  public final TextView tvShopExemptionTitle;

  @NonNull
  public final TextView tvTeaReceivingFeeExemption;

  @NonNull
  public final TextView tvTeaReceivingFeeExemptionTips;

  @NonNull
  public final TextView tvTeaReceivingFeeExemptionTitle;

  @NonNull
  public final TextView tvUserPlatformExemption;

  @NonNull
  public final TextView tvUserPlatformExemptionTitle;

  /**
   * Private, so the only way to build an instance is through bind. bind reaches this constructor
   * only after every lookup returned non-null, which is what backs the NonNull marks. The
   * constructor itself checks nothing.
   */
  private OrderFragmentDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCurrentTotalPrice, @NonNull Group groupDiscountExemption,
      @NonNull Group groupPackingFeeExemption, @NonNull Group groupProportionalFeeExemption,
      @NonNull Group groupShopExemption, @NonNull Group groupTeaReceivingFeeExemption,
      @NonNull Group groupUserPlatformExemption, @NonNull ImageView ivOriginalTotalPriceTips,
      @NonNull Layer layerOriginalTotalPrice, @NonNull View lineAmount,
      @NonNull View lineDiscountExemption, @NonNull View lineMemberCoupon,
      @NonNull View lineMemberDiscount, @NonNull View linePackingFeeExemption,
      @NonNull View lineProportionalFeeExemption, @NonNull View lineSettle,
      @NonNull View lineShopExemption, @NonNull View lineTeaReceivingFeeExemption,
      @NonNull Group memberCouponGroup, @NonNull Group memberDiscountGroup,
      @NonNull TextView tvCurrentTotalPrice, @NonNull TextView tvCurrentTotalPriceTitle,
      @NonNull TextView tvDiscountExemption, @NonNull TextView tvDiscountExemptionTitle,
      @NonNull TextView tvMemberCoupon, @NonNull TextView tvMemberCouponTitle,
      @NonNull TextView tvMemberDiscount, @NonNull TextView tvMemberDiscountTitle,
      @NonNull TextView tvOriginalTotalPrice, @NonNull TextView tvOriginalTotalPriceTips,
      @NonNull TextView tvOriginalTotalPriceTitle, @NonNull TextView tvPackingFeeExemption,
      @NonNull TextView tvPackingFeeExemptionTips, @NonNull TextView tvPackingFeeExemptionTitle,
      @NonNull TextView tvProportionalFeeExemption, @NonNull TextView tvProportionalFeeExemptionTips,
      @NonNull TextView tvProportionalFeeExemptionTitle, @NonNull TextView tvShopExemption,
      @NonNull TextView tvShopExemptionTitle, @NonNull TextView tvTeaReceivingFeeExemption,
      @NonNull TextView tvTeaReceivingFeeExemptionTips,
      @NonNull TextView tvTeaReceivingFeeExemptionTitle, @NonNull TextView tvUserPlatformExemption,
      @NonNull TextView tvUserPlatformExemptionTitle) {
    // Plain reference copies. The order of the assignments has no effect, because no field is read
    // while the object is being built.
    this.rootView = rootView;
    this.groupCurrentTotalPrice = groupCurrentTotalPrice;
    this.groupDiscountExemption = groupDiscountExemption;
    this.groupPackingFeeExemption = groupPackingFeeExemption;
    this.groupProportionalFeeExemption = groupProportionalFeeExemption;
    this.groupShopExemption = groupShopExemption;
    this.groupTeaReceivingFeeExemption = groupTeaReceivingFeeExemption;
    this.groupUserPlatformExemption = groupUserPlatformExemption;
    this.ivOriginalTotalPriceTips = ivOriginalTotalPriceTips;
    this.layerOriginalTotalPrice = layerOriginalTotalPrice;
    this.lineAmount = lineAmount;
    this.lineDiscountExemption = lineDiscountExemption;
    this.lineMemberCoupon = lineMemberCoupon;
    this.lineMemberDiscount = lineMemberDiscount;
    this.linePackingFeeExemption = linePackingFeeExemption;
    this.lineProportionalFeeExemption = lineProportionalFeeExemption;
    this.lineSettle = lineSettle;
    this.lineShopExemption = lineShopExemption;
    this.lineTeaReceivingFeeExemption = lineTeaReceivingFeeExemption;
    this.memberCouponGroup = memberCouponGroup;
    this.memberDiscountGroup = memberDiscountGroup;
    this.tvCurrentTotalPrice = tvCurrentTotalPrice;
    this.tvCurrentTotalPriceTitle = tvCurrentTotalPriceTitle;
    this.tvDiscountExemption = tvDiscountExemption;
    this.tvDiscountExemptionTitle = tvDiscountExemptionTitle;
    this.tvMemberCoupon = tvMemberCoupon;
    this.tvMemberCouponTitle = tvMemberCouponTitle;
    this.tvMemberDiscount = tvMemberDiscount;
    this.tvMemberDiscountTitle = tvMemberDiscountTitle;
    this.tvOriginalTotalPrice = tvOriginalTotalPrice;
    this.tvOriginalTotalPriceTips = tvOriginalTotalPriceTips;
    this.tvOriginalTotalPriceTitle = tvOriginalTotalPriceTitle;
    this.tvPackingFeeExemption = tvPackingFeeExemption;
    this.tvPackingFeeExemptionTips = tvPackingFeeExemptionTips;
    this.tvPackingFeeExemptionTitle = tvPackingFeeExemptionTitle;
    this.tvProportionalFeeExemption = tvProportionalFeeExemption;
    this.tvProportionalFeeExemptionTips = tvProportionalFeeExemptionTips;
    this.tvProportionalFeeExemptionTitle = tvProportionalFeeExemptionTitle;
    this.tvShopExemption = tvShopExemption;
    this.tvShopExemptionTitle = tvShopExemptionTitle;
    this.tvTeaReceivingFeeExemption = tvTeaReceivingFeeExemption;
    this.tvTeaReceivingFeeExemptionTips = tvTeaReceivingFeeExemptionTips;
    this.tvTeaReceivingFeeExemptionTitle = tvTeaReceivingFeeExemptionTitle;
    this.tvUserPlatformExemption = tvUserPlatformExemption;
    this.tvUserPlatformExemptionTitle = tvUserPlatformExemptionTitle;
  }

  /**
   * Fulfils the ViewBinding contract. It returns the view that was passed to bind, not a copy.
   * Callers such as a fragment can return it as their content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. Without a parent, LayoutInflater can't build layout params
   * from the root's layout_ attributes, so those attributes have no effect at inflation. The
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static OrderFragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The returned binding's root is the inflated layout,
   * even when it was added to parent.
   */
  @NonNull
  public static OrderFragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that LayoutInflater can create layout params for the root.
    // attachToRoot is false so that inflate returns the layout root itself rather than parent.
    // That is the view bind needs to search.
    View root = inflater.inflate(R.layout.order_fragment_discounts, parent, false);
    // Attaching is done here rather than by inflate. parent must be non-null when attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example a view inflated elsewhere. rootView
   * must hold every id listed below and must itself be a ConstraintLayout. Lookups run in a fixed
   * order and stop at the first failure.
   */
  @NonNull
  public static OrderFragmentDiscountsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below. This avoids
    // one throw per view.
    missingId: {
      // Each step first stores the resource id, then searches for it. If the search returns null,
      // the id that was searched is the one reported.
      id = R.id.group_current_total_price;
      // findChildViewById is generic, so the view found is cast to the declared local type. A view
      // with the right id but the wrong class throws ClassCastException here, not
      // NullPointerException.
      Group groupCurrentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentTotalPrice == null) {
        break missingId;
      }

      id = R.id.group_discount_exemption;
      Group groupDiscountExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountExemption == null) {
        break missingId;
      }

      id = R.id.group_packing_fee_exemption;
      Group groupPackingFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupPackingFeeExemption == null) {
        break missingId;
      }

      id = R.id.group_proportional_fee_exemption;
      Group groupProportionalFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupProportionalFeeExemption == null) {
        break missingId;
      }

      id = R.id.group_shop_exemption;
      Group groupShopExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupShopExemption == null) {
        break missingId;
      }

      id = R.id.group_tea_receiving_fee_exemption;
      Group groupTeaReceivingFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupTeaReceivingFeeExemption == null) {
        break missingId;
      }

      id = R.id.group_user_platform_exemption;
      Group groupUserPlatformExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupUserPlatformExemption == null) {
        break missingId;
      }

      id = R.id.iv_original_total_price_tips;
      ImageView ivOriginalTotalPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalTotalPriceTips == null) {
        break missingId;
      }

      id = R.id.layer_original_total_price;
      Layer layerOriginalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layerOriginalTotalPrice == null) {
        break missingId;
      }

      // The line views are bound as View, so any view class with this id is accepted. Only their
      // presence is checked.
      id = R.id.line_amount;
      View lineAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineAmount == null) {
        break missingId;
      }

      id = R.id.line_discount_exemption;
      View lineDiscountExemption = ViewBindings.findChildViewById(rootView, id);
      if (lineDiscountExemption == null) {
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

      id = R.id.line_packing_fee_exemption;
      View linePackingFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (linePackingFeeExemption == null) {
        break missingId;
      }

      id = R.id.line_proportional_fee_exemption;
      View lineProportionalFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (lineProportionalFeeExemption == null) {
        break missingId;
      }

      id = R.id.line_settle;
      View lineSettle = ViewBindings.findChildViewById(rootView, id);
      if (lineSettle == null) {
        break missingId;
      }

      id = R.id.line_shop_exemption;
      View lineShopExemption = ViewBindings.findChildViewById(rootView, id);
      if (lineShopExemption == null) {
        break missingId;
      }

      id = R.id.line_tea_receiving_fee_exemption;
      View lineTeaReceivingFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (lineTeaReceivingFeeExemption == null) {
        break missingId;
      }

      // This lookup and the next are ordered by their own names, after the line_ ids, so a failure
      // here means every group_, iv_, layer_ and line_ id was found.
      id = R.id.member_coupon_group;
      Group memberCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponGroup == null) {
        break missingId;
      }

      id = R.id.member_discount_group;
      Group memberDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountGroup == null) {
        break missingId;
      }

      // The TextView lookups come last. A failure in this run is reported only after all earlier
      // ids were found.
      id = R.id.tv_current_total_price;
      TextView tvCurrentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_total_price_title;
      TextView tvCurrentTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_exemption;
      TextView tvDiscountExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExemption == null) {
        break missingId;
      }

      id = R.id.tv_discount_exemption_title;
      TextView tvDiscountExemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExemptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_coupon;
      TextView tvMemberCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCoupon == null) {
        break missingId;
      }

      id = R.id.tv_member_coupon_title;
      TextView tvMemberCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_discount;
      TextView tvMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tv_member_discount_title;
      TextView tvMemberDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_total_price;
      TextView tvOriginalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_total_price_tips;
      TextView tvOriginalTotalPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTotalPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_original_total_price_title;
      TextView tvOriginalTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee_exemption;
      TextView tvPackingFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFeeExemption == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee_exemption_tips;
      TextView tvPackingFeeExemptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFeeExemptionTips == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee_exemption_title;
      TextView tvPackingFeeExemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFeeExemptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_proportional_fee_exemption;
      TextView tvProportionalFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionalFeeExemption == null) {
        break missingId;
      }

      id = R.id.tv_proportional_fee_exemption_tips;
      TextView tvProportionalFeeExemptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionalFeeExemptionTips == null) {
        break missingId;
      }

      id = R.id.tv_proportional_fee_exemption_title;
      TextView tvProportionalFeeExemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionalFeeExemptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_exemption;
      TextView tvShopExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvShopExemption == null) {
        break missingId;
      }

      id = R.id.tv_shop_exemption_title;
      TextView tvShopExemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopExemptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_tea_receiving_fee_exemption;
      TextView tvTeaReceivingFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaReceivingFeeExemption == null) {
        break missingId;
      }

      id = R.id.tv_tea_receiving_fee_exemption_tips;
      TextView tvTeaReceivingFeeExemptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaReceivingFeeExemptionTips == null) {
        break missingId;
      }

      id = R.id.tv_tea_receiving_fee_exemption_title;
      TextView tvTeaReceivingFeeExemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaReceivingFeeExemptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_exemption;
      TextView tvUserPlatformExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformExemption == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_exemption_title;
      TextView tvUserPlatformExemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformExemptionTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds. A root of another class
      // that still holds all these children therefore fails here with ClassCastException, not with
      // the missing-view message.
      return new OrderFragmentDiscountsBinding((ConstraintLayout) rootView, groupCurrentTotalPrice,
          groupDiscountExemption, groupPackingFeeExemption, groupProportionalFeeExemption,
          groupShopExemption, groupTeaReceivingFeeExemption, groupUserPlatformExemption,
          ivOriginalTotalPriceTips, layerOriginalTotalPrice, lineAmount, lineDiscountExemption,
          lineMemberCoupon, lineMemberDiscount, linePackingFeeExemption, lineProportionalFeeExemption,
          lineSettle, lineShopExemption, lineTeaReceivingFeeExemption, memberCouponGroup,
          memberDiscountGroup, tvCurrentTotalPrice, tvCurrentTotalPriceTitle, tvDiscountExemption,
          tvDiscountExemptionTitle, tvMemberCoupon, tvMemberCouponTitle, tvMemberDiscount,
          tvMemberDiscountTitle, tvOriginalTotalPrice, tvOriginalTotalPriceTips,
          tvOriginalTotalPriceTitle, tvPackingFeeExemption, tvPackingFeeExemptionTips,
          tvPackingFeeExemptionTitle, tvProportionalFeeExemption, tvProportionalFeeExemptionTips,
          tvProportionalFeeExemptionTitle, tvShopExemption, tvShopExemptionTitle,
          tvTeaReceivingFeeExemption, tvTeaReceivingFeeExemptionTips,
          tvTeaReceivingFeeExemptionTitle, tvUserPlatformExemption, tvUserPlatformExemptionTitle);
    }
    // id holds the last value assigned before the break, which is the lookup that failed. The
    // resource name has the form package:type/entry, for example
    // "com.belnevan.ihk.order:id/line_settle" if that lookup were the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block is left at the first null. For
    // example, if both line_amount and tv_member_coupon are missing, line_amount is looked up
    // first and named, and tv_member_coupon is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
