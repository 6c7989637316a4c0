/*
 * Binds the user_item_map_address_poi layout: its ConstraintLayout root and six required children,
 * among them a Group, an ImageView, three TextViews and a plain View stored as v. Each inflate
 * overload ends in bind, which resolves every child by id in declaration order. It constructs the
 * binding only when all six are present, and otherwise throws naming the absent id.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;

/**
 * @noinspection ALL
 */
public final class UserItemMapAddressPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupDistance;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private UserItemMapAddressPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDistance, @NonNull ImageView ivStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.groupDistance = groupDistance;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMapAddressPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMapAddressPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_item_map_address_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMapAddressPoiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.group_distance;
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed one of the children instead of the layout root.
      return new UserItemMapAddressPoiBinding((ConstraintLayout) rootView, groupDistance, ivStatus,
          tvAddress, tvDistance, tvTitle, v);
    }
    // getResourceName turns the stored numeric id into its package:type/name form, for example the
    // name of tv_distance when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
