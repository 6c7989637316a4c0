/*
 * Holds typed references to the root ConstraintLayout of the
 * store_item_print_device_content_distributed layout and eight named children: two Groups, four
 * image views and two text views. Both inflate methods create the tree from that layout and pass
 * its root to bind, which can also be called directly on an existing tree. bind looks up each
 * child by id in field order and constructs the object only if all eight are found. Otherwise it
 * throws, naming the first id that was missing.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemPrintDeviceContentDistributedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this field or on groupPrinterStatus shows or hides a set of views at once.
   */
  @NonNull
  public final Group groupOnline;

  @NonNull
  public final Group groupPrinterStatus;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances exist only after bind has found all eight children.
   */
  private StoreItemPrintDeviceContentDistributedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOnline, @NonNull Group groupPrinterStatus,
      @NonNull AppCompatImageView ivLogo, @NonNull ImageView ivNext, @NonNull ImageView ivShape,
      @NonNull ImageView ivStatus, @NonNull TextView tvNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.groupOnline = groupOnline;
    this.groupPrinterStatus = groupPrinterStatus;
    this.ivLogo = ivLogo;
    this.ivNext = ivNext;
    this.ivShape = ivShape;
    this.ivStatus = ivStatus;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrintDeviceContentDistributedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrintDeviceContentDistributedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false, so that the layout's
    // root, not the parent, comes back for binding.
    View root = inflater.inflate(R.layout.store_item_print_device_content_distributed, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrintDeviceContentDistributedBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The first failed lookup leaves this block with id set to the failed id; with both Groups
    // missing, for example, only group_online is reported, since it is checked first.
    missingId: {
      id = R.id.group_online;
      // The implicit cast to Group throws ClassCastException if the view with this id is of
      // another class.
      Group groupOnline = ViewBindings.findChildViewById(rootView, id);
      if (groupOnline == null) {
        break missingId;
      }

      id = R.id.group_printer_status;
      Group groupPrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupPrinterStatus == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded; the root itself must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new StoreItemPrintDeviceContentDistributedBinding((ConstraintLayout) rootView,
          groupOnline, groupPrinterStatus, ivLogo, ivNext, ivShape, ivStatus, tvNum, tvStatus);
    }
    // The failed id is resolved to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
