/*
 * Wraps the store_item_printer_field_four layout, whose root is itself an AppCompatTextView with
 * no child views to bind, so the binding holds only that root.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.store.R;

public final class StoreItemPrinterFieldFourBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private StoreItemPrinterFieldFourBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrinterFieldFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrinterFieldFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_printer_field_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrinterFieldFourBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the only checks are this null test and the cast
    // below. The cast throws ClassCastException if the view passed in is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreItemPrinterFieldFourBinding((AppCompatTextView) rootView);
  }
}
