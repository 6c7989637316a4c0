/*
 * Wraps one inflated row whose root is a ConstraintLayout, exposing two InternalEditText inputs,
 * their two labels, a Guideline and a delete ImageView. inflate builds the view tree and hands it
 * to bind, which resolves each child by id and fails on the first one that is absent; the private
 * constructor only stores what bind found. Callers read or change the views through the public
 * final fields and reach the row itself through getRoot.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.InternalEditText;
import com.belnevan.ihk.store.R;

public final class StoreItemEditDeliveryFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InternalEditText etFreight;

  @NonNull
  public final InternalEditText etThreshold;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvThreshold;

  private StoreItemEditDeliveryFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InternalEditText etFreight, @NonNull InternalEditText etThreshold,
      @NonNull Guideline guideLine, @NonNull ImageView ivDelete, @NonNull TextView tvFreight,
      @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.etFreight = etFreight;
    this.etThreshold = etThreshold;
    this.guideLine = guideLine;
    this.ivDelete = ivDelete;
    this.tvFreight = tvFreight;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemEditDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemEditDeliveryFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params without adding
    // the root. The add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.store_item_edit_delivery_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemEditDeliveryFeeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_freight;
      InternalEditText etFreight = ViewBindings.findChildViewById(rootView, id);
      if (etFreight == null) {
        break missingId;
      }

      id = R.id.et_threshold;
      InternalEditText etThreshold = ViewBindings.findChildViewById(rootView, id);
      if (etThreshold == null) {
        break missingId;
      }

      // The Guideline counts as a required view like the others, so a layout without guide_line
      // cannot be bound.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      return new StoreItemEditDeliveryFeeBinding((ConstraintLayout) rootView, etFreight, etThreshold,
          guideLine, ivDelete, tvFreight, tvThreshold);
    }
    // Example: with et_freight present and et_threshold missing, the break leaves id at
    // R.id.et_threshold, and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
