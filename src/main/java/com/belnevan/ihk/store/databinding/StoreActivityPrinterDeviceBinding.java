/*
 * Holds typed references to the four required child views of the store_activity_printer_device
 * layout under a ConstraintLayout root: a recycler list, a top navigation bar and two text views.
 * Both inflate overloads end in bind. bind resolves every child by id and either returns a fully
 * populated instance or throws with the name of the first missing id, so callers never receive a
 * binding with a null view.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

@SuppressWarnings("all")
public final class StoreActivityPrinterDeviceBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPrinter;

  @NonNull
  public final TopNavigationView topNavigationView;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPrintTest;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private StoreActivityPrinterDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPrinter, @NonNull TopNavigationView topNavigationView,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvPrintTest) {
    this.rootView = rootView;
    this.recyclerViewPrinter = recyclerViewPrinter;
    this.topNavigationView = topNavigationView;
    this.tvDelete = tvDelete;
    this.tvPrintTest = tvPrintTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityPrinterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPrinterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving the actual adding to addView below. When attachToParent is true, parent is
    // dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.store_activity_printer_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityPrinterDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field-name order, so if both tv_delete and tv_print_test are absent the
    // exception names tv_delete. A view of the wrong class under one of these ids fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.recycler_view_printer;
      RecyclerView recyclerViewPrinter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrinter == null) {
        break missingId;
      }

      id = R.id.top_navigation_view;
      TopNavigationView topNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (topNavigationView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_print_test;
      AppCompatTextView tvPrintTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTest == null) {
        break missingId;
      }

      return new StoreActivityPrinterDeviceBinding((ConstraintLayout) rootView, recyclerViewPrinter,
          topNavigationView, tvDelete, tvPrintTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
