/*
 * Turns the store_activity_edit_print_device layout into one object whose final fields point at
 * its views, so callers reach each view through a typed field instead of repeated id lookups.
 * Control runs from either inflate overload, which builds the view tree from the layout resource,
 * into bind, which resolves every expected child id in a fixed order and passes the results to the
 * private constructor. Binding is all-or-nothing: the first id that cannot be found stops the walk
 * and raises a NullPointerException naming that id, so no instance ever holds a null field. bind
 * can also be called alone on a tree inflated elsewhere, provided its root is a ConstraintLayout.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Implements ViewBinding so code written against that interface can fetch the root through getRoot
 * without knowing this concrete layout; every other view is reached through the public fields
 * below.
 */
public final class StoreActivityEditPrintDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root, so it is a descendant of rootView and never
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Group is a ConstraintLayout helper that applies visibility changes to every view it
   * references, so setting visibility on this one field shows or hides that whole set together.
   */
  @NonNull
  public final Group groupDesktop;

  /**
   * Same kind of helper as groupDesktop, referencing its own set of views.
   */
  @NonNull
  public final Group groupDeviceType;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivCashierPosition;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final ImageView ivLanguageType;

  @NonNull
  public final ImageView ivShape;

  /**
   * Exposed only as plain View, so callers get no widget-specific methods on it or on the other
   * line fields.
   */
  @NonNull
  public final View lineCashierPosition;

  @NonNull
  public final View lineDeviceTitle;

  @NonNull
  public final View lineDeviceType;

  @NonNull
  public final View lineLanguageType;

  @NonNull
  public final View linePrinterNumber;

  @NonNull
  public final View linePrinterSize;

  @NonNull
  public final View linePrinterStatus;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaDesc;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCashierPosition;

  @NonNull
  public final TextView tvCashierPositionTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceTypeTitle;

  @NonNull
  public final TextView tvLanguageType;

  @NonNull
  public final TextView tvLanguageTypeTitle;

  @NonNull
  public final TextView tvPrintPrinterType;

  @NonNull
  public final TextView tvPrinterDeviceTypeTitle;

  @NonNull
  public final TextView tvPrinterNumber;

  @NonNull
  public final TextView tvPrinterNumberTitle;

  @NonNull
  public final TextView tvPrinterSize;

  @NonNull
  public final TextView tvPrinterSizeTitle;

  @NonNull
  public final TextView tvPrinterStatus;

  @NonNull
  public final TextView tvPrinterStatusTitle;

  /**
   * Resolved last in bind, so it is the final id checked before the instance is built.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments arrive
   * in field order and are stored without further checks.
   */
  private StoreActivityEditPrintDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Group groupDesktop,
      @NonNull Group groupDeviceType, @NonNull ImageView ivArea,
      @NonNull ImageView ivCashierPosition, @NonNull ImageView ivDeviceType,
      @NonNull ImageView ivLanguageType, @NonNull ImageView ivShape,
      @NonNull View lineCashierPosition, @NonNull View lineDeviceTitle, @NonNull View lineDeviceType,
      @NonNull View lineLanguageType, @NonNull View linePrinterNumber, @NonNull View linePrinterSize,
      @NonNull View linePrinterStatus, @NonNull TextView tvArea, @NonNull TextView tvAreaDesc,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvCashierPosition,
      @NonNull TextView tvCashierPositionTitle, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceType, @NonNull TextView tvDeviceTypeTitle,
      @NonNull TextView tvLanguageType, @NonNull TextView tvLanguageTypeTitle,
      @NonNull TextView tvPrintPrinterType, @NonNull TextView tvPrinterDeviceTypeTitle,
      @NonNull TextView tvPrinterNumber, @NonNull TextView tvPrinterNumberTitle,
      @NonNull TextView tvPrinterSize, @NonNull TextView tvPrinterSizeTitle,
      @NonNull TextView tvPrinterStatus, @NonNull TextView tvPrinterStatusTitle,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.groupDesktop = groupDesktop;
    this.groupDeviceType = groupDeviceType;
    this.ivArea = ivArea;
    this.ivCashierPosition = ivCashierPosition;
    this.ivDeviceType = ivDeviceType;
    this.ivLanguageType = ivLanguageType;
    this.ivShape = ivShape;
    this.lineCashierPosition = lineCashierPosition;
    this.lineDeviceTitle = lineDeviceTitle;
    this.lineDeviceType = lineDeviceType;
    this.lineLanguageType = lineLanguageType;
    this.linePrinterNumber = linePrinterNumber;
    this.linePrinterSize = linePrinterSize;
    this.linePrinterStatus = linePrinterStatus;
    this.tvArea = tvArea;
    this.tvAreaDesc = tvAreaDesc;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCashierPosition = tvCashierPosition;
    this.tvCashierPositionTitle = tvCashierPositionTitle;
    this.tvDelete = tvDelete;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceTypeTitle = tvDeviceTypeTitle;
    this.tvLanguageType = tvLanguageType;
    this.tvLanguageTypeTitle = tvLanguageTypeTitle;
    this.tvPrintPrinterType = tvPrintPrinterType;
    this.tvPrinterDeviceTypeTitle = tvPrinterDeviceTypeTitle;
    this.tvPrinterNumber = tvPrinterNumber;
    this.tvPrinterNumberTitle = tvPrinterNumberTitle;
    this.tvPrinterSize = tvPrinterSize;
    this.tvPrinterSizeTitle = tvPrinterSizeTitle;
    this.tvPrinterStatus = tvPrinterStatus;
    this.tvPrinterStatusTitle = tvPrinterStatusTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the root the binding was created from, narrowed from View to ConstraintLayout, which
   * the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false, so LayoutInflater builds no layout params for the root from
   * its XML layout attributes and the caller must place the returned root itself.
   */
  @NonNull
  public static StoreActivityEditPrintDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly to add the root.
   */
  @NonNull
  public static StoreActivityEditPrintDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, so inflate returns the layout's own
    // root rather than parent; with a non-null parent the root still gets layout params built for
    // that parent type.
    View root = inflater.inflate(R.layout.store_activity_edit_print_device, parent, false);
    // Attaching happens before bind runs, so if a lookup in bind fails, the exception is thrown
    // after the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the ids below; it
   * searches only beneath rootView and creates the binding only once every lookup succeeds.
   */
  @NonNull
  public static StoreActivityEditPrintDeviceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because it is updated before each lookup and read
    // after the block, the error message names exactly the id that failed.
    int id;
    // Labelled block used as an early exit: any break jumps past the return to the error path,
    // while reaching the return leaves the method normally.
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no descendant carries the id, and its generic result
      // is cast to the local's declared type, so a view with the right id but an incompatible
      // class fails here with ClassCastException rather than the missing-id error.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both group_desktop and a later id are absent, only
      // group_desktop is reported.
      id = R.id.group_desktop;
      Group groupDesktop = ViewBindings.findChildViewById(rootView, id);
      if (groupDesktop == null) {
        break missingId;
      }

      id = R.id.group_device_type;
      Group groupDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (groupDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_cashier_position;
      ImageView ivCashierPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivCashierPosition == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_language_type;
      ImageView ivLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageType == null) {
        break missingId;
      }

      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.line_cashier_position;
      View lineCashierPosition = ViewBindings.findChildViewById(rootView, id);
      if (lineCashierPosition == null) {
        break missingId;
      }

      id = R.id.line_device_title;
      View lineDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineDeviceTitle == null) {
        break missingId;
      }

      id = R.id.line_device_type;
      View lineDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (lineDeviceType == null) {
        break missingId;
      }

      id = R.id.line_language_type;
      View lineLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (lineLanguageType == null) {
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

      id = R.id.tv_area_desc;
      TextView tvAreaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaDesc == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_cashier_position;
      TextView tvCashierPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierPosition == null) {
        break missingId;
      }

      id = R.id.tv_cashier_position_title;
      TextView tvCashierPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_type_title;
      TextView tvDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeTitle == null) {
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

      id = R.id.tv_printer_device_type_title;
      TextView tvPrinterDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterDeviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_printer_number;
      TextView tvPrinterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterNumber == null) {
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

      id = R.id.tv_printer_status;
      TextView tvPrinterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterStatus == null) {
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

      // Reached only when every local is non-null; the cast makes a non-ConstraintLayout root fail
      // with ClassCastException even though all ids were found.
      return new StoreActivityEditPrintDeviceBinding((ConstraintLayout) rootView, content,
          groupDesktop, groupDeviceType, ivArea, ivCashierPosition, ivDeviceType, ivLanguageType,
          ivShape, lineCashierPosition, lineDeviceTitle, lineDeviceType, lineLanguageType,
          linePrinterNumber, linePrinterSize, linePrinterStatus, tvArea, tvAreaDesc, tvAreaTitle,
          tvCashierPosition, tvCashierPositionTitle, tvDelete, tvDeviceType, tvDeviceTypeTitle,
          tvLanguageType, tvLanguageTypeTitle, tvPrintPrinterType, tvPrinterDeviceTypeTitle,
          tvPrinterNumber, tvPrinterNumberTitle, tvPrinterSize, tvPrinterSizeTitle,
          tvPrinterStatus, tvPrinterStatusTitle, widgetTopNavigation);
    }
    // Turns the numeric id into its full resource name, so a missing R.id.tv_delete yields a name
    // ending in ":id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying that name, so a layout lacking a required id fails
    // at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
