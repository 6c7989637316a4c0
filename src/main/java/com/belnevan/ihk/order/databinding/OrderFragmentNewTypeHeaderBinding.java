/*
 * Wraps the order_fragment_new_type_header layout so callers get typed references to its views
 * instead of looking each one up by id. A caller either inflates the layout through one of the two
 * inflate overloads, or passes an already inflated root to bind. Both routes end in bind. Bind
 * resolves every required child in a fixed order and hands them to the private constructor, or
 * throws naming the first one absent. The resulting object holds only final view references, so it
 * stays tied to the single view tree it was built from.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

/**
 * Each public field is non-null once an instance exists, because bind throws before the
 * constructor runs if any child is missing, so holders can use the fields without null checks.
 */
public final class OrderFragmentNewTypeHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group passes visibility set on it to each view it references in the layout,
   * so those views change together rather than one by one.
   */
  @NonNull
  public final Group deliveryTimeGroup;

  @NonNull
  public final AppCompatTextView deliveryTimeTv;

  @NonNull
  public final AppCompatTextView deliveryTimeUnitTv;

  @NonNull
  public final LinearLayoutCompat diningTypeLayout;

  @NonNull
  public final AppCompatTextView diningTypeTv;

  /**
   * Declared as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayoutCompat mealNumberLayout;

  @NonNull
  public final View mealNumberLineView;

  @NonNull
  public final AppCompatTextView mealNumberTv;

  /**
   * Like deliveryTimeGroup, a Group whose visibility reaches every view it references.
   */
  @NonNull
  public final Group mealTimeGroup;

  @NonNull
  public final View mealTimeLineView;

  @NonNull
  public final AppCompatTextView mealTimeTv;

  @NonNull
  public final AppCompatTextView mealTimeUnitTv;

  @NonNull
  public final AppCompatImageView orderTimeIv;

  @NonNull
  public final LinearLayoutCompat orderTimeLayout;

  @NonNull
  public final AppCompatTextView orderTimeTv;

  @NonNull
  public final LinearLayoutCompat tableNumberLayout;

  @NonNull
  public final AppCompatTextView tableNumberTv;

  @NonNull
  public final AppCompatTextView tableNumberUnitTv;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * arguments arrive in the same order bind looks them up.
   */
  private OrderFragmentNewTypeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group deliveryTimeGroup, @NonNull AppCompatTextView deliveryTimeTv,
      @NonNull AppCompatTextView deliveryTimeUnitTv,
      @NonNull LinearLayoutCompat diningTypeLayout, @NonNull AppCompatTextView diningTypeTv,
      @NonNull View lineView, @NonNull LinearLayoutCompat mealNumberLayout,
      @NonNull View mealNumberLineView, @NonNull AppCompatTextView mealNumberTv,
      @NonNull Group mealTimeGroup, @NonNull View mealTimeLineView,
      @NonNull AppCompatTextView mealTimeTv, @NonNull AppCompatTextView mealTimeUnitTv,
      @NonNull AppCompatImageView orderTimeIv, @NonNull LinearLayoutCompat orderTimeLayout,
      @NonNull AppCompatTextView orderTimeTv, @NonNull LinearLayoutCompat tableNumberLayout,
      @NonNull AppCompatTextView tableNumberTv, @NonNull AppCompatTextView tableNumberUnitTv) {
    this.rootView = rootView;
    this.deliveryTimeGroup = deliveryTimeGroup;
    this.deliveryTimeTv = deliveryTimeTv;
    this.deliveryTimeUnitTv = deliveryTimeUnitTv;
    this.diningTypeLayout = diningTypeLayout;
    this.diningTypeTv = diningTypeTv;
    this.lineView = lineView;
    this.mealNumberLayout = mealNumberLayout;
    this.mealNumberLineView = mealNumberLineView;
    this.mealNumberTv = mealNumberTv;
    this.mealTimeGroup = mealTimeGroup;
    this.mealTimeLineView = mealTimeLineView;
    this.mealTimeTv = mealTimeTv;
    this.mealTimeUnitTv = mealTimeUnitTv;
    this.orderTimeIv = orderTimeIv;
    this.orderTimeLayout = orderTimeLayout;
    this.orderTimeTv = orderTimeTv;
    this.tableNumberLayout = tableNumberLayout;
    this.tableNumberTv = tableNumberTv;
    this.tableNumberUnitTv = tableNumberUnitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the view handed to bind, or the one inflate created.
    return rootView;
  }

  @NonNull
  public static OrderFragmentNewTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root in the XML are not turned into
    // LayoutParams, so the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentNewTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attaching is
    // left false because inflating with attach returns the parent instead of the new view, and
    // bind needs the new view.
    View root = inflater.inflate(R.layout.order_fragment_new_type_header, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching first and binding after means a missing child still throws even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Example: if delivery_time_tv is absent, the delivery_time_group lookup succeeds, id is then
   * set to R.id.delivery_time_tv, that lookup returns null, and the break carries this id to the
   * throw below.
   */
  @NonNull
  public static OrderFragmentNewTypeHeaderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // Leaving this labelled block by break is the only way to reach the code after it; the success
    // path returns from inside, so the throw runs only on failure.
    missingId: {
      id = R.id.delivery_time_group;
      // The lookup result takes its type from the variable it is assigned to, so a child with the
      // right id but another class fails here with ClassCastException rather than reaching the
      // null check.
      Group deliveryTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeGroup == null) {
        break missingId;
      }

      id = R.id.delivery_time_tv;
      AppCompatTextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.delivery_time_unit_tv;
      AppCompatTextView deliveryTimeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeUnitTv == null) {
        break missingId;
      }

      id = R.id.dining_type_layout;
      LinearLayoutCompat diningTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (diningTypeLayout == null) {
        break missingId;
      }

      id = R.id.dining_type_tv;
      AppCompatTextView diningTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (diningTypeTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.meal_number_layout;
      LinearLayoutCompat mealNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealNumberLayout == null) {
        break missingId;
      }

      id = R.id.meal_number_line_view;
      View mealNumberLineView = ViewBindings.findChildViewById(rootView, id);
      if (mealNumberLineView == null) {
        break missingId;
      }

      id = R.id.meal_number_tv;
      AppCompatTextView mealNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mealNumberTv == null) {
        break missingId;
      }

      id = R.id.meal_time_group;
      Group mealTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeGroup == null) {
        break missingId;
      }

      id = R.id.meal_time_line_view;
      View mealTimeLineView = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeLineView == null) {
        break missingId;
      }

      id = R.id.meal_time_tv;
      AppCompatTextView mealTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeTv == null) {
        break missingId;
      }

      id = R.id.meal_time_unit_tv;
      AppCompatTextView mealTimeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeUnitTv == null) {
        break missingId;
      }

      id = R.id.order_time_iv;
      AppCompatImageView orderTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeIv == null) {
        break missingId;
      }

      id = R.id.order_time_layout;
      LinearLayoutCompat orderTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeLayout == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      AppCompatTextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.table_number_layout;
      LinearLayoutCompat tableNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberLayout == null) {
        break missingId;
      }

      id = R.id.table_number_tv;
      AppCompatTextView tableNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTv == null) {
        break missingId;
      }

      id = R.id.table_number_unit_tv;
      AppCompatTextView tableNumberUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberUnitTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all eighteen child lookups have succeeded.
      return new OrderFragmentNewTypeHeaderBinding((ConstraintLayout) rootView, deliveryTimeGroup,
          deliveryTimeTv, deliveryTimeUnitTv, diningTypeLayout, diningTypeTv, lineView,
          mealNumberLayout, mealNumberLineView, mealNumberTv, mealTimeGroup, mealTimeLineView,
          mealTimeTv, mealTimeUnitTv, orderTimeIv, orderTimeLayout, orderTimeTv,
          tableNumberLayout, tableNumberTv, tableNumberUnitTv);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message points
    // at the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
