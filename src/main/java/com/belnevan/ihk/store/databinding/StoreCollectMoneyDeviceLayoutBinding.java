/*
 * Turns the collect-money device layout into typed fields. It either inflates the layout or wraps
 * a given view, resolves fourteen child views by id, and keeps them in public final fields next to
 * the root ConstraintLayout. Callers work with the views through these fields, and getRoot gives
 * the top view for adding to a window or parent. Both inflate overloads hand the new view to bind.
 * bind returns only after every lookup has succeeded, so no half-filled binding is ever built;
 * otherwise it throws for the first missing id.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreCollectMoneyDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activateNewDeviceTv;

  @NonNull
  public final AppCompatTextView activatedLine;

  @NonNull
  public final AppCompatTextView activatedUnitTv;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view. It is still found and
   * required like the text views, so removing barrier_desc from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierDesc;

  @NonNull
  public final AppCompatTextView businessNameDescTv;

  @NonNull
  public final AppCompatTextView businessNameTv;

  @NonNull
  public final AppCompatTextView businessNoDescTv;

  @NonNull
  public final AppCompatTextView businessNoTv;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCollectMoneyDevices;

  /**
   * bind only finds this list. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final AppCompatTextView storeNameDescTv;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final AppCompatTextView storeNoDescTv;

  @NonNull
  public final AppCompatTextView storeNoTv;

  @NonNull
  public final TextView tvNoData;

  private StoreCollectMoneyDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activateNewDeviceTv, @NonNull AppCompatTextView activatedLine,
      @NonNull AppCompatTextView activatedUnitTv, @NonNull Barrier barrierDesc,
      @NonNull AppCompatTextView businessNameDescTv, @NonNull AppCompatTextView businessNameTv,
      @NonNull AppCompatTextView businessNoDescTv, @NonNull AppCompatTextView businessNoTv,
      @NonNull ConstraintLayout clCollectMoneyDevices, @NonNull RecyclerView devicesRecyclerView,
      @NonNull AppCompatTextView storeNameDescTv, @NonNull AppCompatTextView storeNameTv,
      @NonNull AppCompatTextView storeNoDescTv, @NonNull AppCompatTextView storeNoTv,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.activateNewDeviceTv = activateNewDeviceTv;
    this.activatedLine = activatedLine;
    this.activatedUnitTv = activatedUnitTv;
    this.barrierDesc = barrierDesc;
    this.businessNameDescTv = businessNameDescTv;
    this.businessNameTv = businessNameTv;
    this.businessNoDescTv = businessNoDescTv;
    this.businessNoTv = businessNoTv;
    this.clCollectMoneyDevices = clCollectMoneyDevices;
    this.devicesRecyclerView = devicesRecyclerView;
    this.storeNameDescTv = storeNameDescTv;
    this.storeNameTv = storeNameTv;
    this.storeNoDescTv = storeNoDescTv;
    this.storeNoTv = storeNoTv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCollectMoneyDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // width and height attributes take effect only once some parent lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCollectMoneyDeviceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by the addView below instead.
    // Passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.store_collect_money_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCollectMoneyDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order of fourteen. For example, if only store_no_tv is missing,
    // the first twelve lookups succeed, id is left at R.id.store_no_tv, tv_no_data is never
    // searched, and the error names store_no_tv.
    missingId: {
      id = R.id.activate_new_device_tv;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the declared type on assignment, so an id on a view of
      // another class fails with a ClassCastException rather than the missing-view error.
      AppCompatTextView activateNewDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (activateNewDeviceTv == null) {
        break missingId;
      }

      id = R.id.activated_line;
      AppCompatTextView activatedLine = ViewBindings.findChildViewById(rootView, id);
      if (activatedLine == null) {
        break missingId;
      }

      id = R.id.activated_unit_tv;
      AppCompatTextView activatedUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (activatedUnitTv == null) {
        break missingId;
      }

      id = R.id.barrier_desc;
      Barrier barrierDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierDesc == null) {
        break missingId;
      }

      id = R.id.business_name_desc_tv;
      AppCompatTextView businessNameDescTv = ViewBindings.findChildViewById(rootView, id);
      if (businessNameDescTv == null) {
        break missingId;
      }

      id = R.id.business_name_tv;
      AppCompatTextView businessNameTv = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTv == null) {
        break missingId;
      }

      id = R.id.business_no_desc_tv;
      AppCompatTextView businessNoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (businessNoDescTv == null) {
        break missingId;
      }

      id = R.id.business_no_tv;
      AppCompatTextView businessNoTv = ViewBindings.findChildViewById(rootView, id);
      if (businessNoTv == null) {
        break missingId;
      }

      // The root stands in for this view without a lookup. Because the cast sits here, a root of
      // another type throws a ClassCastException only after the first eight lookups have passed.
      ConstraintLayout clCollectMoneyDevices = (ConstraintLayout) rootView;

      id = R.id.devices_recycler_view;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_name_desc_tv;
      AppCompatTextView storeNameDescTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameDescTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      AppCompatTextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.store_no_desc_tv;
      AppCompatTextView storeNoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNoDescTv == null) {
        break missingId;
      }

      id = R.id.store_no_tv;
      AppCompatTextView storeNoTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNoTv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as
      // clCollectMoneyDevices.
      return new StoreCollectMoneyDeviceLayoutBinding((ConstraintLayout) rootView,
          activateNewDeviceTv, activatedLine, activatedUnitTv, barrierDesc, businessNameDescTv,
          businessNameTv, businessNoDescTv, businessNoTv, clCollectMoneyDevices, devicesRecyclerView,
          storeNameDescTv, storeNameTv, storeNoDescTv, storeNoTv, tvNoData);
    }
    // This line is reached only through a break, so id always holds the lookup that returned null.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
