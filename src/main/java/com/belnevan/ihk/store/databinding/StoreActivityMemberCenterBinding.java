/*
 * Gives typed access to the views of the member-center layout. It inflates the layout or accepts
 * an already inflated root, looks up the bottom layout, three text buttons, the top navigation bar
 * and the ViewPager2 by id, and keeps them in final fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so an instance exists only when all six
 * child views were found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityMemberCenterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView membershipLevelBtn;

  @NonNull
  public final AppCompatTextView membershipListBtn;

  @NonNull
  public final AppCompatTextView rechargeManagementBtn;

  @NonNull
  public final TopNavigationView topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind after every lookup succeeded, so each field is set once to a non-null
   * view and then never changes.
   */
  private StoreActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView membershipLevelBtn,
      @NonNull AppCompatTextView membershipListBtn,
      @NonNull AppCompatTextView rechargeManagementBtn, @NonNull TopNavigationView topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.membershipLevelBtn = membershipLevelBtn;
    this.membershipListBtn = membershipListBtn;
    this.rechargeManagementBtn = rechargeManagementBtn;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached to anything and gets no layout params
   * built from a parent.
   */
  @NonNull
  public static StoreActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params of the
    // parent's type but still return the layout's own root, which bind needs. Attaching is then
    // done by hand, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.store_activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's ConstraintLayout root, because rootView is cast to that type at the end.
   * The six ids are searched below rootView in a fixed order.
   */
  @NonNull
  public static StoreActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.membership_level_btn;
      AppCompatTextView membershipLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipLevelBtn == null) {
        break missingId;
      }

      id = R.id.membership_list_btn;
      AppCompatTextView membershipListBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipListBtn == null) {
        break missingId;
      }

      id = R.id.recharge_management_btn;
      AppCompatTextView rechargeManagementBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeManagementBtn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new StoreActivityMemberCenterBinding((ConstraintLayout) rootView, bottomLayout,
          membershipLevelBtn, membershipListBtn, rechargeManagementBtn, topBar, viewPager);
    }
    // getResourceName gives the full package:id/entry name. If bottom_layout is found but
    // membership_level_btn is not, id still holds the second id and the message ends in
    // id/membership_level_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
