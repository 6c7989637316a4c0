/*
 * Binds the order_item_tag_number layout, giving typed access to its selectIv image, its
 * tagNumberTv text and its ConstraintLayout root. Both inflate overloads build the tree and pass
 * it to bind. bind resolves the two ids in order, and only when both are found does it call the
 * private constructor. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.belnevan.ihk.order.databinding;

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

import com.belnevan.ihk.order.R;

public final class OrderItemTagNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null because bind refuses to construct unless this lookup returned a view.
   */
  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final AppCompatTextView tagNumberTv;

  private OrderItemTagNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectIv, @NonNull AppCompatTextView tagNumberTv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.tagNumberTv = tagNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemTagNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemTagNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the optional add below keeps the return value as the layout's
    // own root.
    View root = inflater.inflate(R.layout.order_item_tag_number, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemTagNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // select_iv is checked before tag_number_tv, so when both are missing the message names
      // select_iv.
      id = R.id.select_iv;
      // The assignment casts the found view, so a view under select_iv that is not an
      // AppCompatImageView throws ClassCastException.
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tag_number_tv;
      AppCompatTextView tagNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tagNumberTv == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must also be a ConstraintLayout, or the
      // cast throws.
      return new OrderItemTagNumberBinding((ConstraintLayout) rootView, selectIv, tagNumberTv);
    }
    // id still holds the failing lookup's value, so its resource name identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
