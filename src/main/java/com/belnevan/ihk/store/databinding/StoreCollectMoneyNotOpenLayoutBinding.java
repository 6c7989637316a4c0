/*
 * Turns a layout with a NestedScrollView root into typed fields. It either inflates the layout or
 * wraps a given view, finds sixteen child views by id, and holds them together with the root in
 * public final fields. inflate passes the new view to bind, which checks each id in a fixed order
 * and throws for the first one that is absent. A returned binding therefore never has a null
 * looked-up field. The root is cast before any lookup runs, so a wrong root type fails before any
 * child is searched.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreCollectMoneyNotOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView clNotOpen;

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final AppCompatTextView ivVerified;

  /**
   * A ConstraintLayout Group. It is found and required like the other views, and changing its
   * visibility applies to every view that the layout lists under it.
   */
  @NonNull
  public final Group notOpenGroup;

  @NonNull
  public final AppCompatTextView notOpenMsgTv;

  @NonNull
  public final AppCompatTextView tipMsgTv;

  @NonNull
  public final AppCompatTextView tvContactCustomerService;

  @NonNull
  public final AppCompatTextView tvCustomerServiceSure;

  @NonNull
  public final AppCompatTextView tvOpeningProcess;

  @NonNull
  public final AppCompatTextView tvPayVerified;

  @NonNull
  public final AppCompatTextView tvSubmitMaterial;

  @NonNull
  public final AppCompatTextView tvSubmitMaterialHint;

  @NonNull
  public final AppCompatTextView tvSubmitMaterialTitle;

  @NonNull
  public final AppCompatTextView tvVerified;

  private StoreCollectMoneyNotOpenLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView clNotOpen, @NonNull AppCompatImageView ivFour,
      @NonNull AppCompatImageView ivOne, @NonNull AppCompatImageView ivThree,
      @NonNull AppCompatImageView ivTwo, @NonNull AppCompatTextView ivVerified,
      @NonNull Group notOpenGroup, @NonNull AppCompatTextView notOpenMsgTv,
      @NonNull AppCompatTextView tipMsgTv, @NonNull AppCompatTextView tvContactCustomerService,
      @NonNull AppCompatTextView tvCustomerServiceSure,
      @NonNull AppCompatTextView tvOpeningProcess, @NonNull AppCompatTextView tvPayVerified,
      @NonNull AppCompatTextView tvSubmitMaterial,
      @NonNull AppCompatTextView tvSubmitMaterialHint,
      @NonNull AppCompatTextView tvSubmitMaterialTitle, @NonNull AppCompatTextView tvVerified) {
    this.rootView = rootView;
    this.clNotOpen = clNotOpen;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVerified = ivVerified;
    this.notOpenGroup = notOpenGroup;
    this.notOpenMsgTv = notOpenMsgTv;
    this.tipMsgTv = tipMsgTv;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvCustomerServiceSure = tvCustomerServiceSure;
    this.tvOpeningProcess = tvOpeningProcess;
    this.tvPayVerified = tvPayVerified;
    this.tvSubmitMaterial = tvSubmitMaterial;
    this.tvSubmitMaterialHint = tvSubmitMaterialHint;
    this.tvSubmitMaterialTitle = tvSubmitMaterialTitle;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCollectMoneyNotOpenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not resolved until it is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCollectMoneyNotOpenLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attaching is done by the addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.store_collect_money_not_open_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCollectMoneyNotOpenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below assigns id before searching, so the final lines always report the lookup
    // that failed. When two or more views are missing, only the first in this order is named.
    missingId: {
      // The cast comes first, so a root that is not a NestedScrollView throws a ClassCastException
      // at once, before any child lookup and without the missing-view message.
      NestedScrollView clNotOpen = (NestedScrollView) rootView;

      // The lookup order, not the on-screen order, decides which id is reported. With iv_one and
      // iv_two both absent, the error names iv_one, because it is checked before iv_three and
      // iv_two.
      id = R.id.iv_four;
      AppCompatImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      AppCompatImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_verified;
      // This field is held as an AppCompatTextView, so the view with id iv_verified must be one. A
      // view of another class fails the assignment cast with a ClassCastException.
      AppCompatTextView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.not_open_group;
      // A Group is looked up like a drawn view, so the layout must declare not_open_group, or bind
      // throws.
      Group notOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (notOpenGroup == null) {
        break missingId;
      }

      id = R.id.not_open_msg_tv;
      AppCompatTextView notOpenMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (notOpenMsgTv == null) {
        break missingId;
      }

      id = R.id.tip_msg_tv;
      AppCompatTextView tipMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (tipMsgTv == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      AppCompatTextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_sure;
      AppCompatTextView tvCustomerServiceSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceSure == null) {
        break missingId;
      }

      id = R.id.tv_opening_process;
      AppCompatTextView tvOpeningProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningProcess == null) {
        break missingId;
      }

      id = R.id.tv_pay_verified;
      AppCompatTextView tvPayVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVerified == null) {
        break missingId;
      }

      id = R.id.tv_submit_material;
      AppCompatTextView tvSubmitMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitMaterial == null) {
        break missingId;
      }

      id = R.id.tv_submit_material_hint;
      AppCompatTextView tvSubmitMaterialHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitMaterialHint == null) {
        break missingId;
      }

      id = R.id.tv_submit_material_title;
      AppCompatTextView tvSubmitMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      AppCompatTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the private root and once as clNotOpen.
      return new StoreCollectMoneyNotOpenLayoutBinding((NestedScrollView) rootView, clNotOpen,
          ivFour, ivOne, ivThree, ivTwo, ivVerified, notOpenGroup, notOpenMsgTv, tipMsgTv,
          tvContactCustomerService, tvCustomerServiceSure, tvOpeningProcess, tvPayVerified,
          tvSubmitMaterial, tvSubmitMaterialHint, tvSubmitMaterialTitle, tvVerified);
    }
    // getResourceName resolves the failing id into its package:id/name form. The message then
    // names, for example, tv_verified when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
