/*
 * Binds the order_item_member layout, which holds a nested content layout, a tag, an image and six
 * text views, to public final fields. inflate builds the tree and hands its root to bind. bind
 * checks that all nine children exist and have the declared classes before it builds the holder.
 * So any instance has every field set, and a layout that lacks one of these IDs fails at bind
 * time, not at first use.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which returns this
   * same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView exclusiveTagTv;

  @NonNull
  public final AppCompatTextView memberBenefitsTv;

  @NonNull
  public final AppCompatTextView memberBenefitsUnitTv;

  @NonNull
  public final AppCompatImageView memberLevelIv;

  @NonNull
  public final AppCompatTextView memberLevelTv;

  @NonNull
  public final AppCompatTextView memberLevelUnitTv;

  @NonNull
  public final AppCompatTextView memberNameTv;

  @NonNull
  public final AppCompatTextView memberNameUnitTv;

  /**
   * The constructor is private, so instances come only from bind, which passes it nine non-null
   * views.
   */
  private OrderItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView exclusiveTagTv,
      @NonNull AppCompatTextView memberBenefitsTv,
      @NonNull AppCompatTextView memberBenefitsUnitTv,
      @NonNull AppCompatImageView memberLevelIv, @NonNull AppCompatTextView memberLevelTv,
      @NonNull AppCompatTextView memberLevelUnitTv, @NonNull AppCompatTextView memberNameTv,
      @NonNull AppCompatTextView memberNameUnitTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.exclusiveTagTv = exclusiveTagTv;
    this.memberBenefitsTv = memberBenefitsTv;
    this.memberBenefitsUnitTv = memberBenefitsUnitTv;
    this.memberLevelIv = memberLevelIv;
    this.memberLevelTv = memberLevelTv;
    this.memberLevelUnitTv = memberLevelUnitTv;
    this.memberNameTv = memberNameTv;
    this.memberNameUnitTv = memberNameUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent; the caller's
    // container must supply them when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The add happens explicitly afterwards, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labelled block. The code after the block then knows which ID failed without a separate flag.
    missingId: {
      id = R.id.content_layout;
      // The result type is inferred from the assignment, so a view with this ID but of another
      // class throws ClassCastException instead of breaking out.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.exclusive_tag_tv;
      AppCompatTextView exclusiveTagTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveTagTv == null) {
        break missingId;
      }

      id = R.id.member_benefits_tv;
      AppCompatTextView memberBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsTv == null) {
        break missingId;
      }

      id = R.id.member_benefits_unit_tv;
      AppCompatTextView memberBenefitsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsUnitTv == null) {
        break missingId;
      }

      id = R.id.member_level_iv;
      AppCompatImageView memberLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelIv == null) {
        break missingId;
      }

      id = R.id.member_level_tv;
      AppCompatTextView memberLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelTv == null) {
        break missingId;
      }

      id = R.id.member_level_unit_tv;
      AppCompatTextView memberLevelUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelUnitTv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      AppCompatTextView memberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.member_name_unit_tv;
      AppCompatTextView memberNameUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNameUnitTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new OrderItemMemberBinding((ConstraintLayout) rootView, contentLayout, exclusiveTagTv,
          memberBenefitsTv, memberBenefitsUnitTv, memberLevelIv, memberLevelTv, memberLevelUnitTv,
          memberNameTv, memberNameUnitTv);
    }
    // Example: if member_level_iv is absent, the first four lookups succeed, id still holds
    // R.id.member_level_iv, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
