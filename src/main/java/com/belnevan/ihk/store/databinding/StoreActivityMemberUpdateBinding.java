/*
 * Gives typed access to the member update layout: a header ConstraintLayout, a RadiusImageView, a
 * top navigation bar and eighteen AppCompatTextViews, kept in final fields. The inflate overloads
 * produce the root and hand it to bind. bind looks up all twenty-one ids in a fixed order and
 * builds the object through the private constructor only when every one is found. A single missing
 * view makes bind throw, so a held instance never has a null field.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;
import com.belnevan.ihk.store.R;

public final class StoreActivityMemberUpdateBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoStatisticsTv;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final AppCompatTextView avatarTv;

  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView changeTv;

  @NonNull
  public final AppCompatTextView currentMemberLevelTitleTv;

  @NonNull
  public final AppCompatTextView currentMemberLevelTv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView memberBenefitsTitleTv;

  @NonNull
  public final AppCompatTextView memberBenefitsTv;

  @NonNull
  public final AppCompatTextView memberLevelConditionTitleTv;

  @NonNull
  public final AppCompatTextView memberLevelConditionTv;

  @NonNull
  public final AppCompatTextView memberLevelSpinner;

  @NonNull
  public final AppCompatTextView nicknameTitleTv;

  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final AppCompatTextView orderTotalAmountTitleTv;

  @NonNull
  public final AppCompatTextView orderTotalAmountTv;

  @NonNull
  public final AppCompatTextView targetMemberLevelTitleTv;

  @NonNull
  public final TopNavigationView topBar;

  @NonNull
  public final AppCompatTextView userPhoneTitleTv;

  @NonNull
  public final AppCompatTextView userPhoneTv;

  /**
   * Most parameters share the type AppCompatTextView, so a swapped argument would still compile.
   * The only thing keeping each field tied to its own view is that the argument order in bind
   * matches this parameter order.
   */
  private StoreActivityMemberUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoStatisticsTv, @NonNull RadiusImageView avatarIv,
      @NonNull AppCompatTextView avatarTv, @NonNull AppCompatTextView cancelTv,
      @NonNull AppCompatTextView changeTv, @NonNull AppCompatTextView currentMemberLevelTitleTv,
      @NonNull AppCompatTextView currentMemberLevelTv, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatTextView memberBenefitsTitleTv, @NonNull AppCompatTextView memberBenefitsTv,
      @NonNull AppCompatTextView memberLevelConditionTitleTv,
      @NonNull AppCompatTextView memberLevelConditionTv,
      @NonNull AppCompatTextView memberLevelSpinner, @NonNull AppCompatTextView nicknameTitleTv,
      @NonNull AppCompatTextView nicknameTv, @NonNull AppCompatTextView orderTotalAmountTitleTv,
      @NonNull AppCompatTextView orderTotalAmountTv,
      @NonNull AppCompatTextView targetMemberLevelTitleTv, @NonNull TopNavigationView topBar,
      @NonNull AppCompatTextView userPhoneTitleTv, @NonNull AppCompatTextView userPhoneTv) {
    this.rootView = rootView;
    this.autoStatisticsTv = autoStatisticsTv;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.cancelTv = cancelTv;
    this.changeTv = changeTv;
    this.currentMemberLevelTitleTv = currentMemberLevelTitleTv;
    this.currentMemberLevelTv = currentMemberLevelTv;
    this.headerLayout = headerLayout;
    this.memberBenefitsTitleTv = memberBenefitsTitleTv;
    this.memberBenefitsTv = memberBenefitsTv;
    this.memberLevelConditionTitleTv = memberLevelConditionTitleTv;
    this.memberLevelConditionTv = memberLevelConditionTv;
    this.memberLevelSpinner = memberLevelSpinner;
    this.nicknameTitleTv = nicknameTitleTv;
    this.nicknameTv = nicknameTv;
    this.orderTotalAmountTitleTv = orderTotalAmountTitleTv;
    this.orderTotalAmountTv = orderTotalAmountTv;
    this.targetMemberLevelTitleTv = targetMemberLevelTitleTv;
    this.topBar = topBar;
    this.userPhoneTitleTv = userPhoneTitleTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent-built layout
   * params.
   */
  @NonNull
  public static StoreActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityMemberUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root instead of parent, while
    // parent can still shape the root's layout params. attachToParent set to true then calls
    // addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.store_activity_member_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are tried in the order written here, so the exception names the first missing view in
   * this order, not every missing one. rootView must be a ConstraintLayout because of the cast
   * when the object is built.
   */
  @NonNull
  public static StoreActivityMemberUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.auto_statistics_tv;
      // Each result is cast to the declared type on assignment. A view of another class under this
      // id throws ClassCastException instead of taking the missing-id path.
      AppCompatTextView autoStatisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (autoStatisticsTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      AppCompatTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.change_tv;
      AppCompatTextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.current_member_level_title_tv;
      AppCompatTextView currentMemberLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMemberLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.current_member_level_tv;
      AppCompatTextView currentMemberLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentMemberLevelTv == null) {
        break missingId;
      }

      // This ConstraintLayout is found by searching below rootView, so a nested layout counts as
      // long as it carries this id.
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.member_benefits_title_tv;
      AppCompatTextView memberBenefitsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsTitleTv == null) {
        break missingId;
      }

      id = R.id.member_benefits_tv;
      AppCompatTextView memberBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsTv == null) {
        break missingId;
      }

      id = R.id.member_level_condition_title_tv;
      AppCompatTextView memberLevelConditionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelConditionTitleTv == null) {
        break missingId;
      }

      id = R.id.member_level_condition_tv;
      AppCompatTextView memberLevelConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelConditionTv == null) {
        break missingId;
      }

      id = R.id.member_level_spinner;
      AppCompatTextView memberLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelSpinner == null) {
        break missingId;
      }

      id = R.id.nickname_title_tv;
      AppCompatTextView nicknameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTitleTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      AppCompatTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.order_total_amount_title_tv;
      AppCompatTextView orderTotalAmountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.order_total_amount_tv;
      AppCompatTextView orderTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.target_member_level_title_tv;
      AppCompatTextView targetMemberLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (targetMemberLevelTitleTv == null) {
        break missingId;
      }

      // The same top_bar id is also used by other layouts, but the search runs only below this
      // rootView, so it can only find a view inside this layout.
      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_phone_title_tv;
      AppCompatTextView userPhoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTitleTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      AppCompatTextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned views. The argument order must mirror
      // the constructor's parameters one for one.
      return new StoreActivityMemberUpdateBinding((ConstraintLayout) rootView, autoStatisticsTv,
          avatarIv, avatarTv, cancelTv, changeTv, currentMemberLevelTitleTv, currentMemberLevelTv,
          headerLayout, memberBenefitsTitleTv, memberBenefitsTv, memberLevelConditionTitleTv,
          memberLevelConditionTv, memberLevelSpinner, nicknameTitleTv, nicknameTv,
          orderTotalAmountTitleTv, orderTotalAmountTv, targetMemberLevelTitleTv, topBar,
          userPhoneTitleTv, userPhoneTv);
    }
    // If the first eighteen views are found but top_bar is not, id still holds the top_bar id. The
    // message then ends in id/top_bar, and the user_phone views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
