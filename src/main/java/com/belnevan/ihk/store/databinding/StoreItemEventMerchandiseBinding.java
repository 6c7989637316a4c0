/*
 * Wraps one inflated merchandise row whose root is a LinearLayoutCompat and holds four
 * AppCompatTextViews and a plain View as fields. Both inflate overloads lead to bind, which
 * resolves each of the five children by id in order and throws on the first missing one; otherwise
 * the private constructor stores them unchanged. getRoot returns the view that bind was given.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemEventMerchandiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView foodName;

  @NonNull
  public final AppCompatTextView originalPrice;

  @NonNull
  public final View originalPriceLineTv;

  @NonNull
  public final AppCompatTextView specialPrice;

  @NonNull
  public final AppCompatTextView startTv;

  private StoreItemEventMerchandiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView foodName, @NonNull AppCompatTextView originalPrice,
      @NonNull View originalPriceLineTv, @NonNull AppCompatTextView specialPrice,
      @NonNull AppCompatTextView startTv) {
    this.rootView = rootView;
    this.foodName = foodName;
    this.originalPrice = originalPrice;
    this.originalPriceLineTv = originalPriceLineTv;
    this.specialPrice = specialPrice;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemEventMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemEventMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method controls attaching. parent, when present,
    // only provides layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.store_item_event_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemEventMerchandiseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.food_name;
      AppCompatTextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.original_price;
      AppCompatTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // original_price_line_tv is typed as a plain View, so any view class at that id passes this
      // lookup.
      id = R.id.original_price_line_tv;
      View originalPriceLineTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceLineTv == null) {
        break missingId;
      }

      id = R.id.special_price;
      AppCompatTextView specialPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialPrice == null) {
        break missingId;
      }

      id = R.id.start_tv;
      AppCompatTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast; another root type throws
      // ClassCastException instead of the missing-view error.
      return new StoreItemEventMerchandiseBinding((LinearLayoutCompat) rootView, foodName,
          originalPrice, originalPriceLineTv, specialPrice, startTv);
    }
    // Example: with food_name and original_price present but original_price_line_tv absent, id
    // holds R.id.original_price_line_tv, and special_price and start_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
