/*
 * Binds the store_item_combos layout: a LinearLayout root holding eleven required children, nine
 * AppCompatTextViews, one AppCompatImageView and one RecyclerView. inflate builds the tree and
 * delegates to bind. bind looks each child up by ID in field order and passes them all to the
 * private constructor. The first lookup that returns null ends bind with a NullPointerException
 * naming that ID, so no binding is created with a missing child.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemCombosBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its type narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a non-null lookup
   * in bind.
   */
  @NonNull
  public final AppCompatTextView combosFoodCount;

  @NonNull
  public final AppCompatImageView combosFoodCountIv;

  @NonNull
  public final AppCompatTextView combosName;

  @NonNull
  public final AppCompatTextView combosTheme;

  @NonNull
  public final AppCompatTextView dinePriceTv;

  @NonNull
  public final AppCompatTextView eventTime;

  @NonNull
  public final AppCompatTextView finish;

  @NonNull
  public final RecyclerView foodRecyclerView;

  @NonNull
  public final AppCompatTextView lookData;

  @NonNull
  public final AppCompatTextView lookDetail;

  @NonNull
  public final AppCompatTextView specialPriceTv;

  /**
   * Private so instances come only from bind; its parameter order must match the argument list at
   * the end of bind, and because several parameters share the AppCompatTextView type, a swapped
   * order would still compile but bind views to the wrong fields.
   */
  private StoreItemCombosBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView combosFoodCount,
      @NonNull AppCompatImageView combosFoodCountIv, @NonNull AppCompatTextView combosName,
      @NonNull AppCompatTextView combosTheme, @NonNull AppCompatTextView dinePriceTv,
      @NonNull AppCompatTextView eventTime, @NonNull AppCompatTextView finish,
      @NonNull RecyclerView foodRecyclerView, @NonNull AppCompatTextView lookData,
      @NonNull AppCompatTextView lookDetail, @NonNull AppCompatTextView specialPriceTv) {
    this.rootView = rootView;
    this.combosFoodCount = combosFoodCount;
    this.combosFoodCountIv = combosFoodCountIv;
    this.combosName = combosName;
    this.combosTheme = combosTheme;
    this.dinePriceTv = dinePriceTv;
    this.eventTime = eventTime;
    this.finish = finish;
    this.foodRecyclerView = foodRecyclerView;
    this.lookData = lookData;
    this.lookDetail = lookDetail;
    this.specialPriceTv = specialPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemCombosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemCombosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_combos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after addView, so a failing bind leaves the root already added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static StoreItemCombosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value names the failed lookup after a break.
    int id;
    // Each step stores the ID in id before the lookup and breaks on null; the eleven checks run in
    // field order, so when several views are missing the earliest in that order is reported.
    missingId: {
      id = R.id.combos_food_count;
      AppCompatTextView combosFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (combosFoodCount == null) {
        break missingId;
      }

      id = R.id.combos_food_count_iv;
      AppCompatImageView combosFoodCountIv = ViewBindings.findChildViewById(rootView, id);
      if (combosFoodCountIv == null) {
        break missingId;
      }

      id = R.id.combos_name;
      AppCompatTextView combosName = ViewBindings.findChildViewById(rootView, id);
      if (combosName == null) {
        break missingId;
      }

      id = R.id.combos_theme;
      AppCompatTextView combosTheme = ViewBindings.findChildViewById(rootView, id);
      if (combosTheme == null) {
        break missingId;
      }

      id = R.id.dine_price_tv;
      AppCompatTextView dinePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dinePriceTv == null) {
        break missingId;
      }

      id = R.id.event_time;
      AppCompatTextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.finish;
      AppCompatTextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.food_recycler_view;
      RecyclerView foodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foodRecyclerView == null) {
        break missingId;
      }

      id = R.id.look_data;
      AppCompatTextView lookData = ViewBindings.findChildViewById(rootView, id);
      if (lookData == null) {
        break missingId;
      }

      id = R.id.look_detail;
      AppCompatTextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.special_price_tv;
      AppCompatTextView specialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all eleven children
      // were found.
      return new StoreItemCombosBinding((LinearLayout) rootView, combosFoodCount,
          combosFoodCountIv, combosName, combosTheme, dinePriceTv, eventTime, finish,
          foodRecyclerView, lookData, lookDetail, specialPriceTv);
    }
    // Example: if the first six lookups succeed and the finish view is absent, id is R.id.finish
    // here, and the message ends with a name in the form package:id/finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
