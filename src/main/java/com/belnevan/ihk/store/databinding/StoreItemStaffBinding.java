/*
 * Holds typed references to the five views of the store_item_staff layout, so callers reach them
 * as fields instead of looking them up again. Either inflate overload builds the layout and hands
 * its root to bind, and bind can also be called on a view that is already inflated. bind looks up
 * each required child in a fixed order and throws on the first one not found, naming its resource,
 * so a returned instance has every field set. The fields are final and are set once in the private
 * constructor.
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

public final class StoreItemStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final AppCompatTextView tvStaffName;

  @NonNull
  public final AppCompatTextView tvStaffState;

  @NonNull
  public final AppCompatTextView tvStaffType;

  private StoreItemStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSwitch, @NonNull LinearLayoutCompat llName,
      @NonNull AppCompatTextView tvStaffName, @NonNull AppCompatTextView tvStaffState,
      @NonNull AppCompatTextView tvStaffType) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.llName = llName;
    this.tvStaffName = tvStaffName;
    this.tvStaffState = tvStaffState;
    this.tvStaffType = tvStaffType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by hand below, so bind receives the item's root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemStaffBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared throw below, with id still
    // holding the resource id that was not found. For example, if tv_staff_state is absent, the
    // lookups for iv_switch, ll_name and tv_staff_name succeed and the message names
    // tv_staff_state.
    missingId: {
      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      AppCompatTextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      id = R.id.tv_staff_state;
      AppCompatTextView tvStaffState = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffState == null) {
        break missingId;
      }

      id = R.id.tv_staff_type;
      AppCompatTextView tvStaffType = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new StoreItemStaffBinding((ConstraintLayout) rootView, ivSwitch, llName, tvStaffName,
          tvStaffState, tvStaffType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
