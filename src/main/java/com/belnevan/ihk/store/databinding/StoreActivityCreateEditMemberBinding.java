/*
 * Binds the widgets of the store_activity_create_edit_member layout to typed final fields, so
 * screen code reaches each one without repeated lookups. Creation runs one way: inflate turns the
 * layout resource into a view tree, and bind looks up every required child by id. Only when all
 * lookups succeed does the private constructor store the references alongside the root. Any absent
 * id ends the bind with a NullPointerException naming that id, so a returned instance has every
 * field set. The instance keeps no other state, and its references never change after
 * construction.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Warnings are muted for the whole class, so lint or compiler hints about its members will not
 * show up while editing it.
 */
@SuppressWarnings({"all", "warnings"})
public final class StoreActivityCreateEditMemberBinding implements ViewBinding {
  // Top of the inflated tree. bind casts the given root to ConstraintLayout, so a layout whose
  // root element is another type fails there with ClassCastException. Callers reach this field
  // only through getRoot.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addCouponTv;

  @NonNull
  public final AppCompatImageView addGoodsIv;

  @NonNull
  public final ConstraintLayout addGoodsLayout;

  @NonNull
  public final AppCompatTextView addGoodsTv;

  @NonNull
  public final ConstraintLayout benefitsLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  // Only the reference is kept. This class attaches no adapter, so the screen code must set one
  // before any condition rows can appear; the same holds for couponRecyclerView and
  // goodsRecyclerView.
  @NonNull
  public final RecyclerView conditionRecyclerView;

  @NonNull
  public final ConstraintLayout conditionTitleLayout;

  @NonNull
  public final AppCompatTextView conditionTitleTv;

  // Editable input. This class adds no input filter or text watcher, so any check on typed values
  // must happen in the caller; the same holds for the other AppCompatEditText fields.
  @NonNull
  public final AppCompatEditText consumerFullEt;

  @NonNull
  public final AppCompatTextView consumerTv;

  @NonNull
  public final AppCompatTextView countTv;

  // A ConstraintLayout Group holds no children of its own. It applies its visibility to the views
  // whose ids it references, so hiding this group hides all of them together. discountGroup,
  // freeShippingGroup and loweGroup work the same way.
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final RecyclerView couponRecyclerView;

  // Bound from R.id.discount. This is a different view from discountTv (R.id.discount_tv) and from
  // discountTitleTv, so keep the three apart when editing the layout.
  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatEditText discountEt;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final AppCompatImageView discountSelectIv;

  @NonNull
  public final AppCompatTextView discountTitleTv;

  @NonNull
  public final AppCompatTextView discountTv;

  @NonNull
  public final AppCompatEditText freeShippingEt;

  @NonNull
  public final Group freeShippingGroup;

  @NonNull
  public final AppCompatTextView freeShippingMarkTv;

  @NonNull
  public final AppCompatImageView freeShippingSelectIv;

  @NonNull
  public final AppCompatTextView freeShippingTitleTv;

  @NonNull
  public final AppCompatTextView freeShippingTv;

  @NonNull
  public final AppCompatTextView goodsCountTv;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final AppCompatImageView gradeMarkIv;

  @NonNull
  public final AppCompatTextView gradeMarkTv;

  @NonNull
  public final AppCompatEditText gradeRemarkEt;

  @NonNull
  public final AppCompatTextView gradeRemarkTv;

  // Declared as plain View, so an element of any widget class with id line_one binds here without
  // a cast failure; lineTwo is the same.
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final Group loweGroup;

  @NonNull
  public final AppCompatTextView lowePriceBuyTv;

  @NonNull
  public final AppCompatImageView lowePriceSelectIv;

  @NonNull
  public final AppCompatTextView lowePriceTitleTv;

  @NonNull
  public final AppCompatTextView memberBenefitsTitleTv;

  @NonNull
  public final AppCompatImageView memberCouponIv;

  // Typed AppCompatTextView, so the element with id member_spinner must be a text view or a
  // subclass of one. A platform Spinner under that id would fail the cast in bind.
  @NonNull
  public final AppCompatTextView memberSpinner;

  @NonNull
  public final AppCompatImageView memberStatusIv;

