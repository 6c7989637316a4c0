/*
 * Wraps the order_details_food_info layout so code can reach each of its views through a typed,
 * final field instead of repeated findViewById calls. The static inflate methods create the view
 * tree and then hand its root to bind. bind looks up every required child by id in a fixed order
 * and passes the results to the private constructor, which only stores them. If any single lookup
 * fails, bind throws a NullPointerException naming the missing id, so a caller either gets a
 * binding in which every field is non-null or gets no binding at all. Instances hold no state
 * beyond these view references, and getRoot returns the top-level ConstraintLayout so it can be
 * added to a screen or used as a list item.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;
import com.belnevan.ihk.order.weidget.order.OrderDetailsSubTitleView;

/**
 * Implements ViewBinding, whose only contract is getRoot, so it can be passed to code that handles
 * bindings generically. The class is final and its constructor private, so every instance comes
 * from inflate or bind.
 */
public final class OrderDetailsFoodInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to ConstraintLayout.
   * bind casts the view it receives to this type, so the layout's top-level element must be a
   * ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields typed as Group are ConstraintLayout helper objects, not visible containers. Setting
   * visibility on a Group applies it to every view the layout lists as its members. For example,
   * hiding advanceDeliveryFeeGroup hides whichever text views the layout assigns to it, with no
   * loop over them here.
   */
  @NonNull
  public final Group advanceDeliveryFeeGroup;

  /**
   * The fee rows appear to pair a value text view with a separate unit text view, as this field
   * does with the next one, so the amount and its unit can be set independently. All such fields
   * are AppCompatTextView because bind reads them into variables of that type.
   */
  @NonNull
  public final AppCompatTextView advanceDeliveryFeeTv;

  @NonNull
  public final AppCompatTextView advanceDeliveryFeeUnitTv;

  @NonNull
  public final Group deliveryFeeDiscountGroup;

  @NonNull
  public final AppCompatTextView deliveryFeeDiscountTv;

  @NonNull
  public final AppCompatTextView deliveryFeeDiscountUnitTv;

  /**
   * Unlike the rows around it, this group has no matching value or unit field in this class. Its
   * members are whatever views the layout lists under it, possibly including views that have no
   * field here.
   */
  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final Group estimatedIncomeGroup;

  /**
   * Declared as plain View, so only the base View API (visibility, layout params, background) is
   * available through this field without a cast. The same holds for the other line fields.
   */
  @NonNull
  public final View estimatedIncomeLine;

  @NonNull
  public final AppCompatTextView estimatedIncomeTv;

  @NonNull
  public final Group feeDetailGroup;

  @NonNull
  public final AppCompatTextView feeDetailTv;

  @NonNull
  public final AppCompatTextView feeDetailUnitTv;

  /**
   * ConstraintLayout containers inside the root. Their own children are reached through separate
   * fields such as tvMemberDiscountAmount, because bind searches the whole tree under the root and
   * not just its direct children.
   */
  @NonNull
  public final ConstraintLayout flMemberDiscount;

  @NonNull
  public final ConstraintLayout flMemberNumber;

  @NonNull
  public final Group groupDeliveryFeeExemption;

  @NonNull
  public final Group groupEstimatedIncome;

  @NonNull
  public final Group groupMemberExclusive;

  @NonNull
  public final Group groupOffsetFeeExemption;

  @NonNull
  public final Group groupPayRate;

  @NonNull
  public final Group groupPlatformServiceFee;

  @NonNull
  public final Group groupShippingServiceFee;

  @NonNull
  public final Group groupTvPlatformSubsidy;

  @NonNull
  public final Group groupUserPlatformFee;

  @NonNull
  public final Group groupUserPlatformServiceFee;

  /**
   * The only ImageView in the layout. Any expand or collapse behaviour tied to it is wired up by
   * the code that holds this binding, since this class sets no listeners.
   */
  @NonNull
  public final ImageView ivExpand;

  /**
   * A LinearLayout whose children are not bound to fields here. Code that fills it has to add or
   * find its child views itself.
   */
  @NonNull
  public final LinearLayout layoutNucleicAcidReagents;

  @NonNull
  public final View lineMemberDiscount;

  /**
   * LinearLayoutCompat from AppCompat, distinct from the framework LinearLayout used for
   * layoutNucleicAcidReagents. The two are separate types and are not interchangeable without a
   * cast.
   */
  @NonNull
  public final LinearLayoutCompat llRemark;

  /**
   * A second ConstraintLayout section under the root. Its inner views are also exposed directly as
   * fields of this binding.
   */
  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final AppCompatTextView paidDeliveryFeeTv;

  @NonNull
  public final AppCompatTextView paidDeliveryFeeUnitTv;

  @NonNull
  public final AppCompatTextView platformDistributionFeeHintTv;

  @NonNull
  public final View platformDistributionFeeLine;

  @NonNull
  public final AppCompatTextView platformDistributionFeeTv;

  @NonNull
  public final AppCompatTextView platformDistributionFeeUnitTv;

  @NonNull
  public final Group platformDistributionGroup;

  /**
   * Binding only locates the RecyclerView. It still needs a layout manager and an adapter from the
   * owning code before it will show any items, because RecyclerView draws nothing without them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final Group shippingRefundGroup;

  @NonNull
  public final AppCompatTextView shippingRefundHintTv;

  @NonNull
  public final View shippingRefundLine;

  @NonNull
  public final AppCompatTextView shippingRefundTv;

  @NonNull
  public final AppCompatTextView shippingRefundUnitTv;

  /**
   * A custom view type from the app's widget package. bind finds it by id like any other view, so
   * its class must match this field's type at runtime or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OrderDetailsSubTitleView subTitleFood;

  @NonNull
  public final OrderDetailsSubTitleView subTitleOther;

  @NonNull
  public final AppCompatTextView tvAdvanceDeliveryFee;

  @NonNull
  public final AppCompatTextView tvAdvanceDeliveryFeeUnit;

  /**
   * From here on most text fields are typed as the framework TextView rather than
   * AppCompatTextView. The declared type only limits which API is visible through the field; the
   * runtime object comes from the layout.
   */
  @NonNull
  public final TextView tvDeliveryFeeExemption;

  @NonNull
  public final TextView tvDeliveryFeeExemptionTips;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final TextView tvEstimatedIncome;

  @NonNull
  public final TextView tvEstimatedIncomeUnit;

  @NonNull
  public final TextView tvGoodsPaymentAmount;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvMemberDiscountAmount;

  @NonNull
  public final TextView tvMemberDiscountHint;

  @NonNull
  public final TextView tvMemberExclusive;

  @NonNull
  public final TextView tvMemberExclusiveHint;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvOffsetFee;

  @NonNull
  public final TextView tvOffsetFeeExemption;

  @NonNull
  public final TextView tvOffsetFeeExemptionTips;

  @NonNull
  public final TextView tvOffsetFeeTips;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvPackingFeeTips;

  /**
   * tvPayRate and tvPayRateHint are the rows that groupPayRate can hide or show together, going by
   * their shared naming. Membership itself is decided by the layout.
   */
  @NonNull
  public final TextView tvPayRate;

  @NonNull
  public final TextView tvPayRateHint;

  @NonNull
  public final TextView tvPlatformServiceFee;

  @NonNull
  public final TextView tvPlatformServiceFeeTips;

  @NonNull
  public final TextView tvPlatformSubsidy;

  @NonNull
  public final TextView tvPlatformSubsidyHint;

  /**
   * Despite its prefix, this field is typed as View, not TextView, so text methods are not
   * available on it without a cast.
   */
  @NonNull
  public final View tvPlatformSubsidyLine;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingPriceTips;

  @NonNull
  public final TextView tvShippingServiceFee;

  @NonNull
  public final TextView tvShippingServiceFeeTips;

  @NonNull
  public final TextView tvUserPlatformFee;

  @NonNull
  public final TextView tvUserPlatformFeeExemption;

  @NonNull
  public final TextView tvUserPlatformFeeExemptionTips;

  @NonNull
  public final TextView tvUserPlatformFeeTips;

  /**
   * The last field in the class, and the last id bind resolves before constructing the binding.
   */
  @NonNull
  public final View vLineRemark;

  /**
   * Private and called only from bind, once every lookup has succeeded. It takes 84 references:
   * the root plus 83 child views. The arguments are positional and many share a type, so
   * reordering parameters here without reordering the call in bind would silently put views into
   * the wrong fields.
   */
  private OrderDetailsFoodInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group advanceDeliveryFeeGroup, @NonNull AppCompatTextView advanceDeliveryFeeTv,
      @NonNull AppCompatTextView advanceDeliveryFeeUnitTv,
      @NonNull Group deliveryFeeDiscountGroup, @NonNull AppCompatTextView deliveryFeeDiscountTv,
      @NonNull AppCompatTextView deliveryFeeDiscountUnitTv, @NonNull Group deliveryFeeGroup,
      @NonNull Group estimatedIncomeGroup, @NonNull View estimatedIncomeLine,
      @NonNull AppCompatTextView estimatedIncomeTv, @NonNull Group feeDetailGroup,
      @NonNull AppCompatTextView feeDetailTv, @NonNull AppCompatTextView feeDetailUnitTv,
      @NonNull ConstraintLayout flMemberDiscount, @NonNull ConstraintLayout flMemberNumber,
      @NonNull Group groupDeliveryFeeExemption, @NonNull Group groupEstimatedIncome,
      @NonNull Group groupMemberExclusive, @NonNull Group groupOffsetFeeExemption,
      @NonNull Group groupPayRate, @NonNull Group groupPlatformServiceFee,
      @NonNull Group groupShippingServiceFee, @NonNull Group groupTvPlatformSubsidy,
      @NonNull Group groupUserPlatformFee, @NonNull Group groupUserPlatformServiceFee,
      @NonNull ImageView ivExpand, @NonNull LinearLayout layoutNucleicAcidReagents,
      @NonNull View lineMemberDiscount, @NonNull LinearLayoutCompat llRemark,
      @NonNull ConstraintLayout otherLayout, @NonNull AppCompatTextView paidDeliveryFeeTv,
      @NonNull AppCompatTextView paidDeliveryFeeUnitTv,
      @NonNull AppCompatTextView platformDistributionFeeHintTv,
      @NonNull View platformDistributionFeeLine,
      @NonNull AppCompatTextView platformDistributionFeeTv,
      @NonNull AppCompatTextView platformDistributionFeeUnitTv,
      @NonNull Group platformDistributionGroup, @NonNull RecyclerView rvGoods,
      @NonNull Group shippingRefundGroup, @NonNull AppCompatTextView shippingRefundHintTv,
      @NonNull View shippingRefundLine, @NonNull AppCompatTextView shippingRefundTv,
      @NonNull AppCompatTextView shippingRefundUnitTv,
      @NonNull OrderDetailsSubTitleView subTitleFood,
      @NonNull OrderDetailsSubTitleView subTitleOther,
      @NonNull AppCompatTextView tvAdvanceDeliveryFee,
      @NonNull AppCompatTextView tvAdvanceDeliveryFeeUnit,
      @NonNull TextView tvDeliveryFeeExemption, @NonNull TextView tvDeliveryFeeExemptionTips,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountHint,
      @NonNull TextView tvEstimatedIncome, @NonNull TextView tvEstimatedIncomeUnit,
      @NonNull TextView tvGoodsPaymentAmount, @NonNull TextView tvGoodsTotalPrice,
      @NonNull TextView tvMemberDiscountAmount, @NonNull TextView tvMemberDiscountHint,
      @NonNull TextView tvMemberExclusive, @NonNull TextView tvMemberExclusiveHint,
      @NonNull TextView tvMemberNumber, @NonNull TextView tvOffsetFee,
      @NonNull TextView tvOffsetFeeExemption, @NonNull TextView tvOffsetFeeExemptionTips,
      @NonNull TextView tvOffsetFeeTips, @NonNull TextView tvPackingFee,
      @NonNull TextView tvPackingFeeTips, @NonNull TextView tvPayRate,
      @NonNull TextView tvPayRateHint, @NonNull TextView tvPlatformServiceFee,
      @NonNull TextView tvPlatformServiceFeeTips, @NonNull TextView tvPlatformSubsidy,
      @NonNull TextView tvPlatformSubsidyHint, @NonNull View tvPlatformSubsidyLine,
      @NonNull TextView tvRemark, @NonNull TextView tvShippingFee,
      @NonNull TextView tvShippingPriceTips, @NonNull TextView tvShippingServiceFee,
      @NonNull TextView tvShippingServiceFeeTips, @NonNull TextView tvUserPlatformFee,
      @NonNull TextView tvUserPlatformFeeExemption,
      @NonNull TextView tvUserPlatformFeeExemptionTips,
      @NonNull TextView tvUserPlatformFeeTips, @NonNull View vLineRemark) {
    // Assignments only, with no null checks. Non-null values come from bind, which returns only
    // after every lookup has produced a view.
    this.rootView = rootView;
    this.advanceDeliveryFeeGroup = advanceDeliveryFeeGroup;
    this.advanceDeliveryFeeTv = advanceDeliveryFeeTv;
    this.advanceDeliveryFeeUnitTv = advanceDeliveryFeeUnitTv;
    this.deliveryFeeDiscountGroup = deliveryFeeDiscountGroup;
    this.deliveryFeeDiscountTv = deliveryFeeDiscountTv;
    this.deliveryFeeDiscountUnitTv = deliveryFeeDiscountUnitTv;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.estimatedIncomeGroup = estimatedIncomeGroup;
    this.estimatedIncomeLine = estimatedIncomeLine;
    this.estimatedIncomeTv = estimatedIncomeTv;
    this.feeDetailGroup = feeDetailGroup;
    this.feeDetailTv = feeDetailTv;
    this.feeDetailUnitTv = feeDetailUnitTv;
    this.flMemberDiscount = flMemberDiscount;
    this.flMemberNumber = flMemberNumber;
    this.groupDeliveryFeeExemption = groupDeliveryFeeExemption;
    this.groupEstimatedIncome = groupEstimatedIncome;
    this.groupMemberExclusive = groupMemberExclusive;
    this.groupOffsetFeeExemption = groupOffsetFeeExemption;
    this.groupPayRate = groupPayRate;
    this.groupPlatformServiceFee = groupPlatformServiceFee;
    this.groupShippingServiceFee = groupShippingServiceFee;
    this.groupTvPlatformSubsidy = groupTvPlatformSubsidy;
    this.groupUserPlatformFee = groupUserPlatformFee;
    this.groupUserPlatformServiceFee = groupUserPlatformServiceFee;
    this.ivExpand = ivExpand;
    this.layoutNucleicAcidReagents = layoutNucleicAcidReagents;
    this.lineMemberDiscount = lineMemberDiscount;
    this.llRemark = llRemark;
    this.otherLayout = otherLayout;
    this.paidDeliveryFeeTv = paidDeliveryFeeTv;
    this.paidDeliveryFeeUnitTv = paidDeliveryFeeUnitTv;
    this.platformDistributionFeeHintTv = platformDistributionFeeHintTv;
    this.platformDistributionFeeLine = platformDistributionFeeLine;
    this.platformDistributionFeeTv = platformDistributionFeeTv;
    this.platformDistributionFeeUnitTv = platformDistributionFeeUnitTv;
    this.platformDistributionGroup = platformDistributionGroup;
    this.rvGoods = rvGoods;
    this.shippingRefundGroup = shippingRefundGroup;
    this.shippingRefundHintTv = shippingRefundHintTv;
    this.shippingRefundLine = shippingRefundLine;
    this.shippingRefundTv = shippingRefundTv;
    this.shippingRefundUnitTv = shippingRefundUnitTv;
    this.subTitleFood = subTitleFood;
    this.subTitleOther = subTitleOther;
    this.tvAdvanceDeliveryFee = tvAdvanceDeliveryFee;
    this.tvAdvanceDeliveryFeeUnit = tvAdvanceDeliveryFeeUnit;
    this.tvDeliveryFeeExemption = tvDeliveryFeeExemption;
    this.tvDeliveryFeeExemptionTips = tvDeliveryFeeExemptionTips;
    this.tvDiscount = tvDiscount;
    this.tvDiscountHint = tvDiscountHint;
    this.tvEstimatedIncome = tvEstimatedIncome;
    this.tvEstimatedIncomeUnit = tvEstimatedIncomeUnit;
    this.tvGoodsPaymentAmount = tvGoodsPaymentAmount;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvMemberDiscountAmount = tvMemberDiscountAmount;
    this.tvMemberDiscountHint = tvMemberDiscountHint;
    this.tvMemberExclusive = tvMemberExclusive;
    this.tvMemberExclusiveHint = tvMemberExclusiveHint;
    this.tvMemberNumber = tvMemberNumber;
    this.tvOffsetFee = tvOffsetFee;
    this.tvOffsetFeeExemption = tvOffsetFeeExemption;
    this.tvOffsetFeeExemptionTips = tvOffsetFeeExemptionTips;
    this.tvOffsetFeeTips = tvOffsetFeeTips;
    this.tvPackingFee = tvPackingFee;
    this.tvPackingFeeTips = tvPackingFeeTips;
    this.tvPayRate = tvPayRate;
    this.tvPayRateHint = tvPayRateHint;
    this.tvPlatformServiceFee = tvPlatformServiceFee;
    this.tvPlatformServiceFeeTips = tvPlatformServiceFeeTips;
    this.tvPlatformSubsidy = tvPlatformSubsidy;
    this.tvPlatformSubsidyHint = tvPlatformSubsidyHint;
    this.tvPlatformSubsidyLine = tvPlatformSubsidyLine;
    this.tvRemark = tvRemark;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingPriceTips = tvShippingPriceTips;
    this.tvShippingServiceFee = tvShippingServiceFee;
    this.tvShippingServiceFeeTips = tvShippingServiceFeeTips;
    this.tvUserPlatformFee = tvUserPlatformFee;
    this.tvUserPlatformFeeExemption = tvUserPlatformFeeExemption;
    this.tvUserPlatformFeeExemptionTips = tvUserPlatformFeeExemptionTips;
    this.tvUserPlatformFeeTips = tvUserPlatformFeeTips;
    this.vLineRemark = vLineRemark;
  }

  /**
   * Returns the same root that was passed to bind. Callers typically hand it to setContentView, a
   * fragment, or a view holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent, so the root's layout params are not
   * resolved against any container. It suits cases where the caller attaches the view later.
   */
  @NonNull
  public static OrderDetailsFoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because it is dereferenced directly before the view is added.
   */
  @NonNull
  public static OrderDetailsFoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater. With true, the inflater would
    // return the parent instead of the new layout root, and bind would then search the wrong tree.
    // Passing parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.order_details_food_info, parent, false);
    if (attachToParent) {
      // The inflated root is attached only after inflation and before any lookup. This matches
      // what LayoutInflater would do itself, while keeping the new root in hand.
      parent.addView(root);
    }
    // The view tree is complete at this point, so bind can resolve every id against it.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that already exists, for example one that was inflated
   * elsewhere or recycled. It either returns a fully populated binding or throws, and never
   * returns null.
   */
  @NonNull
  public static OrderDetailsFoodInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup leave with a single break. The local id keeps
    // the identifier of the lookup that was being attempted, so the code after the block knows
    // which view was missing. A successful pass returns from inside the block and never reaches
    // that code.
    missingId: {
      // Each step writes the identifier into id before the lookup, so a failure is reported
      // against the view actually being searched for. The order of the steps sets which missing
      // view is reported when several are absent: the first in this sequence wins.
      id = R.id.advance_delivery_fee_group;
      // findChildViewById searches the views under rootView for a matching id and returns null
      // when none matches. Its generic return type is cast to the variable's declared type at this
      // assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException here instead of breaking out of the block.
      Group advanceDeliveryFeeGroup = ViewBindings.findChildViewById(rootView, id);
      // Returning null is the only way a missing view is detected. A null result skips all
      // remaining lookups and goes straight to the exception code after the block.
      if (advanceDeliveryFeeGroup == null) {
        break missingId;
      }

      // Value and unit views are looked up separately, so a layout that keeps one and drops the
      // other still fails binding at the dropped one.
      id = R.id.advance_delivery_fee_tv;
      AppCompatTextView advanceDeliveryFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (advanceDeliveryFeeTv == null) {
        break missingId;
      }

      id = R.id.advance_delivery_fee_unit_tv;
      AppCompatTextView advanceDeliveryFeeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (advanceDeliveryFeeUnitTv == null) {
        break missingId;
      }

      id = R.id.delivery_fee_discount_group;
      Group deliveryFeeDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDiscountGroup == null) {
        break missingId;
      }

      id = R.id.delivery_fee_discount_tv;
      AppCompatTextView deliveryFeeDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDiscountTv == null) {
        break missingId;
      }

      id = R.id.delivery_fee_discount_unit_tv;
      AppCompatTextView deliveryFeeDiscountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDiscountUnitTv == null) {
        break missingId;
      }

      id = R.id.delivery_fee_group;
      Group deliveryFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeGroup == null) {
        break missingId;
      }

      id = R.id.estimated_income_group;
      Group estimatedIncomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (estimatedIncomeGroup == null) {
        break missingId;
      }

      id = R.id.estimated_income_line;
      View estimatedIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (estimatedIncomeLine == null) {
        break missingId;
      }

      id = R.id.estimated_income_tv;
      AppCompatTextView estimatedIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedIncomeTv == null) {
        break missingId;
      }

      id = R.id.fee_detail_group;
      Group feeDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailGroup == null) {
        break missingId;
      }

      id = R.id.fee_detail_tv;
      AppCompatTextView feeDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailTv == null) {
        break missingId;
      }

      id = R.id.fee_detail_unit_tv;
      AppCompatTextView feeDetailUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailUnitTv == null) {
        break missingId;
      }

      // Views nested inside containers such as this one are still found through rootView, because
      // the search covers the whole subtree, not only the direct children of the root.
      id = R.id.fl_member_discount;
      ConstraintLayout flMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flMemberDiscount == null) {
        break missingId;
      }

      id = R.id.fl_member_number;
      ConstraintLayout flMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (flMemberNumber == null) {
        break missingId;
      }

      id = R.id.group_delivery_fee_exemption;
      Group groupDeliveryFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupDeliveryFeeExemption == null) {
        break missingId;
      }

      id = R.id.group_estimated_income;
      Group groupEstimatedIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.group_member_exclusive;
      Group groupMemberExclusive = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberExclusive == null) {
        break missingId;
      }

      id = R.id.group_offset_fee_exemption;
      Group groupOffsetFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupOffsetFeeExemption == null) {
        break missingId;
      }

      id = R.id.group_pay_rate;
      Group groupPayRate = ViewBindings.findChildViewById(rootView, id);
      if (groupPayRate == null) {
        break missingId;
      }

      id = R.id.group_platform_service_fee;
      Group groupPlatformServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (groupPlatformServiceFee == null) {
        break missingId;
      }

      id = R.id.group_shipping_service_fee;
      Group groupShippingServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (groupShippingServiceFee == null) {
        break missingId;
      }

      id = R.id.group_tv_platform_subsidy;
      Group groupTvPlatformSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (groupTvPlatformSubsidy == null) {
        break missingId;
      }

      id = R.id.group_user_platform_fee;
      Group groupUserPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (groupUserPlatformFee == null) {
        break missingId;
      }

      id = R.id.group_user_platform_service_fee;
      Group groupUserPlatformServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (groupUserPlatformServiceFee == null) {
        break missingId;
      }

      // Typed as ImageView at lookup time. Any view class derived from ImageView with this id
      // would also satisfy the cast.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_nucleic_acid_reagents;
      LinearLayout layoutNucleicAcidReagents = ViewBindings.findChildViewById(rootView, id);
      if (layoutNucleicAcidReagents == null) {
        break missingId;
      }

      id = R.id.line_member_discount;
      View lineMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberDiscount == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.other_layout;
      ConstraintLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.paid_delivery_fee_tv;
      AppCompatTextView paidDeliveryFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (paidDeliveryFeeTv == null) {
        break missingId;
      }

      id = R.id.paid_delivery_fee_unit_tv;
      AppCompatTextView paidDeliveryFeeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (paidDeliveryFeeUnitTv == null) {
        break missingId;
      }

      id = R.id.platform_distribution_fee_hint_tv;
      AppCompatTextView platformDistributionFeeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (platformDistributionFeeHintTv == null) {
        break missingId;
      }

      id = R.id.platform_distribution_fee_line;
      View platformDistributionFeeLine = ViewBindings.findChildViewById(rootView, id);
      if (platformDistributionFeeLine == null) {
        break missingId;
      }

      id = R.id.platform_distribution_fee_tv;
      AppCompatTextView platformDistributionFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (platformDistributionFeeTv == null) {
        break missingId;
      }

      id = R.id.platform_distribution_fee_unit_tv;
      AppCompatTextView platformDistributionFeeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (platformDistributionFeeUnitTv == null) {
        break missingId;
      }

      id = R.id.platform_distribution_group;
      Group platformDistributionGroup = ViewBindings.findChildViewById(rootView, id);
      if (platformDistributionGroup == null) {
        break missingId;
      }

      // Only the RecyclerView itself must exist. Its item views are created later by an adapter
      // and are not part of this lookup chain.
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.shipping_refund_group;
      Group shippingRefundGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingRefundGroup == null) {
        break missingId;
      }

      id = R.id.shipping_refund_hint_tv;
      AppCompatTextView shippingRefundHintTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingRefundHintTv == null) {
        break missingId;
      }

      id = R.id.shipping_refund_line;
      View shippingRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (shippingRefundLine == null) {
        break missingId;
      }

      id = R.id.shipping_refund_tv;
      AppCompatTextView shippingRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingRefundTv == null) {
        break missingId;
      }

      id = R.id.shipping_refund_unit_tv;
      AppCompatTextView shippingRefundUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingRefundUnitTv == null) {
        break missingId;
      }

      // Both subtitle views use the same custom class but need separate ids. If the two ids
      // pointed at the same view, both fields would hold one object.
      id = R.id.sub_title_food;
      OrderDetailsSubTitleView subTitleFood = ViewBindings.findChildViewById(rootView, id);
      if (subTitleFood == null) {
        break missingId;
      }

      id = R.id.sub_title_other;
      OrderDetailsSubTitleView subTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOther == null) {
        break missingId;
      }

      id = R.id.tv_advance_delivery_fee;
      AppCompatTextView tvAdvanceDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_advance_delivery_fee_unit;
      AppCompatTextView tvAdvanceDeliveryFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceDeliveryFeeUnit == null) {
        break missingId;
      }

      // Lookups from here use TextView as the target type, matching the field declarations. An
      // AppCompatTextView in the layout still passes, since it extends TextView.
      id = R.id.tv_delivery_fee_exemption;
      TextView tvDeliveryFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeExemption == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_exemption_tips;
      TextView tvDeliveryFeeExemptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeExemptionTips == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_hint;
      TextView tvDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income;
      TextView tvEstimatedIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncome == null) {
        break missingId;
      }

      id = R.id.tv_estimated_income_unit;
      TextView tvEstimatedIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedIncomeUnit == null) {
        break missingId;
      }

      id = R.id.tv_goods_payment_amount;
      TextView tvGoodsPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_member_discount_amount;
      TextView tvMemberDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_member_discount_hint;
      TextView tvMemberDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscountHint == null) {
        break missingId;
      }

      id = R.id.tv_member_exclusive;
      TextView tvMemberExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusive == null) {
        break missingId;
      }

      id = R.id.tv_member_exclusive_hint;
      TextView tvMemberExclusiveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberExclusiveHint == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_offset_fee;
      TextView tvOffsetFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetFee == null) {
        break missingId;
      }

      id = R.id.tv_offset_fee_exemption;
      TextView tvOffsetFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetFeeExemption == null) {
        break missingId;
      }

      id = R.id.tv_offset_fee_exemption_tips;
      TextView tvOffsetFeeExemptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetFeeExemptionTips == null) {
        break missingId;
      }

      id = R.id.tv_offset_fee_tips;
      TextView tvOffsetFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee_tips;
      TextView tvPackingFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_rate;
      TextView tvPayRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRate == null) {
        break missingId;
      }

      id = R.id.tv_pay_rate_hint;
      TextView tvPayRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRateHint == null) {
        break missingId;
      }

      id = R.id.tv_platform_service_fee;
      TextView tvPlatformServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_platform_service_fee_tips;
      TextView tvPlatformServiceFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServiceFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_platform_subsidy;
      TextView tvPlatformSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_platform_subsidy_hint;
      TextView tvPlatformSubsidyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformSubsidyHint == null) {
        break missingId;
      }

      // Although the id name starts with tv, this is read as a plain View, so any widget type with
      // this id is accepted.
      id = R.id.tv_platform_subsidy_line;
      View tvPlatformSubsidyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformSubsidyLine == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_shipping_price_tips;
      TextView tvShippingPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_shipping_service_fee;
      TextView tvShippingServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_shipping_service_fee_tips;
      TextView tvShippingServiceFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingServiceFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_fee;
      TextView tvUserPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformFee == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_fee_exemption;
      TextView tvUserPlatformFeeExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformFeeExemption == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_fee_exemption_tips;
      TextView tvUserPlatformFeeExemptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformFeeExemptionTips == null) {
        break missingId;
      }

      id = R.id.tv_user_platform_fee_tips;
      TextView tvUserPlatformFeeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPlatformFeeTips == null) {
        break missingId;
      }

      // The final lookup. Reaching the code after it means all 83 ids resolved, and control moves
      // straight to construction.
      id = R.id.v_line_remark;
      View vLineRemark = ViewBindings.findChildViewById(rootView, id);
      if (vLineRemark == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child lookup has succeeded. A root of
      // another type therefore throws ClassCastException here, even when every child exists. The
      // argument order must match the constructor's parameter list exactly.
      return new OrderDetailsFoodInfoBinding((ConstraintLayout) rootView, advanceDeliveryFeeGroup,
          advanceDeliveryFeeTv, advanceDeliveryFeeUnitTv, deliveryFeeDiscountGroup,
          deliveryFeeDiscountTv, deliveryFeeDiscountUnitTv, deliveryFeeGroup, estimatedIncomeGroup,
          estimatedIncomeLine, estimatedIncomeTv, feeDetailGroup, feeDetailTv, feeDetailUnitTv,
          flMemberDiscount, flMemberNumber, groupDeliveryFeeExemption, groupEstimatedIncome,
          groupMemberExclusive, groupOffsetFeeExemption, groupPayRate, groupPlatformServiceFee,
          groupShippingServiceFee, groupTvPlatformSubsidy, groupUserPlatformFee,
          groupUserPlatformServiceFee, ivExpand, layoutNucleicAcidReagents, lineMemberDiscount,
          llRemark, otherLayout, paidDeliveryFeeTv, paidDeliveryFeeUnitTv,
          platformDistributionFeeHintTv, platformDistributionFeeLine, platformDistributionFeeTv,
          platformDistributionFeeUnitTv, platformDistributionGroup, rvGoods, shippingRefundGroup,
          shippingRefundHintTv, shippingRefundLine, shippingRefundTv, shippingRefundUnitTv,
          subTitleFood, subTitleOther, tvAdvanceDeliveryFee, tvAdvanceDeliveryFeeUnit,
          tvDeliveryFeeExemption, tvDeliveryFeeExemptionTips, tvDiscount, tvDiscountHint,
          tvEstimatedIncome, tvEstimatedIncomeUnit, tvGoodsPaymentAmount, tvGoodsTotalPrice,
          tvMemberDiscountAmount, tvMemberDiscountHint, tvMemberExclusive, tvMemberExclusiveHint,
          tvMemberNumber, tvOffsetFee, tvOffsetFeeExemption, tvOffsetFeeExemptionTips,
          tvOffsetFeeTips, tvPackingFee, tvPackingFeeTips, tvPayRate, tvPayRateHint,
          tvPlatformServiceFee, tvPlatformServiceFeeTips, tvPlatformSubsidy, tvPlatformSubsidyHint,
          tvPlatformSubsidyLine, tvRemark, tvShippingFee, tvShippingPriceTips, tvShippingServiceFee,
          tvShippingServiceFeeTips, tvUserPlatformFee, tvUserPlatformFeeExemption,
          tvUserPlatformFeeExemptionTips, tvUserPlatformFeeTips, vLineRemark);
    }
    // Runs only after a break, with id still holding the failed identifier. getResourceName turns
    // it into a package:type/entry string. For example, if tv_remark were absent, the lookup at
    // tv_remark breaks out, and the name ends in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing NullPointerException rather than by returning null.
    // No partial binding ever reaches a caller, and the message names the first missing id in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
