/*
 * Binds the views of the store_fragment_store layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each of the sixteen required child views by ID in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource, so a
 * binding object exists only when every field is filled.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;
import com.belnevan.ihk.store.R;

public final class StoreFragmentStoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, whose return type is
   * narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat businessSetupLayout;

  @NonNull
  public final RecyclerView businessSetupRecyclerView;

  @NonNull
  public final AppCompatTextView membershipMsgTv;

  @NonNull
  public final LinearLayoutCompat moreToolsLayout;

  @NonNull
  public final RecyclerView moreToolsRecyclerView;

  @NonNull
  public final LinearLayoutCompat otherToolsLayout;

  @NonNull
  public final RecyclerView otherToolsRecyclerView;

  @NonNull
  public final RadiusImageView storeAvatarIv;

  @NonNull
  public final AppCompatImageView storeBgIv;

  @NonNull
  public final LinearLayoutCompat storeGuidanceLayout;

  @NonNull
  public final RecyclerView storeGuidanceRecyclerView;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final AppCompatTextView tvDeductionType;

  @NonNull
  public final AppCompatTextView tvInTrial;

  @NonNull
  public final LinearLayout valueAddedServicesLayout;

  @NonNull
  public final RecyclerView valueAddedServicesRecyclerView;

  /**
   * Private so that instances come only from bind, the one place that checks every view exists;
   * the parameter order matches the argument list at the end of bind, so adding a view means
   * changing both together.
   */
  private StoreFragmentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat businessSetupLayout,
      @NonNull RecyclerView businessSetupRecyclerView,
      @NonNull AppCompatTextView membershipMsgTv,
      @NonNull LinearLayoutCompat moreToolsLayout,
      @NonNull RecyclerView moreToolsRecyclerView,
      @NonNull LinearLayoutCompat otherToolsLayout,
      @NonNull RecyclerView otherToolsRecyclerView, @NonNull RadiusImageView storeAvatarIv,
      @NonNull AppCompatImageView storeBgIv, @NonNull LinearLayoutCompat storeGuidanceLayout,
      @NonNull RecyclerView storeGuidanceRecyclerView, @NonNull AppCompatTextView storeNameTv,
      @NonNull AppCompatTextView tvDeductionType, @NonNull AppCompatTextView tvInTrial,
      @NonNull LinearLayout valueAddedServicesLayout,
      @NonNull RecyclerView valueAddedServicesRecyclerView) {
    this.rootView = rootView;
    this.businessSetupLayout = businessSetupLayout;
    this.businessSetupRecyclerView = businessSetupRecyclerView;
    this.membershipMsgTv = membershipMsgTv;
    this.moreToolsLayout = moreToolsLayout;
    this.moreToolsRecyclerView = moreToolsRecyclerView;
    this.otherToolsLayout = otherToolsLayout;
    this.otherToolsRecyclerView = otherToolsRecyclerView;
    this.storeAvatarIv = storeAvatarIv;
    this.storeBgIv = storeBgIv;
    this.storeGuidanceLayout = storeGuidanceLayout;
    this.storeGuidanceRecyclerView = storeGuidanceRecyclerView;
    this.storeNameTv = storeNameTv;
    this.tvDeductionType = tvDeductionType;
    this.tvInTrial = tvInTrial;
    this.valueAddedServicesLayout = valueAddedServicesLayout;
    this.valueAddedServicesRecyclerView = valueAddedServicesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() to the view tree itself.
   */
  @NonNull
  public static StoreFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static StoreFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // keeps the inflater from attaching it so the attach can be done by addView below.
    View root = inflater.inflate(R.layout.store_fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after addView, so if bind throws, the root has already been added to parent
    // whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static StoreFragmentStoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id first, then breaks out of this block on null; lookups run in field
    // order, so when several views are missing the first in that order is the one reported.
    missingId: {
      id = R.id.business_setup_layout;
      LinearLayoutCompat businessSetupLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessSetupLayout == null) {
        break missingId;
      }

      id = R.id.business_setup_recycler_view;
      RecyclerView businessSetupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (businessSetupRecyclerView == null) {
        break missingId;
      }

      id = R.id.membership_msg_tv;
      AppCompatTextView membershipMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (membershipMsgTv == null) {
        break missingId;
      }

      id = R.id.more_tools_layout;
      LinearLayoutCompat moreToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreToolsLayout == null) {
        break missingId;
      }

      id = R.id.more_tools_recycler_view;
      RecyclerView moreToolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreToolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.other_tools_layout;
      LinearLayoutCompat otherToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherToolsLayout == null) {
        break missingId;
      }

      id = R.id.other_tools_recycler_view;
      RecyclerView otherToolsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherToolsRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_avatar_iv;
      RadiusImageView storeAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (storeAvatarIv == null) {
        break missingId;
      }

      id = R.id.store_bg_iv;
      AppCompatImageView storeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (storeBgIv == null) {
        break missingId;
      }

      id = R.id.store_guidance_layout;
      LinearLayoutCompat storeGuidanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeGuidanceLayout == null) {
        break missingId;
      }

      id = R.id.store_guidance_recycler_view;
      RecyclerView storeGuidanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeGuidanceRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      AppCompatTextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tv_deduction_type;
      AppCompatTextView tvDeductionType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionType == null) {
        break missingId;
      }

      id = R.id.tv_in_trial;
      AppCompatTextView tvInTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvInTrial == null) {
        break missingId;
      }

      id = R.id.value_added_services_layout;
      LinearLayout valueAddedServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueAddedServicesLayout == null) {
        break missingId;
      }

      id = R.id.value_added_services_recycler_view;
      RecyclerView valueAddedServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (valueAddedServicesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new StoreFragmentStoreBinding((ConstraintLayout) rootView, businessSetupLayout,
          businessSetupRecyclerView, membershipMsgTv, moreToolsLayout, moreToolsRecyclerView,
          otherToolsLayout, otherToolsRecyclerView, storeAvatarIv, storeBgIv, storeGuidanceLayout,
          storeGuidanceRecyclerView, storeNameTv, tvDeductionType, tvInTrial,
          valueAddedServicesLayout, valueAddedServicesRecyclerView);
    }
    // Example: if business_setup_layout and business_setup_recycler_view are found but
    // membership_msg_tv is not, id still equals R.id.membership_msg_tv here, and getResourceName
    // yields a full name in the form package:id/membership_msg_tv, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
