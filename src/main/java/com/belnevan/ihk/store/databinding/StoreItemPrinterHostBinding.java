/*
 * Gives typed access to the two text views of the store_item_printer_host layout under its
 * ConstraintLayout root. bind resolves tv_binding_printer_count and then tv_printer_host_name, and
 * returns a binding only if both exist. Either inflate overload creates the view tree and passes
 * it to bind.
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

public final class StoreItemPrinterHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBindingPrinterCount;

  @NonNull
  public final AppCompatTextView tvPrinterHostName;

  private StoreItemPrinterHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBindingPrinterCount,
      @NonNull AppCompatTextView tvPrinterHostName) {
    this.rootView = rootView;
    this.tvBindingPrinterCount = tvBindingPrinterCount;
    this.tvPrinterHostName = tvPrinterHostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemPrinterHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemPrinterHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item_printer_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemPrinterHostBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. So when tv_binding_printer_count is present but
    // tv_printer_host_name is not, the break leaves id at the second value and the exception names
    // that id.
    missingId: {
      id = R.id.tv_binding_printer_count;
      AppCompatTextView tvBindingPrinterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPrinterCount == null) {
        break missingId;
      }

      id = R.id.tv_printer_host_name;
      AppCompatTextView tvPrinterHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterHostName == null) {
        break missingId;
      }

      return new StoreItemPrinterHostBinding((ConstraintLayout) rootView, tvBindingPrinterCount,
          tvPrinterHostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
