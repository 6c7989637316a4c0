/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * ten required child views by ID and only then calls the private constructor, so a returned
 * instance never has a null field. The root must be a ConstraintLayout, since bind casts it. All
 * fields are final, so one instance stays tied to the view tree it was bound to.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemEditCombinationSubContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final Group groupStatus;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View shape;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only route to an instance is bind, which has already checked each argument
   * for null.
   */
  private GoodsItemEditCombinationSubContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText etPrice, @NonNull Group groupStatus,
      @NonNull ImageView iv, @NonNull ImageView ivDelete, @NonNull View shape,
      @NonNull TextView tvPriceHint, @NonNull TextView tvPriceUnit, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.etPrice = etPrice;
    this.groupStatus = groupStatus;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.shape = shape;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemEditCombinationSubContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemEditCombinationSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout's own root instead of the parent; attaching happens explicitly
    // just below.
    View root = inflater.inflate(R.layout.goods_item_edit_combination_sub_content, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemEditCombinationSubContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the first missing
    // view in this order. For example, if container is found but et_price is absent, id ends as
    // the et_price ID and the later views are not searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new GoodsItemEditCombinationSubContentBinding((ConstraintLayout) rootView, container,
          etPrice, groupStatus, iv, ivDelete, shape, tvPriceHint, tvPriceUnit, tvStatus, tvTitle);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
