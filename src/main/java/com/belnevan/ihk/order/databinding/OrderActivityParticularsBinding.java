/*
 * Holds direct references to the views of the order_activity_particulars layout, so callers can
 * reach them without repeated lookups. A caller gets an instance either from inflate, which
 * inflates the layout and passes its root on to bind, or by calling bind on a root view it already
 * has. bind looks up each required id beneath that root and throws a NullPointerException naming
 * the first id it cannot find. It wraps the included invoice section in its own
 * OrderInvoiceLayoutBinding and passes every view to the private constructor. All fields are
 * final, so the references never change once set, and getRoot returns the ConstraintLayout root
 * the other views belong to.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

/**
 * Implements ViewBinding so code that expects the generic getRoot contract can accept this
 * binding. The class is final and its constructor is private, so the static inflate and bind
 * factories are the only ways to get an instance.
 */
public final class OrderActivityParticularsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot. bind casts the root to
   * ConstraintLayout before storing it here, so the layout's top-level element must be that class
   * or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are the contract with callers. Renaming or removing one breaks every caller
   * that reads it, and the matching lookup in bind must change with it.
   */
  @NonNull
  public final AppCompatTextView address;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to all the views it
   * references. Callers can therefore show or hide a whole section through this one reference
   * instead of toggling each view.
   */
  @NonNull
  public final Group barCodeGroup;

  /**
   * bind assigns the found view to this declared type. If the layout uses a class that is not
   * AppCompatImageView or a subclass, the assignment throws ClassCastException instead of taking
   * the missing-id path.
   */
  @NonNull
  public final AppCompatImageView barCodeIv;

  @NonNull
  public final AppCompatTextView barCodeTv;

  @NonNull
  public final Group billingDetailsGroup;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the assignment in bind. Only
   * View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View billingDetailsLine;

  @NonNull
  public final AppCompatTextView billingDetailsNumberTv;

  @NonNull
  public final AppCompatTextView billingDetailsTitleTv;

  @NonNull
  public final AppCompatTextView billingDetailsTv;

  /**
   * A nested ConstraintLayout found by id beneath the root. It is distinct from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout conPrint;

  /**
   * Looked up with R.id.content, which is this module's own id. It is separate from the
   * framework's android.R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Declared as an image view, so the layout must supply an AppCompatImageView or subclass under
   * copy_order_id_tv. The field name does not change how bind casts it.
   */
  @NonNull
  public final AppCompatImageView copyOrderIdTv;

  /**
   * A FrameLayout container. Anything placed inside it is reached through this reference, because
   * the binding holds no separate field for its children.
   */
  @NonNull
  public final FrameLayout flMemberDiscount;

  @NonNull
  public final FrameLayout flMemberNumber;

  /**
   * One of several Group helpers. Setting visibility on any of them affects only the ids that
   * group references in the layout, which this class does not see.
   */
  @NonNull
  public final Group groupCurrentTotalPrice;

  @NonNull
  public final Group groupMemberExclusive;

  @NonNull
  public final Group groupPackingFee;

  @NonNull
  public final Group groupPayProof;

  @NonNull
  public final Group groupProportionalFee;

  @NonNull
  public final Group groupSeat;

  @NonNull
  public final Group groupShopExemption;

  @NonNull
  public final Group groupTakeMealTime;

  @NonNull
  public final Group groupTeaReceivingFee;

  @NonNull
  public final Group groupTotal;

  @NonNull
  public final Group groupUserPlatformFee;

  /**
   * Holds a nested binding instead of a raw view, so the included section's own fields are reached
   * as invoiceInclude.<field>. bind builds it from the view found under R.id.invoice_include.
   */
  @NonNull
  public final OrderInvoiceLayoutBinding invoiceInclude;

  @NonNull
  public final AppCompatImageView ivCopy;

  /**
   * Typed as the framework ImageView rather than AppCompatImageView, so the AppCompat-specific
   * methods are not available through this field without a cast.
   */
  @NonNull
  public final ImageView ivExpand;

  /**
   * Declared as AppCompatTextView, so the view under iv_remark must be a text view for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView ivRemark;

  @NonNull
  public final LinearLayout layoutNucleicAcidReagents;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView negationTv;

  /**
   * The scrolling container. Views that are inside it are still resolved by id from the root, so
   * each field points straight at its view however deeply it is nested.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final AppCompatTextView orderMenu;

  @NonNull
  public final AppCompatTextView printInvoiceTv;

  @NonNull
  public final Group refundMethodGroup;

  /**
   * From here on, many fields are plain TextView, so the layout may supply TextView or any
   * subclass, AppCompatTextView included, under these ids.
   */
  @NonNull
  public final TextView refundMethodHintTv;

  @NonNull
  public final TextView refundMethodTv;

  @NonNull
  public final Group refundNumberGroup;

  @NonNull
  public final TextView refundNumberTv;

  @NonNull
  public final TextView refundNumberTvHint;

  /**
   * The list container. This binding only holds the reference: adapter and layout manager must be
   * set by the caller before items show.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final View titleLineView;

  /**
   * Uses a custom view class from the core module. bind assigns the view under top_bar to this
   * type, so a layout change to another class would fail with ClassCastException.
   */
  @NonNull
  public final TopNavigationView topBar;

  /**
   * Most TextView fields from here on come in pairs, tvX and tvXHint, each found by its own id.
   * bind requires both halves of every pair, so removing either view from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAccountNumHint;

  @NonNull
  public final TextView tvCashRegister;

  @NonNull
  public final TextView tvCashRegisterHint;

  @NonNull
  public final TextView tvCheckoutTime;

  @NonNull
  public final TextView tvCheckoutTimeHint;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final TextView tvCurrentTotalPrice;

  @NonNull
  public final TextView tvCurrentTotalPriceHint;

  @NonNull
  public final TextView tvDinersNum;

  @NonNull
  public final TextView tvDinersNumHint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final TextView tvMealType;

  @NonNull
  public final TextView tvMealTypeHint;

  /**
   * Required by bind like every other view. An unused field still makes binding fail if its view
   * is removed from the layout.
   */
  @NonNull
  public final TextView tvMemberDiscountAmount;

  @NonNull
  public final TextView tvMemberDiscountHint;

  @NonNull
  public final TextView tvMemberExclusive;

  @NonNull
  public final TextView tvMemberExclusiveHint;

  /**
   * Unlike its neighbours, this id has no _hint counterpart that bind looks up.
   */
  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumHint;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeHint;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeHint;

  @NonNull
  public final TextView tvOrderer;

  @NonNull
  public final TextView tvOrdererHint;

  @NonNull
  public final TextView tvOriginalTotalPrice;

  @NonNull
  public final TextView tvOriginalTotalPriceHint;

  @NonNull
  public final TextView tvPackingFee;

  @NonNull
  public final TextView tvPackingFeeHint;

  /**
   * Receives the view found under R.id.tv_paid. Its neighbour tvPaidHint is looked up separately
   * under tv_paid_hint.
   */
  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidHint;

  @NonNull
  public final TextView tvPayRate;

  @NonNull
  public final TextView tvPayRateHint;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentTypeHint;

  @NonNull
  public final TextView tvPlatformServiceFee;

  @NonNull
  public final TextView tvPlatformServiceFeeHint;

  @NonNull
  public final TextView tvPlatformSubsidy;

  @NonNull
  public final TextView tvPlatformSubsidyHint;

  @NonNull
  public final TextView tvProportionalFee;

  @NonNull
  public final TextView tvProportionalFeeHint;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatHint;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final TextView tvSerialNumHint;

  @NonNull
  public final TextView tvShopExemption;

  @NonNull
  public final TextView tvShopExemptionHint;

  @NonNull
  public final TextView tvTakeMealTime;

  @NonNull
  public final TextView tvTakeMealTimeHint;

  @NonNull
  public final TextView tvTeaReceivingFee;

  @NonNull
  public final TextView tvTeaReceivingFeeHint;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalHint;

  @NonNull
  public final TextView tvUserPlatformFee;

  /**
   * The fields beginning tvUserPlatformFee are four separate required views, looked up under four
   * distinct ids that share a prefix.
   */
  @NonNull
  public final TextView tvUserPlatformFeeExemption;

  @NonNull
  public final TextView tvUserPlatformFeeExemptionTips;

  @NonNull
  public final TextView tvUserPlatformFeeTips;

  @NonNull
  public final TextView tvWipeOffAmount;

  /**
   * Last field. Its lookup is also the final check in bind, so a layout missing only this view
   * fails after every earlier lookup has succeeded.
   */
  @NonNull
  public final TextView tvWipeOffHint;

  private OrderActivityParticularsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull Group barCodeGroup,
      @NonNull AppCompatImageView barCodeIv, @NonNull AppCompatTextView barCodeTv,
      @NonNull Group billingDetailsGroup, @NonNull View billingDetailsLine,
      @NonNull AppCompatTextView billingDetailsNumberTv,
      @NonNull AppCompatTextView billingDetailsTitleTv,
      @NonNull AppCompatTextView billingDetailsTv, @NonNull ConstraintLayout conPrint,
      @NonNull LinearLayout content, @NonNull AppCompatImageView copyOrderIdTv,
      @NonNull FrameLayout flMemberDiscount, @NonNull FrameLayout flMemberNumber,
      @NonNull Group groupCurrentTotalPrice, @NonNull Group groupMemberExclusive,
      @NonNull Group groupPackingFee, @NonNull Group groupPayProof,
      @NonNull Group groupProportionalFee, @NonNull Group groupSeat,
      @NonNull Group groupShopExemption, @NonNull Group groupTakeMealTime,
      @NonNull Group groupTeaReceivingFee, @NonNull Group groupTotal,
      @NonNull Group groupUserPlatformFee, @NonNull OrderInvoiceLayoutBinding invoiceInclude,
      @NonNull AppCompatImageView ivCopy, @NonNull ImageView ivExpand,
      @NonNull AppCompatTextView ivRemark, @NonNull LinearLayout layoutNucleicAcidReagents,
      @NonNull LinearLayout layoutRemark, @NonNull View line, @NonNull AppCompatTextView negationTv,
      @NonNull NestedScrollView nsvContent, @NonNull AppCompatTextView orderMenu,
      @NonNull AppCompatTextView printInvoiceTv, @NonNull Group refundMethodGroup,
      @NonNull TextView refundMethodHintTv, @NonNull TextView refundMethodTv,
      @NonNull Group refundNumberGroup, @NonNull TextView refundNumberTv,
      @NonNull TextView refundNumberTvHint, @NonNull RecyclerView rvGoods,
      @NonNull View titleLineView, @NonNull TopNavigationView topBar,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAccountNumHint,
      @NonNull TextView tvCashRegister, @NonNull TextView tvCashRegisterHint,
      @NonNull TextView tvCheckoutTime, @NonNull TextView tvCheckoutTimeHint,
      @NonNull TextView tvComplete, @NonNull AppCompatTextView tvCopy,
      @NonNull TextView tvCurrentTotalPrice, @NonNull TextView tvCurrentTotalPriceHint,
      @NonNull TextView tvDinersNum, @NonNull TextView tvDinersNumHint,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountHint,
      @NonNull TextView tvMealType, @NonNull TextView tvMealTypeHint,
      @NonNull TextView tvMemberDiscountAmount, @NonNull TextView tvMemberDiscountHint,
      @NonNull TextView tvMemberExclusive, @NonNull TextView tvMemberExclusiveHint,
      @NonNull TextView tvMemberNumber, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumHint, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeHint, @NonNull TextView tvOrderType,
      @NonNull TextView tvOrderTypeHint, @NonNull TextView tvOrderer,
      @NonNull TextView tvOrdererHint, @NonNull TextView tvOriginalTotalPrice,
      @NonNull TextView tvOriginalTotalPriceHint, @NonNull TextView tvPackingFee,
      @NonNull TextView tvPackingFeeHint, @NonNull TextView tvPaid, @NonNull TextView tvPaidHint,
      @NonNull TextView tvPayRate, @NonNull TextView tvPayRateHint,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentTypeHint,
      @NonNull TextView tvPlatformServiceFee, @NonNull TextView tvPlatformServiceFeeHint,
      @NonNull TextView tvPlatformSubsidy, @NonNull TextView tvPlatformSubsidyHint,
      @NonNull TextView tvProportionalFee, @NonNull TextView tvProportionalFeeHint,
      @NonNull TextView tvSeat, @NonNull TextView tvSeatHint, @NonNull TextView tvSerialNum,
      @NonNull TextView tvSerialNumHint, @NonNull TextView tvShopExemption,
      @NonNull TextView tvShopExemptionHint, @NonNull TextView tvTakeMealTime,
      @NonNull TextView tvTakeMealTimeHint, @NonNull TextView tvTeaReceivingFee,
      @NonNull TextView tvTeaReceivingFeeHint, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalHint, @NonNull TextView tvUserPlatformFee,
      @NonNull TextView tvUserPlatformFeeExemption,
      @NonNull TextView tvUserPlatformFeeExemptionTips, @NonNull TextView tvUserPlatformFeeTips,
      @NonNull TextView tvWipeOffAmount, @NonNull TextView tvWipeOffHint) {
    // Plain reference assignments with no checks, because bind has already rejected any missing
    // view before calling here.
    this.rootView = rootView;
    this.address = address;
    this.barCodeGroup = barCodeGroup;
    this.barCodeIv = barCodeIv;
    this.barCodeTv = barCodeTv;
    this.billingDetailsGroup = billingDetailsGroup;
    this.billingDetailsLine = billingDetailsLine;
    this.billingDetailsNumberTv = billingDetailsNumberTv;
    this.billingDetailsTitleTv = billingDetailsTitleTv;
    this.billingDetailsTv = billingDetailsTv;
    this.conPrint = conPrint;
    this.content = content;
    this.copyOrderIdTv = copyOrderIdTv;
    this.flMemberDiscount = flMemberDiscount;
    this.flMemberNumber = flMemberNumber;
    this.groupCurrentTotalPrice = groupCurrentTotalPrice;
    this.groupMemberExclusive = groupMemberExclusive;
    this.groupPackingFee = groupPackingFee;
    this.groupPayProof = groupPayProof;
    this.groupProportionalFee = groupProportionalFee;
    this.groupSeat = groupSeat;
    this.groupShopExemption = groupShopExemption;
    this.groupTakeMealTime = groupTakeMealTime;
    this.groupTeaReceivingFee = groupTeaReceivingFee;
    this.groupTotal = groupTotal;
    this.groupUserPlatformFee = groupUserPlatformFee;
    // Stores the nested binding object, not the include's root view. Callers get that root through
    // invoiceInclude.getRoot().
    this.invoiceInclude = invoiceInclude;
    this.ivCopy = ivCopy;
    this.ivExpand = ivExpand;
    this.ivRemark = ivRemark;
    this.layoutNucleicAcidReagents = layoutNucleicAcidReagents;
    this.layoutRemark = layoutRemark;
    this.line = line;
    this.negationTv = negationTv;
    this.nsvContent = nsvContent;
    this.orderMenu = orderMenu;
    this.printInvoiceTv = printInvoiceTv;
    this.refundMethodGroup = refundMethodGroup;
    this.refundMethodHintTv = refundMethodHintTv;
    this.refundMethodTv = refundMethodTv;
    this.refundNumberGroup = refundNumberGroup;
    this.refundNumberTv = refundNumberTv;
    this.refundNumberTvHint = refundNumberTvHint;
    this.rvGoods = rvGoods;
    this.titleLineView = titleLineView;
    this.topBar = topBar;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountNumHint = tvAccountNumHint;
    this.tvCashRegister = tvCashRegister;
    this.tvCashRegisterHint = tvCashRegisterHint;
    this.tvCheckoutTime = tvCheckoutTime;
    this.tvCheckoutTimeHint = tvCheckoutTimeHint;
    this.tvComplete = tvComplete;
    this.tvCopy = tvCopy;
    this.tvCurrentTotalPrice = tvCurrentTotalPrice;
    this.tvCurrentTotalPriceHint = tvCurrentTotalPriceHint;
    this.tvDinersNum = tvDinersNum;
    this.tvDinersNumHint = tvDinersNumHint;
    this.tvDiscount = tvDiscount;
    this.tvDiscountHint = tvDiscountHint;
    this.tvMealType = tvMealType;
    this.tvMealTypeHint = tvMealTypeHint;
    this.tvMemberDiscountAmount = tvMemberDiscountAmount;
    this.tvMemberDiscountHint = tvMemberDiscountHint;
    this.tvMemberExclusive = tvMemberExclusive;
    this.tvMemberExclusiveHint = tvMemberExclusiveHint;
    this.tvMemberNumber = tvMemberNumber;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumHint = tvOrderNumHint;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeHint = tvOrderTimeHint;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeHint = tvOrderTypeHint;
    this.tvOrderer = tvOrderer;
    this.tvOrdererHint = tvOrdererHint;
    this.tvOriginalTotalPrice = tvOriginalTotalPrice;
    this.tvOriginalTotalPriceHint = tvOriginalTotalPriceHint;
    this.tvPackingFee = tvPackingFee;
    this.tvPackingFeeHint = tvPackingFeeHint;
    this.tvPaid = tvPaid;
    this.tvPaidHint = tvPaidHint;
    this.tvPayRate = tvPayRate;
    this.tvPayRateHint = tvPayRateHint;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentTypeHint = tvPaymentTypeHint;
    this.tvPlatformServiceFee = tvPlatformServiceFee;
    this.tvPlatformServiceFeeHint = tvPlatformServiceFeeHint;
    this.tvPlatformSubsidy = tvPlatformSubsidy;
    this.tvPlatformSubsidyHint = tvPlatformSubsidyHint;
    this.tvProportionalFee = tvProportionalFee;
    this.tvProportionalFeeHint = tvProportionalFeeHint;
    this.tvSeat = tvSeat;
    this.tvSeatHint = tvSeatHint;
    this.tvSerialNum = tvSerialNum;
    this.tvSerialNumHint = tvSerialNumHint;
    this.tvShopExemption = tvShopExemption;
    this.tvShopExemptionHint = tvShopExemptionHint;
    this.tvTakeMealTime = tvTakeMealTime;
    this.tvTakeMealTimeHint = tvTakeMealTimeHint;
    this.tvTeaReceivingFee = tvTeaReceivingFee;
    this.tvTeaReceivingFeeHint = tvTeaReceivingFeeHint;
    this.tvTotal = tvTotal;
    this.tvTotalHint = tvTotalHint;
    this.tvUserPlatformFee = tvUserPlatformFee;
    this.tvUserPlatformFeeExemption = tvUserPlatformFeeExemption;
    this.tvUserPlatformFeeExemptionTips = tvUserPlatformFeeExemptionTips;
    this.tvUserPlatformFeeTips = tvUserPlatformFeeTips;
    this.tvWipeOffAmount = tvWipeOffAmount;
    this.tvWipeOffHint = tvWipeOffHint;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * constraint-layout APIs without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call. It is the object bind received, after the
    // cast.
    return rootView;
  }

  /**
   * Convenience overload for inflating without a container, for example when the caller sets the
   * root as a whole screen's content view.
   */
  @NonNull
  public static OrderActivityParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to create LayoutParams from, so
    // the root's layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because it is used directly
   * in parent.addView. With attachToParent false, parent may be null and only affects which
   * LayoutParams the root gets.
   */
  @NonNull
  public static OrderActivityParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. A non-null parent
    // still gives the root matching LayoutParams, and the root stays the value returned, because
    // inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.order_activity_particulars, parent, false);
    // Attachment is done here by hand, after inflation, so the code has the inflated root itself
    // in hand to pass to bind.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams the inflater created
      // from that parent.
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root view that was already inflated, for example by a fragment or adapter that did
   * its own inflation. The root must be a ConstraintLayout, because the constructor call casts it,
   * and it must contain every required id.
   */
  @NonNull
  public static OrderActivityParticularsBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one ends the lookup and is reported below.
    int id;
    // A labelled block: each failed lookup breaks out of it with id still holding the missing
    // resource id. Only a full pass reaches the return statement inside the block, so any code
    // after the block runs only on failure.
    missingId: {
      // id is updated before each lookup rather than after, so it always names the view currently
      // being searched for when a break happens.
      id = R.id.address;
      // ViewBindings.findChildViewById searches beneath rootView, and its generic return type is
      // cast to the declared local type on assignment. Finding a view of the wrong class therefore
      // throws ClassCastException here, not the missing-view exception.
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root. That ends the whole lookup
      // immediately, so later ids are not checked.
      if (address == null) {
        break missingId;
      }

      // Same pattern for every required id: set id, look the view up, and break on null. To add a
      // view to the binding, add a step like this one, a field, a constructor parameter, and a
      // constructor argument, in the same relative position in each.
      id = R.id.bar_code_group;
      Group barCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (barCodeGroup == null) {
        break missingId;
      }

      id = R.id.bar_code_iv;
      AppCompatImageView barCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (barCodeIv == null) {
        break missingId;
      }

      id = R.id.bar_code_tv;
      AppCompatTextView barCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (barCodeTv == null) {
        break missingId;
      }

      id = R.id.billing_details_group;
      Group billingDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsGroup == null) {
        break missingId;
      }

      id = R.id.billing_details_line;
      // Stored as View, so this step fails only when the id is absent, never because of the view's
      // class.
      View billingDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsLine == null) {
        break missingId;
      }

      id = R.id.billing_details_number_tv;
      AppCompatTextView billingDetailsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsNumberTv == null) {
        break missingId;
      }

      id = R.id.billing_details_title_tv;
      AppCompatTextView billingDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.billing_details_tv;
      AppCompatTextView billingDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (billingDetailsTv == null) {
        break missingId;
      }

      id = R.id.con_print;
      ConstraintLayout conPrint = ViewBindings.findChildViewById(rootView, id);
      if (conPrint == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy_order_id_tv;
      AppCompatImageView copyOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderIdTv == null) {
        break missingId;
      }

      id = R.id.fl_member_discount;
      FrameLayout flMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (flMemberDiscount == null) {
        break missingId;
      }

      id = R.id.fl_member_number;
      FrameLayout flMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (flMemberNumber == null) {
        break missingId;
      }

      id = R.id.group_current_total_price;
      Group groupCurrentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentTotalPrice == null) {
        break missingId;
      }

      id = R.id.group_member_exclusive;
      Group groupMemberExclusive = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberExclusive == null) {
        break missingId;
      }

      id = R.id.group_packing_fee;
      Group groupPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (groupPackingFee == null) {
        break missingId;
      }

      id = R.id.group_pay_proof;
      Group groupPayProof = ViewBindings.findChildViewById(rootView, id);
      if (groupPayProof == null) {
        break missingId;
      }

      id = R.id.group_proportional_fee;
      Group groupProportionalFee = ViewBindings.findChildViewById(rootView, id);
      if (groupProportionalFee == null) {
        break missingId;
      }

      id = R.id.group_seat;
      Group groupSeat = ViewBindings.findChildViewById(rootView, id);
      if (groupSeat == null) {
        break missingId;
      }

      id = R.id.group_shop_exemption;
      Group groupShopExemption = ViewBindings.findChildViewById(rootView, id);
      if (groupShopExemption == null) {
        break missingId;
      }

      id = R.id.group_take_meal_time;
      Group groupTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTakeMealTime == null) {
        break missingId;
      }

      id = R.id.group_tea_receiving_fee;
      Group groupTeaReceivingFee = ViewBindings.findChildViewById(rootView, id);
      if (groupTeaReceivingFee == null) {
        break missingId;
      }

      id = R.id.group_total;
      Group groupTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupTotal == null) {
        break missingId;
      }

      id = R.id.group_user_platform_fee;
      Group groupUserPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (groupUserPlatformFee == null) {
        break missingId;
      }

      // Resolves the include's root by the id set on the include element. The id must be present
      // on that element for this lookup to find the included root.
      id = R.id.invoice_include;
      // Fetched as a plain View because the nested binding, not this class, is responsible for
      // typing the included views.
      View invoiceInclude = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInclude == null) {
        break missingId;
      }
      // Hands the included root to the nested binding's own bind. Anything that call throws comes
      // straight out of this method, outside the missingId reporting that follows the block.
      OrderInvoiceLayoutBinding binding_invoiceInclude = OrderInvoiceLayoutBinding.bind(invoiceInclude);

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      AppCompatTextView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.layout_nucleic_acid_reagents;
      LinearLayout layoutNucleicAcidReagents = ViewBindings.findChildViewById(rootView, id);
      if (layoutNucleicAcidReagents == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      // The resource name is just line, so the matching R.id.line field must exist in this
      // module's R class for this to compile.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.negation_tv;
      AppCompatTextView negationTv = ViewBindings.findChildViewById(rootView, id);
      if (negationTv == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      // Found by id like any other view. Because the lookup searches beneath the root, its
      // position in the hierarchy does not matter.
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.order_menu;
      AppCompatTextView orderMenu = ViewBindings.findChildViewById(rootView, id);
      if (orderMenu == null) {
        break missingId;
      }

      id = R.id.print_invoice_tv;
      AppCompatTextView printInvoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (printInvoiceTv == null) {
        break missingId;
      }

      id = R.id.refund_method_group;
      Group refundMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodGroup == null) {
        break missingId;
      }

      id = R.id.refund_method_hint_tv;
      TextView refundMethodHintTv = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodHintTv == null) {
        break missingId;
      }

      id = R.id.refund_method_tv;
      TextView refundMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodTv == null) {
        break missingId;
      }

      id = R.id.refund_number_group;
      Group refundNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberGroup == null) {
        break missingId;
      }

      id = R.id.refund_number_tv;
      TextView refundNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberTv == null) {
        break missingId;
      }

      id = R.id.refund_number_tv_hint;
      TextView refundNumberTvHint = ViewBindings.findChildViewById(rootView, id);
      if (refundNumberTvHint == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // Only the RecyclerView itself is bound here. Its item views are separate and are not
      // reached through this binding.
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.title_line_view;
      View titleLineView = ViewBindings.findChildViewById(rootView, id);
      if (titleLineView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // A mismatch between the layout's element class and TopNavigationView shows up here as a
      // ClassCastException, not through the missingId path.
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_account_num_hint;
      TextView tvAccountNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumHint == null) {
        break missingId;
      }

      id = R.id.tv_cash_register;
      TextView tvCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegister == null) {
        break missingId;
      }

      id = R.id.tv_cash_register_hint;
      TextView tvCashRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_checkout_time;
      TextView tvCheckoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTime == null) {
        break missingId;
      }

      id = R.id.tv_checkout_time_hint;
      TextView tvCheckoutTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_current_total_price;
      TextView tvCurrentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_total_price_hint;
      TextView tvCurrentTotalPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTotalPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_diners_num;
      TextView tvDinersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDinersNum == null) {
        break missingId;
      }

      id = R.id.tv_diners_num_hint;
      TextView tvDinersNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDinersNumHint == null) {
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

      id = R.id.tv_meal_type;
      TextView tvMealType = ViewBindings.findChildViewById(rootView, id);
      if (tvMealType == null) {
        break missingId;
      }

      id = R.id.tv_meal_type_hint;
      TextView tvMealTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTypeHint == null) {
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

      id = R.id.tv_order_time_hint;
      TextView tvOrderTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_type_hint;
      TextView tvOrderTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_orderer;
      TextView tvOrderer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderer == null) {
        break missingId;
      }

      id = R.id.tv_orderer_hint;
      TextView tvOrdererHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdererHint == null) {
        break missingId;
      }

      id = R.id.tv_original_total_price;
      TextView tvOriginalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_total_price_hint;
      TextView tvOriginalTotalPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTotalPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee;
      TextView tvPackingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFee == null) {
        break missingId;
      }

      id = R.id.tv_packing_fee_hint;
      TextView tvPackingFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingFeeHint == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_paid_hint;
      TextView tvPaidHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidHint == null) {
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

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_hint;
      TextView tvPaymentTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_platform_service_fee;
      TextView tvPlatformServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_platform_service_fee_hint;
      TextView tvPlatformServiceFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServiceFeeHint == null) {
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

      id = R.id.tv_proportional_fee;
      TextView tvProportionalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionalFee == null) {
        break missingId;
      }

      id = R.id.tv_proportional_fee_hint;
      TextView tvProportionalFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionalFeeHint == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_seat_hint;
      TextView tvSeatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatHint == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_serial_num_hint;
      TextView tvSerialNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumHint == null) {
        break missingId;
      }

      id = R.id.tv_shop_exemption;
      TextView tvShopExemption = ViewBindings.findChildViewById(rootView, id);
      if (tvShopExemption == null) {
        break missingId;
      }

      id = R.id.tv_shop_exemption_hint;
      TextView tvShopExemptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShopExemptionHint == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time;
      TextView tvTakeMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTime == null) {
        break missingId;
      }

      id = R.id.tv_take_meal_time_hint;
      TextView tvTakeMealTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeMealTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_tea_receiving_fee;
      TextView tvTeaReceivingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaReceivingFee == null) {
        break missingId;
      }

      id = R.id.tv_tea_receiving_fee_hint;
      TextView tvTeaReceivingFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaReceivingFeeHint == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_hint;
      TextView tvTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHint == null) {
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

      // The last two lookups. Once they succeed, every required view has been found and
      // construction can proceed.
      id = R.id.tv_wipe_off_amount;
      TextView tvWipeOffAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWipeOffAmount == null) {
        break missingId;
      }

      // If this final lookup fails, id holds R.id.tv_wipe_off_hint when the block exits, and that
      // name goes into the exception message.
      id = R.id.tv_wipe_off_hint;
      TextView tvWipeOffHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWipeOffHint == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast to ConstraintLayout is
      // checked only here, after all the child lookups, so a root of the wrong class fails only
      // after a full successful pass. The nested binding is passed in place of the raw include
      // view.
      return new OrderActivityParticularsBinding((ConstraintLayout) rootView, address, barCodeGroup,
          barCodeIv, barCodeTv, billingDetailsGroup, billingDetailsLine, billingDetailsNumberTv,
          billingDetailsTitleTv, billingDetailsTv, conPrint, content, copyOrderIdTv,
          flMemberDiscount, flMemberNumber, groupCurrentTotalPrice, groupMemberExclusive,
          groupPackingFee, groupPayProof, groupProportionalFee, groupSeat, groupShopExemption,
          groupTakeMealTime, groupTeaReceivingFee, groupTotal, groupUserPlatformFee,
          binding_invoiceInclude, ivCopy, ivExpand, ivRemark, layoutNucleicAcidReagents,
          layoutRemark, line, negationTv, nsvContent, orderMenu, printInvoiceTv, refundMethodGroup,
          refundMethodHintTv, refundMethodTv, refundNumberGroup, refundNumberTv, refundNumberTvHint,
          rvGoods, titleLineView, topBar, tvAccountNum, tvAccountNumHint, tvCashRegister,
          tvCashRegisterHint, tvCheckoutTime, tvCheckoutTimeHint, tvComplete, tvCopy,
          tvCurrentTotalPrice, tvCurrentTotalPriceHint, tvDinersNum, tvDinersNumHint, tvDiscount,
          tvDiscountHint, tvMealType, tvMealTypeHint, tvMemberDiscountAmount, tvMemberDiscountHint,
          tvMemberExclusive, tvMemberExclusiveHint, tvMemberNumber, tvOrderNum, tvOrderNumHint,
          tvOrderTime, tvOrderTimeHint, tvOrderType, tvOrderTypeHint, tvOrderer, tvOrdererHint,
          tvOriginalTotalPrice, tvOriginalTotalPriceHint, tvPackingFee, tvPackingFeeHint, tvPaid,
          tvPaidHint, tvPayRate, tvPayRateHint, tvPaymentType, tvPaymentTypeHint,
          tvPlatformServiceFee, tvPlatformServiceFeeHint, tvPlatformSubsidy, tvPlatformSubsidyHint,
          tvProportionalFee, tvProportionalFeeHint, tvSeat, tvSeatHint, tvSerialNum,
          tvSerialNumHint, tvShopExemption, tvShopExemptionHint, tvTakeMealTime,
          tvTakeMealTimeHint, tvTeaReceivingFee, tvTeaReceivingFeeHint, tvTotal, tvTotalHint,
          tvUserPlatformFee, tvUserPlatformFeeExemption, tvUserPlatformFeeExemptionTips,
          tvUserPlatformFeeTips, tvWipeOffAmount, tvWipeOffHint);
    }
    // Runs only after a break. It turns the numeric id into a readable resource name of the form
    // package:id/entry. For example, if the layout lacked both tv_seat and tv_total, tv_seat is
    // checked first, so id holds R.id.tv_seat and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull promise
    // on bind. The message names a single id, so after adding that view back, a second missing
    // view will appear in a later failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