  @NonNull
  public final AppCompatTextView memberStatusTv;

  @NonNull
  public final AppCompatTextView membershipLevelTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TopNavigationView topBar;

  @NonNull
  public final AppCompatTextView welfareTv;

  // Private, so instances come only from bind, which has already checked every argument for null.
  // The constructor itself checks nothing and only stores the references.
  private StoreActivityCreateEditMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addCouponTv, @NonNull AppCompatImageView addGoodsIv,
      @NonNull ConstraintLayout addGoodsLayout, @NonNull AppCompatTextView addGoodsTv,
      @NonNull ConstraintLayout benefitsLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull RecyclerView conditionRecyclerView, @NonNull ConstraintLayout conditionTitleLayout,
      @NonNull AppCompatTextView conditionTitleTv, @NonNull AppCompatEditText consumerFullEt,
      @NonNull AppCompatTextView consumerTv, @NonNull AppCompatTextView countTv,
      @NonNull Group couponGroup, @NonNull RecyclerView couponRecyclerView,
      @NonNull AppCompatTextView discount, @NonNull AppCompatEditText discountEt,
      @NonNull Group discountGroup, @NonNull AppCompatImageView discountSelectIv,
      @NonNull AppCompatTextView discountTitleTv, @NonNull AppCompatTextView discountTv,
      @NonNull AppCompatEditText freeShippingEt, @NonNull Group freeShippingGroup,
      @NonNull AppCompatTextView freeShippingMarkTv, @NonNull AppCompatImageView freeShippingSelectIv,
      @NonNull AppCompatTextView freeShippingTitleTv, @NonNull AppCompatTextView freeShippingTv,
      @NonNull AppCompatTextView goodsCountTv, @NonNull RecyclerView goodsRecyclerView,
      @NonNull AppCompatImageView gradeMarkIv, @NonNull AppCompatTextView gradeMarkTv,
      @NonNull AppCompatEditText gradeRemarkEt, @NonNull AppCompatTextView gradeRemarkTv,
      @NonNull View lineOne, @NonNull View lineTwo, @NonNull Group loweGroup,
      @NonNull AppCompatTextView lowePriceBuyTv, @NonNull AppCompatImageView lowePriceSelectIv,
      @NonNull AppCompatTextView lowePriceTitleTv,
      @NonNull AppCompatTextView memberBenefitsTitleTv,
      @NonNull AppCompatImageView memberCouponIv, @NonNull AppCompatTextView memberSpinner,
      @NonNull AppCompatImageView memberStatusIv, @NonNull AppCompatTextView memberStatusTv,
      @NonNull AppCompatTextView membershipLevelTv, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout titleLayout, @NonNull TopNavigationView topBar,
      @NonNull AppCompatTextView welfareTv) {
    // Plain assignments in parameter order. The fields are final, so a binding stays tied to one
    // tree, and a re-inflated layout needs a new binding from bind.
    this.rootView = rootView;
    this.addCouponTv = addCouponTv;
    this.addGoodsIv = addGoodsIv;
    this.addGoodsLayout = addGoodsLayout;
    this.addGoodsTv = addGoodsTv;
    this.benefitsLayout = benefitsLayout;
    this.bottomLayout = bottomLayout;
    this.conditionRecyclerView = conditionRecyclerView;
    this.conditionTitleLayout = conditionTitleLayout;
    this.conditionTitleTv = conditionTitleTv;
    this.consumerFullEt = consumerFullEt;
    this.consumerTv = consumerTv;
    this.countTv = countTv;
    this.couponGroup = couponGroup;
    this.couponRecyclerView = couponRecyclerView;
    this.discount = discount;
    this.discountEt = discountEt;
    this.discountGroup = discountGroup;
    this.discountSelectIv = discountSelectIv;
    this.discountTitleTv = discountTitleTv;
    this.discountTv = discountTv;
    this.freeShippingEt = freeShippingEt;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingMarkTv = freeShippingMarkTv;
    this.freeShippingSelectIv = freeShippingSelectIv;
    this.freeShippingTitleTv = freeShippingTitleTv;
    this.freeShippingTv = freeShippingTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.gradeMarkIv = gradeMarkIv;
    this.gradeMarkTv = gradeMarkTv;
    this.gradeRemarkEt = gradeRemarkEt;
    this.gradeRemarkTv = gradeRemarkTv;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.loweGroup = loweGroup;
    this.lowePriceBuyTv = lowePriceBuyTv;
    this.lowePriceSelectIv = lowePriceSelectIv;
    this.lowePriceTitleTv = lowePriceTitleTv;
    this.memberBenefitsTitleTv = memberBenefitsTitleTv;
    this.memberCouponIv = memberCouponIv;
    this.memberSpinner = memberSpinner;
    this.memberStatusIv = memberStatusIv;
    this.memberStatusTv = memberStatusTv;
    this.membershipLevelTv = membershipLevelTv;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.topBar = topBar;
    this.welfareTv = welfareTv;
  }

  // Returns the same ConstraintLayout on every call. Pass it to setContentView, or add it to a
  // parent, to show the screen.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Overload with no parent and no attaching. With a null parent, LayoutInflater has nothing to
  // build layout params from, so the root element's layout_ attributes are not applied.
  @NonNull
  public static StoreActivityCreateEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // When attachToParent is true, parent must be non-null, because the root is added with
  // parent.addView. When it is false, parent only supplies layout params for the root and receives
  // nothing.
  @NonNull
  public static StoreActivityCreateEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.store_activity_create_edit_member, parent, false);
    // Attaching happens before bind, so if a required id is absent, the exception is thrown after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Also works on a tree inflated elsewhere, for example by setContentView. Each step stores its
  // id before searching, and the first failed search jumps out of the labeled block to the error
  // path. Lookups run in field order, so when several views are absent, only the earliest is
  // reported.
  @NonNull
  public static StoreActivityCreateEditMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was not found.
    int id;
    // Labeled block: break missingId skips straight to the exception below. Reaching the return
    // inside it means every view was found.
    missingId: {
      id = R.id.add_coupon_tv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to the declared type at this assignment, so a view with this id
      // but an incompatible class throws ClassCastException rather than being reported as missing.
      AppCompatTextView addCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (addCouponTv == null) {
        break missingId;
      }

      id = R.id.add_goods_iv;
      AppCompatImageView addGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsIv == null) {
        break missingId;
      }

      id = R.id.add_goods_layout;
      ConstraintLayout addGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsLayout == null) {
        break missingId;
      }

      id = R.id.add_goods_tv;
      AppCompatTextView addGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsTv == null) {
        break missingId;
      }

      id = R.id.benefits_layout;
      ConstraintLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.condition_recycler_view;
      RecyclerView conditionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionRecyclerView == null) {
        break missingId;
      }

      id = R.id.condition_title_layout;
      ConstraintLayout conditionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitleLayout == null) {
        break missingId;
      }

      id = R.id.condition_title_tv;
      AppCompatTextView conditionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitleTv == null) {
        break missingId;
      }

      id = R.id.consumer_full_et;
      AppCompatEditText consumerFullEt = ViewBindings.findChildViewById(rootView, id);
      if (consumerFullEt == null) {
        break missingId;
      }

      id = R.id.consumer_tv;
      AppCompatTextView consumerTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.coupon_group;
      Group couponGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.coupon_recycler_view;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      // Looks up the bare discount id. discount_et, discount_group, discount_select_iv,
      // discount_title_tv and discount_tv follow as separate lookups for separate fields.
      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_et;
      AppCompatEditText discountEt = ViewBindings.findChildViewById(rootView, id);
      if (discountEt == null) {
        break missingId;
      }

      id = R.id.discount_group;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.discount_select_iv;
      AppCompatImageView discountSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (discountSelectIv == null) {
        break missingId;
      }

      id = R.id.discount_title_tv;
      AppCompatTextView discountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTitleTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      AppCompatTextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_et;
      AppCompatEditText freeShippingEt = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingEt == null) {
        break missingId;
      }

      id = R.id.free_shipping_group;
      Group freeShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingGroup == null) {
        break missingId;
      }

      id = R.id.free_shipping_mark_tv;
      AppCompatTextView freeShippingMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingMarkTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_select_iv;
      AppCompatImageView freeShippingSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingSelectIv == null) {
        break missingId;
      }

      id = R.id.free_shipping_title_tv;
      AppCompatTextView freeShippingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTitleTv == null) {
        break missingId;
      }

      id = R.id.free_shipping_tv;
      AppCompatTextView freeShippingTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTv == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      AppCompatTextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.grade_mark_iv;
      AppCompatImageView gradeMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (gradeMarkIv == null) {
        break missingId;
      }

      id = R.id.grade_mark_tv;
      AppCompatTextView gradeMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeMarkTv == null) {
        break missingId;
      }

      id = R.id.grade_remark_et;
      AppCompatEditText gradeRemarkEt = ViewBindings.findChildViewById(rootView, id);
      if (gradeRemarkEt == null) {
        break missingId;
      }

      id = R.id.grade_remark_tv;
      AppCompatTextView gradeRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeRemarkTv == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.lowe_group;
      Group loweGroup = ViewBindings.findChildViewById(rootView, id);
      if (loweGroup == null) {
        break missingId;
      }

      id = R.id.lowe_price_buy_tv;
      AppCompatTextView lowePriceBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (lowePriceBuyTv == null) {
        break missingId;
      }

      id = R.id.lowe_price_select_iv;
      AppCompatImageView lowePriceSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (lowePriceSelectIv == null) {
        break missingId;
      }

      id = R.id.lowe_price_title_tv;
      AppCompatTextView lowePriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lowePriceTitleTv == null) {
        break missingId;
      }

      id = R.id.member_benefits_title_tv;
      AppCompatTextView memberBenefitsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsTitleTv == null) {
        break missingId;
      }

      id = R.id.member_coupon_iv;
      AppCompatImageView memberCouponIv = ViewBindings.findChildViewById(rootView, id);
      if (memberCouponIv == null) {
        break missingId;
      }

      id = R.id.member_spinner;
      AppCompatTextView memberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (memberSpinner == null) {
        break missingId;
      }

      id = R.id.member_status_iv;
      AppCompatImageView memberStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (memberStatusIv == null) {
        break missingId;
      }

      id = R.id.member_status_tv;
      AppCompatTextView memberStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (memberStatusTv == null) {
        break missingId;
      }

      id = R.id.membership_level_tv;
      AppCompatTextView membershipLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (membershipLevelTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The element with id top_bar must be a TopNavigationView or a subclass of it, or the
      // assignment's cast fails.
      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, control falls through to the return and never reaches the
      // error path.
      id = R.id.welfare_tv;
      AppCompatTextView welfareTv = ViewBindings.findChildViewById(rootView, id);
      if (welfareTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, and the cast requires rootView to be a
      // ConstraintLayout. Arguments must match the constructor's parameter order exactly. Many
      // neighbouring parameters share a type, so a swap would still compile but bind the wrong
      // widgets.
      return new StoreActivityCreateEditMemberBinding((ConstraintLayout) rootView, addCouponTv,
          addGoodsIv, addGoodsLayout, addGoodsTv, benefitsLayout, bottomLayout, conditionRecyclerView,
          conditionTitleLayout, conditionTitleTv, consumerFullEt, consumerTv, countTv, couponGroup,
          couponRecyclerView, discount, discountEt, discountGroup, discountSelectIv, discountTitleTv,
          discountTv, freeShippingEt, freeShippingGroup, freeShippingMarkTv, freeShippingSelectIv,
          freeShippingTitleTv, freeShippingTv, goodsCountTv, goodsRecyclerView, gradeMarkIv,
          gradeMarkTv, gradeRemarkEt, gradeRemarkTv, lineOne, lineTwo, loweGroup, lowePriceBuyTv,
          lowePriceSelectIv, lowePriceTitleTv, memberBenefitsTitleTv, memberCouponIv, memberSpinner,
          memberStatusIv, memberStatusTv, membershipLevelTv, scrollView, titleLayout, topBar,
          welfareTv);
    }
    // Example: if add_coupon_tv is found but add_goods_iv is not, id still holds
    // R.id.add_goods_iv. getResourceName then returns its full package:type/entry name, ending in
    // id/add_goods_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a resource error, so callers guarding against an
    // absent view must catch that type. The message is the fixed prefix followed by the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
