/*
 * Holds typed references to the remark section's root ConstraintLayout and the twelve views found
 * inside it. Among them are text and image views, three plain Views, a LinearLayout and a
 * ConstraintLayout Group. Callers get an instance from either inflate overload, which inflates the
 * layout and then calls bind, or from bind itself on a tree inflated elsewhere. bind resolves the
 * ids one at a time in a fixed order and stops at the first absent one, so a holder exists only
 * when all twelve views were found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentRemarkBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  /**
   * A Group holds no children of its own: setting its visibility sets the visibility of every view
   * it references in the layout, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group groupMealsNum;

  /**
   * Typed as AppCompatImageView, so AppCompat-specific methods on it need no cast.
   */
  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineMealsNum;

  @NonNull
  public final View lineRemarks;

  @NonNull
  public final TextView tvMealsNum;

  @NonNull
  public final TextView tvMealsNumTitle;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  private OrderFragmentRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull Group groupMealsNum,
      @NonNull AppCompatImageView ivCopy, @NonNull ImageView ivNext,
      @NonNull LinearLayout layoutRemark, @NonNull View lineAddress, @NonNull View lineMealsNum,
      @NonNull View lineRemarks, @NonNull TextView tvMealsNum, @NonNull TextView tvMealsNumTitle,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarksTitle) {
    this.rootView = rootView;
    this.address = address;
    this.groupMealsNum = groupMealsNum;
    this.ivCopy = ivCopy;
    this.ivNext = ivNext;
    this.layoutRemark = layoutRemark;
    this.lineAddress = lineAddress;
    this.lineMealsNum = lineMealsNum;
    this.lineRemarks = lineRemarks;
    this.tvMealsNum = tvMealsNum;
    this.tvMealsNumTitle = tvMealsNumTitle;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static OrderFragmentRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while still
    // returning the layout's own root for bind; the attach step is done separately below.
    View root = inflater.inflate(R.layout.order_fragment_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentRemarkBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block when its view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The id group__meals_num is used exactly as written. Renaming it in the layout without
      // changing this line makes every bind call throw for it.
      id = R.id.group__meals_num;
      Group groupMealsNum = ViewBindings.findChildViewById(rootView, id);
      if (groupMealsNum == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_meals_num;
      View lineMealsNum = ViewBindings.findChildViewById(rootView, id);
      if (lineMealsNum == null) {
        break missingId;
      }

      id = R.id.line_remarks;
      View lineRemarks = ViewBindings.findChildViewById(rootView, id);
      if (lineRemarks == null) {
        break missingId;
      }

      id = R.id.tv_meals_num;
      TextView tvMealsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsNum == null) {
        break missingId;
      }

      id = R.id.tv_meals_num_title;
      TextView tvMealsNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_title;
      TextView tvRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // the root of another layout passed to bind.
      return new OrderFragmentRemarkBinding((ConstraintLayout) rootView, address, groupMealsNum,
          ivCopy, ivNext, layoutRemark, lineAddress, lineMealsNum, lineRemarks, tvMealsNum,
          tvMealsNumTitle, tvRemarks, tvRemarksTitle);
    }
    // The message carries the full resource name. address is checked first, so a tree lacking
    // every view reports only address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
