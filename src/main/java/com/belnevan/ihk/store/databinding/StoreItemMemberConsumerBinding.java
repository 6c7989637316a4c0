/*
 * Gives typed access to the views of the store_item_member_consumer layout: a ConstraintLayout
 * root and three AppCompatTextView children found by ID. Both inflate overloads end in bind, and a
 * caller that already holds an inflated view can call bind directly. bind looks up each child
 * once, in a fixed order, and keeps it in a final field, so later code reads the fields with no
 * further searches. If any child is absent, it throws rather than returning a partly filled
 * binding.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemMemberConsumerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; the cast in bind is what makes it a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mealsTypeTv;

  @NonNull
  public final AppCompatTextView orderAmountTv;

  @NonNull
  public final AppCompatTextView orderTimeTv;

  private StoreItemMemberConsumerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mealsTypeTv, @NonNull AppCompatTextView orderAmountTv,
      @NonNull AppCompatTextView orderTimeTv) {
    this.rootView = rootView;
    this.mealsTypeTv = mealsTypeTv;
    this.orderAmountTv = orderAmountTv;
    this.orderTimeTv = orderTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attaching waits
    // for the explicit addView below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.store_item_member_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberConsumerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if order_amount_tv is absent, order_time_tv is never searched.
    missingId: {
      id = R.id.meals_type_tv;
      AppCompatTextView mealsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mealsTypeTv == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      AppCompatTextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      AppCompatTextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      return new StoreItemMemberConsumerBinding((ConstraintLayout) rootView, mealsTypeTv,
          orderAmountTv, orderTimeTv);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
