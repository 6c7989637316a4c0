/*
 * Holds typed references to the views of the store_item_printer_device layout: a ConstraintLayout
 * root, one image view and two text views. Callers get an instance in one of two ways: through
 * either inflate overload, both of which end in bind, or by calling bind on a view tree they
 * already have. bind resolves every child by id before constructing, so a returned instance never
 * holds a null field. A layout that lacks any of the ids fails at bind time, with the resource
 * name in the message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemPrinterDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPrinterDeviceType;

  @NonNull
  public final AppCompatTextView tvPrinterSn;

  @NonNull
  public final AppCompatTextView tvUnbound;

  private StoreItemPrinterDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPrinterDeviceType, @NonNull AppCompatTextView tvPrinterSn,
      @NonNull AppCompatTextView tvUnbound) {
    this.rootView = rootView;
    this.ivPrinterDeviceType = ivPrinterDeviceType;
    this.tvPrinterSn = tvPrinterSn;
    this.tvUnbound = tvUnbound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrinterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrinterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, and with attachToParent true a null parent makes that
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.store_item_printer_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrinterDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the first view not found, which the code below turns into a resource name.
    missingId: {
      id = R.id.iv_printer_device_type;
      AppCompatImageView ivPrinterDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_printer_sn;
      AppCompatTextView tvPrinterSn = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterSn == null) {
        break missingId;
      }

      id = R.id.tv_unbound;
      AppCompatTextView tvUnbound = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbound == null) {
        break missingId;
      }

      return new StoreItemPrinterDeviceBinding((ConstraintLayout) rootView, ivPrinterDeviceType,
          tvPrinterSn, tvUnbound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
