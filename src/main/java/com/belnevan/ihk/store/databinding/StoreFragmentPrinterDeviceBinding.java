/*
 * Gives typed, non-null access to the store_fragment_printer_device layout: three text views and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and throws if any is absent, so an instance exists only when every view was
 * found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.store.R;

public final class StoreFragmentPrinterDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCashRegisterPrinter;

  @NonNull
  public final AppCompatTextView tvKitchenPrinter;

  @NonNull
  public final AppCompatTextView tvNewPrinter;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private StoreFragmentPrinterDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCashRegisterPrinter,
      @NonNull AppCompatTextView tvKitchenPrinter, @NonNull AppCompatTextView tvNewPrinter,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tvCashRegisterPrinter = tvCashRegisterPrinter;
    this.tvKitchenPrinter = tvKitchenPrinter;
    this.tvNewPrinter = tvNewPrinter;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentPrinterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentPrinterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout root that bind needs; the parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.store_fragment_printer_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers must pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentPrinterDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // sought, so the code after it reports the first missing view in lookup order.
    missingId: {
      id = R.id.tv_cash_register_printer;
      AppCompatTextView tvCashRegisterPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRegisterPrinter == null) {
        break missingId;
      }

      id = R.id.tv_kitchen_printer;
      AppCompatTextView tvKitchenPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenPrinter == null) {
        break missingId;
      }

      id = R.id.tv_new_printer;
      AppCompatTextView tvNewPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrinter == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new StoreFragmentPrinterDeviceBinding((ConstraintLayout) rootView,
          tvCashRegisterPrinter, tvKitchenPrinter, tvNewPrinter, vp);
    }
    // For example, if tv_kitchen_printer is absent, id still holds R.id.tv_kitchen_printer and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
