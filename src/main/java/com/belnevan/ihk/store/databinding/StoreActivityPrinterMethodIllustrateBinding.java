/*
 * Binds the store_activity_printer_method_illustrate layout, exposing eight required children of a
 * ConstraintLayout root: an image view, a constraint Group, a recycler list, a top navigation bar
 * and four text views. Both inflate overloads funnel into bind, which resolves each child by id in
 * a fixed order. It constructs the binding only when all eight are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

@SuppressWarnings("all")
public final class StoreActivityPrinterMethodIllustrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPrint;

  /**
   * A ConstraintLayout Group is a helper rather than a container: changing its visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group printGroup;

  /**
   * Uses the same id name as the list in the printer device layout, but each binding looks the id
   * up only beneath its own root, so the two never collide.
   */
  @NonNull
  public final RecyclerView recyclerViewPrinter;

  @NonNull
  public final TopNavigationView topBar;

  @NonNull
  public final AppCompatTextView tvPrinterIllustrate;

  @NonNull
  public final AppCompatTextView tvPrinterIllustrateSecond;

  @NonNull
  public final AppCompatTextView tvPrinterMethod;

  @NonNull
  public final AppCompatTextView tvPrinterTitle;

  /**
   * Receives views that bind has already checked for null; the constructor itself does no
   * checking.
   */
  private StoreActivityPrinterMethodIllustrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPrint, @NonNull Group printGroup,
      @NonNull RecyclerView recyclerViewPrinter, @NonNull TopNavigationView topBar,
      @NonNull AppCompatTextView tvPrinterIllustrate,
      @NonNull AppCompatTextView tvPrinterIllustrateSecond,
      @NonNull AppCompatTextView tvPrinterMethod, @NonNull AppCompatTextView tvPrinterTitle) {
    this.rootView = rootView;
    this.ivPrint = ivPrint;
    this.printGroup = printGroup;
    this.recyclerViewPrinter = recyclerViewPrinter;
    this.topBar = topBar;
    this.tvPrinterIllustrate = tvPrinterIllustrate;
    this.tvPrinterIllustrateSecond = tvPrinterIllustrateSecond;
    this.tvPrinterMethod = tvPrinterMethod;
    this.tvPrinterTitle = tvPrinterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityPrinterMethodIllustrateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPrinterMethodIllustrateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attachment happens
    // afterwards through addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.store_activity_printer_method_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityPrinterMethodIllustrateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_print;
      AppCompatImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.print_group;
      // Group is fetched like any other view, so if print_group belonged to a different view
      // class, this assignment would fail with ClassCastException.
      Group printGroup = ViewBindings.findChildViewById(rootView, id);
      if (printGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_printer;
      RecyclerView recyclerViewPrinter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrinter == null) {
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

      id = R.id.tv_printer_illustrate_second;
      AppCompatTextView tvPrinterIllustrateSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterIllustrateSecond == null) {
        break missingId;
      }

      id = R.id.tv_printer_method;
      AppCompatTextView tvPrinterMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterMethod == null) {
        break missingId;
      }

      id = R.id.tv_printer_title;
      AppCompatTextView tvPrinterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterTitle == null) {
        break missingId;
      }

      return new StoreActivityPrinterMethodIllustrateBinding((ConstraintLayout) rootView, ivPrint,
          printGroup, recyclerViewPrinter, topBar, tvPrinterIllustrate, tvPrinterIllustrateSecond,
          tvPrinterMethod, tvPrinterTitle);
    }
    // Reached only through a break, when id holds the first unresolved lookup. getResourceName
    // turns that integer into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
