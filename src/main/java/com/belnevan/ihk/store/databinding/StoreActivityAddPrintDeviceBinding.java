/*
 * Binds the views of the store_activity_add_print_device layout to typed final fields, so callers
 * can reach them without their own findViewById calls. Both inflate methods inflate the layout and
 * pass its root to bind; a caller that already holds an inflated root can call bind directly. bind
 * looks up twenty-two views under the root in a fixed order and builds an instance only when every
 * lookup succeeds. The first id that is not found stops the search and throws, naming that id. The
 * root itself must be a ConstraintLayout.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps exactly
 * the view references that were found when bind ran.
 */
public final class StoreActivityAddPrintDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etPrinterNumber;

  /**
   * A ConstraintLayout helper whose visibility applies to all the views it references, so setting
   * it shows or hides them together.
   */
  @NonNull
  public final Group groupDesktopPrinter;

  @NonNull
  public final ImageView ivLanguageType;

  @NonNull
  public final ImageView ivScan;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linePrinterArea;

  @NonNull
  public final View linePrinterNumber;

  @NonNull
  public final View linePrinterSize;

  @NonNull
  public final View linePrinterStatus;

  @NonNull
  public final TextView tvArea;

  /**
   * Declared as AppCompatTextView, unlike most labels here; if the layout tag for this id were a
   * plain TextView, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCashTips;

  @NonNull
  public final TextView tvCashierTips;

  @NonNull
  public final TextView tvLanguageType;

  @NonNull
  public final TextView tvLanguageTypeTitle;

  @NonNull
  public final TextView tvPrintPrinterType;

  @NonNull
  public final AppCompatTextView tvPrinterArea;

  @NonNull
  public final AppCompatTextView tvPrinterAreaTitle;

  @NonNull
  public final TextView tvPrinterNumberTitle;

  @NonNull
  public final TextView tvPrinterSize;

  @NonNull
  public final TextView tvPrinterSizeTitle;

  @NonNull
  public final TextView tvPrinterStatusTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityAddPrintDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText etPrinterNumber,
      @NonNull Group groupDesktopPrinter, @NonNull ImageView ivLanguageType,
      @NonNull ImageView ivScan, @NonNull View linePrinterArea, @NonNull View linePrinterNumber,
      @NonNull View linePrinterSize, @NonNull View linePrinterStatus, @NonNull TextView tvArea,
      @NonNull AppCompatTextView tvCashTips, @NonNull TextView tvCashierTips,
      @NonNull TextView tvLanguageType, @NonNull TextView tvLanguageTypeTitle,
      @NonNull TextView tvPrintPrinterType, @NonNull AppCompatTextView tvPrinterArea,
      @NonNull AppCompatTextView tvPrinterAreaTitle, @NonNull TextView tvPrinterNumberTitle,
      @NonNull TextView tvPrinterSize, @NonNull TextView tvPrinterSizeTitle,
      @NonNull TextView tvPrinterStatusTitle, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.etPrinterNumber = etPrinterNumber;
    this.groupDesktopPrinter = groupDesktopPrinter;
    this.ivLanguageType = ivLanguageType;
    this.ivScan = ivScan;
    this.linePrinterArea = linePrinterArea;
    this.linePrinterNumber = linePrinterNumber;
    this.linePrinterSize = linePrinterSize;
    this.linePrinterStatus = linePrinterStatus;
    this.tvArea = tvArea;
    this.tvCashTips = tvCashTips;
    this.tvCashierTips = tvCashierTips;
    this.tvLanguageType = tvLanguageType;
    this.tvLanguageTypeTitle = tvLanguageTypeTitle;
    this.tvPrintPrinterType = tvPrintPrinterType;
    this.tvPrinterArea = tvPrinterArea;
    this.tvPrinterAreaTitle = tvPrinterAreaTitle;
    this.tvPrinterNumberTitle = tvPrinterNumberTitle;
    this.tvPrinterSize = tvPrinterSize;
    this.tvPrinterSizeTitle = tvPrinterSizeTitle;
    this.tvPrinterStatusTitle = tvPrinterStatusTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the layout, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static StoreActivityAddPrintDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root tag's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityAddPrintDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that match it, but attach is
    // forced to false because inflating with attach true returns the parent rather than the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.store_activity_add_print_device, parent, false);
    // A true attachToParent needs a non-null parent; the root is added here, after inflation,
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityAddPrintDeviceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view there has this id.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both content and et_printer_number were absent, only
      // content would be reported.
      id = R.id.et_printer_number;
      EditText etPrinterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPrinterNumber == null) {
        break missingId;
      }

      id = R.id.group_desktop_printer;
      Group groupDesktopPrinter = ViewBindings.findChildViewById(rootView, id);
      if (groupDesktopPrinter == null) {
        break missingId;
      }

      id = R.id.iv_language_type;
      ImageView ivLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageType == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.line_printer_area;
      View linePrinterArea = ViewBindings.findChildViewById(rootView, id);
      if (linePrinterArea == null) {
        break missingId;
      }

      id = R.id.line_printer_number;
      View linePrinterNumber = ViewBindings.findChildViewById(rootView, id);
      if (linePrinterNumber == null) {
        break missingId;
      }

      id = R.id.line_printer_size;
      View linePrinterSize = ViewBindings.findChildViewById(rootView, id);
      if (linePrinterSize == null) {
        break missingId;
      }

      id = R.id.line_printer_status;
      View linePrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (linePrinterStatus == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cash_tips;
      // findChildViewById's result is cast to the declared type on assignment, so a view of the
      // wrong class fails here rather than returning null.
      AppCompatTextView tvCashTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTips == null) {
        break missingId;
      }

      id = R.id.tv_cashier_tips;
      TextView tvCashierTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierTips == null) {
        break missingId;
      }

      id = R.id.tv_language_type;
      TextView tvLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageType == null) {
        break missingId;
      }

      id = R.id.tv_language_type_title;
      TextView tvLanguageTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_print_printer_type;
      TextView tvPrintPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintPrinterType == null) {
        break missingId;
      }

      id = R.id.tv_printer_area;
      AppCompatTextView tvPrinterArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterArea == null) {
        break missingId;
      }

      id = R.id.tv_printer_area_title;
      AppCompatTextView tvPrinterAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_printer_number_title;
      TextView tvPrinterNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_printer_size;
      TextView tvPrinterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterSize == null) {
        break missingId;
      }

      id = R.id.tv_printer_size_title;
      TextView tvPrinterSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_printer_status_title;
      TextView tvPrinterStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterStatusTitle == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all twenty-two children were found.
      return new StoreActivityAddPrintDeviceBinding((ConstraintLayout) rootView, content,
          etPrinterNumber, groupDesktopPrinter, ivLanguageType, ivScan, linePrinterArea,
          linePrinterNumber, linePrinterSize, linePrinterStatus, tvArea, tvCashTips, tvCashierTips,
          tvLanguageType, tvLanguageTypeTitle, tvPrintPrinterType, tvPrinterArea, tvPrinterAreaTitle,
          tvPrinterNumberTitle, tvPrinterSize, tvPrinterSizeTitle, tvPrinterStatusTitle,
          widgetTopNavigation);
    }
    // getResourceName gives the full package:type/entry name; for example, if tv_area were the
    // missing view, the name would end in id/tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing any required id fails here instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
