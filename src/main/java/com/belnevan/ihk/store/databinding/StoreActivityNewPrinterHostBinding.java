/*
 * Binds the views of the store_activity_new_printer_host layout to typed, final fields so callers
 * reach each view without their own id lookups. The inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called directly on a view tree already inflated from this
 * layout. bind looks up each of the fourteen required children by id and builds an instance
 * through the private constructor only when all are found. Otherwise it throws, naming the first
 * missing id. After construction the root and every field stay fixed for the object's life.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityNewPrinterHostBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides that whole set together.
   */
  @NonNull
  public final Group bindingCurrentDeviceGroup;

  /**
   * Input field whose current text is read through getText().
   */
  @NonNull
  public final AppCompatEditText etPrinterHostName;

  /**
   * Another Group, so its visibility likewise switches all the views it references at once.
   */
  @NonNull
  public final Group groupNotPrinter;

  @NonNull
  public final AppCompatImageView ivNotPrinter;

  /**
   * RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView printerDeviceRv;

  @NonNull
  public final TopNavigationView topBar;

  @NonNull
  public final AppCompatTextView tvBindingCurrentDevice;

  @NonNull
  public final AppCompatTextView tvBindingCurrentDeviceRemark;

  @NonNull
  public final AppCompatTextView tvBoundPrinterHost;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvNewPrinterHostHint;

  @NonNull
  public final AppCompatTextView tvNotPrinterHint;

  @NonNull
  public final AppCompatTextView tvPrinterHostNameHint;

  @NonNull
  public final AppCompatTextView tvPrinterHostNameTitle;

  private StoreActivityNewPrinterHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bindingCurrentDeviceGroup, @NonNull AppCompatEditText etPrinterHostName,
      @NonNull Group groupNotPrinter, @NonNull AppCompatImageView ivNotPrinter,
      @NonNull RecyclerView printerDeviceRv, @NonNull TopNavigationView topBar,
      @NonNull AppCompatTextView tvBindingCurrentDevice,
      @NonNull AppCompatTextView tvBindingCurrentDeviceRemark,
      @NonNull AppCompatTextView tvBoundPrinterHost, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvNewPrinterHostHint,
      @NonNull AppCompatTextView tvNotPrinterHint,
      @NonNull AppCompatTextView tvPrinterHostNameHint,
      @NonNull AppCompatTextView tvPrinterHostNameTitle) {
    this.rootView = rootView;
    this.bindingCurrentDeviceGroup = bindingCurrentDeviceGroup;
    this.etPrinterHostName = etPrinterHostName;
    this.groupNotPrinter = groupNotPrinter;
    this.ivNotPrinter = ivNotPrinter;
    this.printerDeviceRv = printerDeviceRv;
    this.topBar = topBar;
    this.tvBindingCurrentDevice = tvBindingCurrentDevice;
    this.tvBindingCurrentDeviceRemark = tvBindingCurrentDeviceRemark;
    this.tvBoundPrinterHost = tvBoundPrinterHost;
    this.tvDelete = tvDelete;
    this.tvNewPrinterHostHint = tvNewPrinterHostHint;
    this.tvNotPrinterHint = tvNotPrinterHint;
    this.tvPrinterHostNameHint = tvPrinterHostNameHint;
    this.tvPrinterHostNameTitle = tvPrinterHostNameTitle;
  }

  /**
   * Returns the same root object on every call; this is the view to hand to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container.
   */
  @NonNull
  public static StoreActivityNewPrinterHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityNewPrinterHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams that match
    // the parent, but root is not added. Attaching here would make inflate return the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.store_activity_new_printer_host, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the cast in the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static StoreActivityNewPrinterHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // control falls through to the throw below. When every lookup succeeds, the method returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.binding_current_device_group;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      Group bindingCurrentDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (bindingCurrentDeviceGroup == null) {
        break missingId;
      }

      id = R.id.et_printer_host_name;
      AppCompatEditText etPrinterHostName = ViewBindings.findChildViewById(rootView, id);
      if (etPrinterHostName == null) {
        break missingId;
      }

      id = R.id.group_not_printer;
      Group groupNotPrinter = ViewBindings.findChildViewById(rootView, id);
      if (groupNotPrinter == null) {
        break missingId;
      }

      id = R.id.iv_not_printer;
      AppCompatImageView ivNotPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivNotPrinter == null) {
        break missingId;
      }

      id = R.id.printer_device_rv;
      RecyclerView printerDeviceRv = ViewBindings.findChildViewById(rootView, id);
      if (printerDeviceRv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if both top_bar
      // and tv_delete are absent, the message names top_bar because it is checked first.
      id = R.id.tv_binding_current_device;
      AppCompatTextView tvBindingCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tv_binding_current_device_remark;
      AppCompatTextView tvBindingCurrentDeviceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCurrentDeviceRemark == null) {
        break missingId;
      }

      id = R.id.tv_bound_printer_host;
      AppCompatTextView tvBoundPrinterHost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundPrinterHost == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_new_printer_host_hint;
      AppCompatTextView tvNewPrinterHostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrinterHostHint == null) {
        break missingId;
      }

      id = R.id.tv_not_printer_hint;
      AppCompatTextView tvNotPrinterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPrinterHint == null) {
        break missingId;
      }

      id = R.id.tv_printer_host_name_hint;
      AppCompatTextView tvPrinterHostNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterHostNameHint == null) {
        break missingId;
      }

      id = R.id.tv_printer_host_name_title;
      AppCompatTextView tvPrinterHostNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterHostNameTitle == null) {
        break missingId;
      }

      return new StoreActivityNewPrinterHostBinding((ConstraintLayout) rootView,
          bindingCurrentDeviceGroup, etPrinterHostName, groupNotPrinter, ivNotPrinter,
          printerDeviceRv, topBar, tvBindingCurrentDevice, tvBindingCurrentDeviceRemark,
          tvBoundPrinterHost, tvDelete, tvNewPrinterHostHint, tvNotPrinterHint,
          tvPrinterHostNameHint, tvPrinterHostNameTitle);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry,
    // so the message shows a readable name such as one ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
