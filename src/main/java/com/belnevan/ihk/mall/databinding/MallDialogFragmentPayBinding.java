/*
 * Binds the mall_dialog_fragment_pay layout, whose root is a ConstraintLayout, to seven typed
 * child fields. The inflate overloads create the view tree and pass its root to bind. bind
 * searches the root's descendants for each required id in a fixed order and builds the binding
 * only when all are found. The first absent id ends the search and is reported by resource name in
 * a NullPointerException. The object keeps no other state, so each newly inflated tree needs a new
 * binding.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

public final class MallDialogFragmentPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPayTypes;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  private MallDialogFragmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPayTypes, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvComplete, @NonNull TextView tvPayType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPayTypes = rvPayTypes;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvComplete = tvComplete;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to build params
    // for, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_dialog_fragment_pay, parent, false);
    // A non-null parent is required when attachToParent is true. The inflate call above never
    // attaches, so this is the only place the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogFragmentPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order from ivClose to tvTitle, and the return inside the block is
    // reached only if all seven lookups succeed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_pay_types;
      RecyclerView rvPayTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPayTypes == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallDialogFragmentPayBinding((ConstraintLayout) rootView, ivClose, rvPayTypes,
          tvAmount, tvAmountUnit, tvComplete, tvPayType, tvTitle);
    }
    // For example, a layout that has iv_close but lacks rv_pay_types leaves the block with id set
    // to R.id.rv_pay_types. The message then ends in id/rv_pay_types, and tv_amount onward is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
