/*
 * Gives typed access to the store_item_discount_member layout: a ConstraintLayout, a Guideline, an
 * AppCompatImageView and eight TextViews under a LinearLayout root. It follows
 * StoreItemDiscountBinding step for step, except that it has no tvStatus and expects iv_status to
 * be an AppCompatImageView. inflate creates the tree, and bind checks the eleven ids in
 * declaration order and calls the private constructor only if all of them resolve. The first
 * absent id is reported in a NullPointerException.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemDiscountMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as AppCompatImageView, so bind requires the view with id iv_status to be that class or a
   * subclass. A plain ImageView there causes a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvContnet;

  @NonNull
  public final TextView tvContnet2;

  @NonNull
  public final TextView tvContnetUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private StoreItemDiscountMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivStatus, @NonNull TextView tvCloseTime,
      @NonNull TextView tvContnet, @NonNull TextView tvContnet2, @NonNull TextView tvContnetUnit,
      @NonNull TextView tvDesc, @NonNull TextView tvThreshold, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.guideline = guideline;
    this.ivStatus = ivStatus;
    this.tvCloseTime = tvCloseTime;
    this.tvContnet = tvContnet;
    this.tvContnet2 = tvContnet2;
    this.tvContnetUnit = tvContnetUnit;
    this.tvDesc = tvDesc;
    this.tvThreshold = tvThreshold;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemDiscountMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemDiscountMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, which bind must
    // receive. The optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_discount_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemDiscountMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Checked like the visible views, so a layout without the guideline id fails here, after
      // content has already been found.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_contnet;
      TextView tvContnet = ViewBindings.findChildViewById(rootView, id);
      if (tvContnet == null) {
        break missingId;
      }

      id = R.id.tv_contnet2;
      TextView tvContnet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContnet2 == null) {
        break missingId;
      }

      id = R.id.tv_contnet_unit;
      TextView tvContnetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContnetUnit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // There is no tv_status step between tv_desc and tv_threshold, so a tv_status view in this
      // layout is ignored and its absence does not matter.
      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new StoreItemDiscountMemberBinding((LinearLayout) rootView, content, guideline,
          ivStatus, tvCloseTime, tvContnet, tvContnet2, tvContnetUnit, tvDesc, tvThreshold, tvTitle,
          tvType);
    }
    // Example: with every view present except tv_title, the checks pass up to tv_threshold and
    // exit at tv_title, so id is R.id.tv_title and tv_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
