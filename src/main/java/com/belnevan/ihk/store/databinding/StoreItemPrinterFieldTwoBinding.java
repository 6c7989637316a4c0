/*
 * Binds the store_item_printer_field_two layout: a ConstraintLayout root holding two image views,
 * a LinearLayoutCompat title container and two text views. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves all five ids before creating the binding and
 * throws NullPointerException naming the first id it cannot find. The resulting object only stores
 * references and keeps no other state.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemPrinterFieldTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivField;

  @NonNull
  public final AppCompatImageView ivTips;

  /**
   * layoutTitle and tvTitle are looked up separately by id under the root, so bind does not itself
   * require the title text view to sit inside layoutTitle.
   */
  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private StoreItemPrinterFieldTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivField, @NonNull AppCompatImageView ivTips,
      @NonNull LinearLayoutCompat layoutTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivField = ivField;
    this.ivTips = ivTips;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrinterFieldTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrinterFieldTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it lets the inflater build the root's layout params from the
    // parent's type, while attaching happens only through the addView below. attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.store_item_printer_field_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrinterFieldTwoBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.layout_title;
      LinearLayoutCompat layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded. The constructor stores each view as
      // passed, in the same order as the lookups.
      return new StoreItemPrinterFieldTwoBinding((ConstraintLayout) rootView, ivField, ivTips,
          layoutTitle, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
