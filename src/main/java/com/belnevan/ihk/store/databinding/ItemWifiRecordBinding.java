/*
 * Binds the item_wifi_record layout to typed fields: the root ConstraintLayout, one
 * AppCompatImageView and four AppCompatTextViews. Both inflate overloads delegate to bind, which
 * checks the five IDs beneath the root in a fixed order and builds the binding only when all are
 * found. The first missing ID ends the checks and is reported by name in a NullPointerException.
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

public final class ItemWifiRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWifiCode;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Private; instances come only from bind, so each field is non-null and fixed for the binding's
   * lifetime.
   */
  private ItemWifiRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWifiCode, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.ivWifiCode = ivWifiCode;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root picks up that parent's layout params but is not attached until
    // the check below. If attachToParent is true and the parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_wifi_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: if only tv_remark is missing, the first four lookups succeed, id ends as
      // R.id.tv_remark, and the exception message names tv_remark.
      id = R.id.iv_wifi_code;
      AppCompatImageView ivWifiCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiCode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast expects rootView to be a ConstraintLayout and throws a ClassCastException for any
      // other view type.
      return new ItemWifiRecordBinding((ConstraintLayout) rootView, ivWifiCode, tvDelete, tvEdit,
          tvName, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
