/*
 * Wraps the store_item_printer_method layout, whose root is a single AppCompatTextView, so the
 * binding carries no child fields and getRoot returns that text view.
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

public final class StoreItemPrinterMethodBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private StoreItemPrinterMethodBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrinterMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrinterMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_printer_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrinterMethodBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast, since casting null succeeds, and would
    // be stored as the root. A non-null view of another class fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreItemPrinterMethodBinding((AppCompatTextView) rootView);
  }
}
