/*
 * Binds the store_activity_printer_host_illustrate layout: a ConstraintLayout root holding an
 * image view, a top navigation bar named topBar and three text views. A caller either inflates
 * through one of the inflate overloads or hands an already inflated view to bind. Both routes end
 * in bind, which either returns an instance whose five public views are all non-null or throws
 * before any instance exists.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

@SuppressWarnings("all")
public final class StoreActivityPrinterHostIllustrateBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which satisfies the ViewBinding contract while
   * returning the root under its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPrinter;

  @NonNull
  public final TopNavigationView topBar;

  @NonNull
  public final AppCompatTextView tvPrinterIllustrate;

  @NonNull
  public final AppCompatTextView tvPrinterIllustrateHint;

  @NonNull
  public final AppCompatTextView tvPrinterRemark;

  private StoreActivityPrinterHostIllustrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPrinter, @NonNull TopNavigationView topBar,
      @NonNull AppCompatTextView tvPrinterIllustrate,
      @NonNull AppCompatTextView tvPrinterIllustrateHint,
      @NonNull AppCompatTextView tvPrinterRemark) {
    this.rootView = rootView;
    this.ivPrinter = ivPrinter;
    this.topBar = topBar;
    this.tvPrinterIllustrate = tvPrinterIllustrate;
    this.tvPrinterIllustrateHint = tvPrinterIllustrateHint;
    this.tvPrinterRemark = tvPrinterRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityPrinterHostIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPrinterHostIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView below, which
    // dereferences parent, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.store_activity_printer_host_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityPrinterHostIllustrateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this label skips the return and lands on the throw, with id still holding
    // the failed lookup. For example, if only tv_printer_remark is absent, the first four lookups
    // pass and the message names that id.
    missingId: {
      id = R.id.iv_printer;
      AppCompatImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_printer_illustrate;
      AppCompatTextView tvPrinterIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_printer_illustrate_hint;
      AppCompatTextView tvPrinterIllustrateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterIllustrateHint == null) {
        break missingId;
      }

      id = R.id.tv_printer_remark;
      AppCompatTextView tvPrinterRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterRemark == null) {
        break missingId;
      }

      return new StoreActivityPrinterHostIllustrateBinding((ConstraintLayout) rootView, ivPrinter,
          topBar, tvPrinterIllustrate, tvPrinterIllustrateHint, tvPrinterRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
