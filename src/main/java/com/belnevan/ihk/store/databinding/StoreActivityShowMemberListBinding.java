/*
 * Turns a store_activity_show_member_list view tree into a typed holder: inflate builds the tree
 * from the layout resource and forwards it to bind, and bind resolves each child by ID before
 * calling the private constructor. The object keeps no state beyond its final view references,
 * which are set once. Lookups run in a fixed order and stop at the first absent ID, whose resource
 * name goes into the thrown NullPointerException, so a partly filled binding is never returned.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Holds typed references to the views of the store_activity_show_member_list layout. All fourteen
 * child views are required, and topBar is the TopNavigationView from
 * com.belnevan.ihk.core.weidget.view.
 */
public final class StoreActivityShowMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adjustLevelTv;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Shares the bottom_layout ID with the setting discount binding, which reads it as a
   * LinearLayoutCompat; here the layout must supply a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView gradeConditionTitleTv;

  @NonNull
  public final AppCompatTextView gradeConditionTv;

  @NonNull
  public final AppCompatTextView memberBenefitsTitleTv;

  @NonNull
  public final AppCompatTextView memberBenefitsTv;

  @NonNull
  public final AppCompatImageView memberLevelIv;

  @NonNull
  public final ConstraintLayout memberLevelLayout;

  /**
   * Held as an AppCompatTextView, so the element under member_level_spinner must be that class or
   * a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView memberLevelSpinner;

  @NonNull
  public final AppCompatTextView memberLevelTitleTv;

  @NonNull
  public final AppCompatTextView memberLevelTv;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set up by this
   * class.
   */
  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final TopNavigationView topBar;

  private StoreActivityShowMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adjustLevelTv, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView gradeConditionTitleTv,
      @NonNull AppCompatTextView gradeConditionTv, @NonNull AppCompatTextView memberBenefitsTitleTv,
      @NonNull AppCompatTextView memberBenefitsTv, @NonNull AppCompatImageView memberLevelIv,
      @NonNull ConstraintLayout memberLevelLayout, @NonNull AppCompatTextView memberLevelSpinner,
      @NonNull AppCompatTextView memberLevelTitleTv, @NonNull AppCompatTextView memberLevelTv,
      @NonNull RecyclerView memberRecyclerView, @NonNull TopNavigationView topBar) {
    // Reached only from bind once every lookup has returned a view, so all fourteen fields are
    // non-null.
    this.rootView = rootView;
    this.adjustLevelTv = adjustLevelTv;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.gradeConditionTitleTv = gradeConditionTitleTv;
    this.gradeConditionTv = gradeConditionTv;
    this.memberBenefitsTitleTv = memberBenefitsTitleTv;
    this.memberBenefitsTv = memberBenefitsTv;
    this.memberLevelIv = memberLevelIv;
    this.memberLevelLayout = memberLevelLayout;
    this.memberLevelSpinner = memberLevelSpinner;
    this.memberLevelTitleTv = memberLevelTitleTv;
    this.memberLevelTv = memberLevelTv;
    this.memberRecyclerView = memberRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityShowMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its layout width and height attributes
    // produce no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityShowMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the parent only shapes its LayoutParams, and any
    // attaching happens below so both paths give bind the same root.
    View root = inflater.inflate(R.layout.store_activity_show_member_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityShowMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.adjust_level_tv;
      // The result is assigned to the declared type; a view of another class under adjust_level_tv
      // throws ClassCastException instead of breaking out.
      AppCompatTextView adjustLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustLevelTv == null) {
        break missingId;
      }

      id = R.id.body_layout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.grade_condition_title_tv;
      AppCompatTextView gradeConditionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeConditionTitleTv == null) {
        break missingId;
      }

      id = R.id.grade_condition_tv;
      AppCompatTextView gradeConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeConditionTv == null) {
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

      id = R.id.member_level_iv;
      AppCompatImageView memberLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelIv == null) {
        break missingId;
      }

      id = R.id.member_level_layout;
      ConstraintLayout memberLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelLayout == null) {
        break missingId;
      }

      id = R.id.member_level_spinner;
      AppCompatTextView memberLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelSpinner == null) {
        break missingId;
      }

      id = R.id.member_level_title_tv;
      AppCompatTextView memberLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.member_level_tv;
      AppCompatTextView memberLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelTv == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The custom navigation view is found the same way as the platform views, and only a
      // TopNavigationView or subclass under top_bar passes the typed assignment.
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, and casts the root to ConstraintLayout.
      return new StoreActivityShowMemberListBinding((ConstraintLayout) rootView, adjustLevelTv,
          bodyLayout, bottomLayout, gradeConditionTitleTv, gradeConditionTv, memberBenefitsTitleTv,
          memberBenefitsTv, memberLevelIv, memberLevelLayout, memberLevelSpinner,
          memberLevelTitleTv, memberLevelTv, memberRecyclerView, topBar);
    }
    // getResourceName maps the stored ID back to a package:id/entry string; if both
    // adjust_level_tv and top_bar are absent, only adjust_level_tv is reported, since it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
