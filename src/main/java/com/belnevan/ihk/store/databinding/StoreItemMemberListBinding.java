/*
 * Gives typed access to the views of the store_item_member_list layout: a ConstraintLayout root
 * with two Group helpers, several AppCompatTextViews, a plain View and a RecyclerView. A caller
 * either inflates the layout through one of the two inflate overloads or passes an existing view
 * to bind, which both paths reach. bind looks up all fifteen children by ID in alphabetical order
 * of their IDs and passes them to the private constructor, which stores each in a final field.
 * Because every field is filled before the binding is returned, callers can use any field without
 * null checks. A single missing ID makes bind throw instead.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMemberListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the inflated top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that is also a View, so it is found by ID in the same way
   * as the visible children.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatTextView deleteBtn;

  @NonNull
  public final AppCompatTextView gradeConditionTitleTv;

  @NonNull
  public final AppCompatTextView gradeConditionTv;

  /**
   * Held as a plain View because only View is needed to reference it, whatever element the layout
   * uses.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView memberBenefitsTitleTv;

  @NonNull
  public final AppCompatTextView memberBenefitsTv;

  @NonNull
  public final AppCompatTextView memberBtn;

  @NonNull
  public final AppCompatTextView memberEditBtn;

  @NonNull
  public final Group memberGroup;

  @NonNull
  public final AppCompatTextView memberName;

  @NonNull
  public final AppCompatTextView memberNameMarkTv;

  /**
   * The RecyclerView is stored as found. This binding sets no adapter or layout manager, so the
   * caller must set both before items appear.
   */
  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final AppCompatTextView statusTextTv;

  private StoreItemMemberListBinding(@NonNull ConstraintLayout rootView, @NonNull Group btnGroup,
      @NonNull AppCompatTextView countTv, @NonNull AppCompatTextView deleteBtn,
      @NonNull AppCompatTextView gradeConditionTitleTv, @NonNull AppCompatTextView gradeConditionTv,
      @NonNull View lineView, @NonNull AppCompatTextView memberBenefitsTitleTv,
      @NonNull AppCompatTextView memberBenefitsTv, @NonNull AppCompatTextView memberBtn,
      @NonNull AppCompatTextView memberEditBtn, @NonNull Group memberGroup,
      @NonNull AppCompatTextView memberName, @NonNull AppCompatTextView memberNameMarkTv,
      @NonNull RecyclerView memberRecyclerView, @NonNull AppCompatTextView statusTextTv) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.countTv = countTv;
    this.deleteBtn = deleteBtn;
    this.gradeConditionTitleTv = gradeConditionTitleTv;
    this.gradeConditionTv = gradeConditionTv;
    this.lineView = lineView;
    this.memberBenefitsTitleTv = memberBenefitsTitleTv;
    this.memberBenefitsTv = memberBenefitsTv;
    this.memberBtn = memberBtn;
    this.memberEditBtn = memberEditBtn;
    this.memberGroup = memberGroup;
    this.memberName = memberName;
    this.memberNameMarkTv = memberNameMarkTv;
    this.memberRecyclerView = memberRecyclerView;
    this.statusTextTv = statusTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, leaving layout params and attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, while false keeps the
    // inflater from attaching. The addView below attaches only when requested, and requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.store_item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block has two exits. The return inside it is the success path, and any break falls
    // through to the exception below it.
    missingId: {
      // Setting id before each lookup keeps it naming the failed view after a break. If count_tv
      // is missing, for instance, the search ends there and the message names count_tv, with none
      // of the later IDs tried.
      id = R.id.btn_group;
      Group btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.count_tv;
      AppCompatTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.member_btn;
      AppCompatTextView memberBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberBtn == null) {
        break missingId;
      }

      id = R.id.member_edit_btn;
      AppCompatTextView memberEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberEditBtn == null) {
        break missingId;
      }

      id = R.id.member_group;
      Group memberGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberGroup == null) {
        break missingId;
      }

      id = R.id.member_name;
      AppCompatTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_name_mark_tv;
      AppCompatTextView memberNameMarkTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameMarkTv == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_text_tv;
      AppCompatTextView statusTextTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTextTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException rather than the missing-view exception.
      return new StoreItemMemberListBinding((ConstraintLayout) rootView, btnGroup, countTv,
          deleteBtn, gradeConditionTitleTv, gradeConditionTv, lineView, memberBenefitsTitleTv,
          memberBenefitsTv, memberBtn, memberEditBtn, memberGroup, memberName, memberNameMarkTv,
          memberRecyclerView, statusTextTv);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
