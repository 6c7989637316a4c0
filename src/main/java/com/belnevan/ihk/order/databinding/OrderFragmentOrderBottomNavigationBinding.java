/*
 * Binds the order_fragment_order_bottom_navigation layout, whose root is a CardView, to eleven
 * typed fields: two ConstraintLayout Groups, two ImageViews and seven TextViews. Callers get an
 * instance in one of two ways. inflate creates the view tree and can add it to a parent; bind
 * wraps a tree that already exists. Both routes resolve every child in bind, and an instance
 * exists only when all eleven were found.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentOrderBottomNavigationBinding implements ViewBinding {
  /**
   * Private root, kept as CardView so getRoot can return that type without a cast by the caller.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A Group propagates visibility set on it to every view it references in the layout, so those
   * views can be shown or hidden in one call.
   */
  @NonNull
  public final Group groupCashBox;

  /**
   * Same kind of Group as groupCashBox, covering whichever views the layout lists for it.
   */
  @NonNull
  public final Group groupPrint;

  @NonNull
  public final ImageView ivCashBox;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvCashBox;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrint;

  private OrderFragmentOrderBottomNavigationBinding(@NonNull CardView rootView,
      @NonNull Group groupCashBox, @NonNull Group groupPrint, @NonNull ImageView ivCashBox,
      @NonNull ImageView ivPrint, @NonNull TextView tvAmount, @NonNull TextView tvAmountHint,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvCashBox, @NonNull TextView tvComplete,
      @NonNull TextView tvMore, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.groupCashBox = groupCashBox;
    this.groupPrint = groupPrint;
    this.ivCashBox = ivCashBox;
    this.ivPrint = ivPrint;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCashBox = tvCashBox;
    this.tvComplete = tvComplete;
    this.tvMore = tvMore;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOrderBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's XML layout attributes unapplied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOrderBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; inflating with attach would return
    // the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.order_fragment_order_bottom_navigation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentOrderBottomNavigationBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. Example: if tv_amount_hint is
    // absent, the two groups, both images and tv_amount are found, id becomes R.id.tv_amount_hint,
    // and the break sends that id to the throw.
    missingId: {
      id = R.id.group_cash_box;
      Group groupCashBox = ViewBindings.findChildViewById(rootView, id);
      if (groupCashBox == null) {
        break missingId;
      }

      id = R.id.group_print;
      Group groupPrint = ViewBindings.findChildViewById(rootView, id);
      if (groupPrint == null) {
        break missingId;
      }

      id = R.id.iv_cash_box;
      ImageView ivCashBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBox == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_cash_box;
      TextView tvCashBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBox == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here, after all
      // eleven children were found.
      return new OrderFragmentOrderBottomNavigationBinding((CardView) rootView, groupCashBox,
          groupPrint, ivCashBox, ivPrint, tvAmount, tvAmountHint, tvAmountUnit, tvCashBox,
          tvComplete, tvMore, tvPrint);
    }
    // Resolves the int id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
