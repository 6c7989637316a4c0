/*
 * Gives typed access to the four AppCompatTextView children of the store_item_combos_food layout,
 * whose root must be a LinearLayout. Either inflate overload builds the view tree and passes its
 * root to bind, which can also wrap a tree inflated elsewhere. bind resolves each child id in a
 * fixed order and only then calls the private constructor. A missing child ends in a
 * NullPointerException naming its id, so every field of a returned binding is non-null.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemCombosFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView foodName;

  @NonNull
  public final AppCompatTextView foodPrice;

  @NonNull
  public final AppCompatTextView originalPrice;

  @NonNull
  public final AppCompatTextView originalPriceLineTv;

  private StoreItemCombosFoodBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView foodName, @NonNull AppCompatTextView foodPrice,
      @NonNull AppCompatTextView originalPrice,
      @NonNull AppCompatTextView originalPriceLineTv) {
    this.rootView = rootView;
    this.foodName = foodName;
    this.foodPrice = foodPrice;
    this.originalPrice = originalPrice;
    this.originalPriceLineTv = originalPriceLineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemCombosFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemCombosFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it build layout params for the root, while false keeps it
    // from attaching, so it returns the layout root rather than parent, which is what bind needs.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.store_item_combos_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemCombosFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.food_name;
      AppCompatTextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_price;
      AppCompatTextView foodPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodPrice == null) {
        break missingId;
      }

      id = R.id.original_price;
      AppCompatTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.original_price_line_tv;
      AppCompatTextView originalPriceLineTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceLineTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new StoreItemCombosFoodBinding((LinearLayout) rootView, foodName, foodPrice,
          originalPrice, originalPriceLineTv);
    }
    // Example: with food_name and food_price found but original_price absent, id still holds
    // R.id.original_price, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
