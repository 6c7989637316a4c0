/*
 * Binds the store_item_printer_field_three layout, which holds two image views, a title text view
 * and an editable value view under a ConstraintLayout root. Instances come from bind, called
 * directly or through either inflate overload. bind checks for all four ids before constructing,
 * so every public field is non-null once an instance exists.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemPrinterFieldThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivField;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Unlike the field of the same name in StoreItemPrinterFieldTwoBinding, tvValue here is an
   * AppCompatEditText. Code that shares logic between the two bindings can treat these fields as
   * one type only through their common TextView ancestry.
   */
  @NonNull
  public final AppCompatEditText tvValue;

  private StoreItemPrinterFieldThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivField, @NonNull AppCompatImageView ivTips,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatEditText tvValue) {
    this.rootView = rootView;
    this.ivField = ivField;
    this.ivTips = ivTips;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrinterFieldThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrinterFieldThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_printer_field_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrinterFieldThreeBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order iv_field, iv_tips, tv_title, tv_value, and the break leaves
    // id at the first that failed. If only tv_value is missing, the three earlier lookups succeed
    // and the message names tv_value.
    missingId: {
      id = R.id.iv_field;
      AppCompatImageView ivField = ViewBindings.findChildViewById(rootView, id);
      if (ivField == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatEditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new StoreItemPrinterFieldThreeBinding((ConstraintLayout) rootView, ivField, ivTips,
          tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
