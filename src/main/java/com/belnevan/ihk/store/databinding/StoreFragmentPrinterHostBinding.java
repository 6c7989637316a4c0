/*
 * Gives typed, non-null access to the store_fragment_printer_host layout under a ConstraintLayout
 * root: an add-host container, the empty-state image, text and button, a RecyclerView, two count
 * and title text views, and two ConstraintLayout Group helpers. The inflate overloads create the
 * tree and pass its root to bind. bind checks the nine ids one after another in a fixed order and
 * builds the object only if all of them resolve. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreFragmentPrinterHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addPrinterHostLayout;

  @NonNull
  public final AppCompatTextView btnNoPrinterHost;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so setting
   * this one changes several views at once.
   */
  @NonNull
  public final Group groupNoPrinterHost;

  /**
   * A second Group, found under its own id and independent of groupNoPrinterHost.
   */
  @NonNull
  public final Group groupPrinterHost;

  @NonNull
  public final AppCompatImageView ivNoPrinterHost;

  /**
   * The binding only holds this RecyclerView; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewPrinterHost;

  @NonNull
  public final AppCompatTextView tvBindingCount;

  @NonNull
  public final AppCompatTextView tvBindingTitle;

  @NonNull
  public final AppCompatTextView tvNoPrinterHost;

  /**
   * Private; bind checks that every view is non-null before it calls this.
   */
  private StoreFragmentPrinterHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addPrinterHostLayout,
      @NonNull AppCompatTextView btnNoPrinterHost, @NonNull Group groupNoPrinterHost,
      @NonNull Group groupPrinterHost, @NonNull AppCompatImageView ivNoPrinterHost,
      @NonNull RecyclerView recyclerViewPrinterHost,
      @NonNull AppCompatTextView tvBindingCount, @NonNull AppCompatTextView tvBindingTitle,
      @NonNull AppCompatTextView tvNoPrinterHost) {
    this.rootView = rootView;
    this.addPrinterHostLayout = addPrinterHostLayout;
    this.btnNoPrinterHost = btnNoPrinterHost;
    this.groupNoPrinterHost = groupNoPrinterHost;
    this.groupPrinterHost = groupPrinterHost;
    this.ivNoPrinterHost = ivNoPrinterHost;
    this.recyclerViewPrinterHost = recyclerViewPrinterHost;
    this.tvBindingCount = tvBindingCount;
    this.tvBindingTitle = tvBindingTitle;
    this.tvNoPrinterHost = tvNoPrinterHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentPrinterHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentPrinterHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.store_fragment_printer_host, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentPrinterHostBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so whichever check breaks out leaves behind the id that
    // the error after the block reports.
    missingId: {
      id = R.id.add_printer_host_layout;
      LinearLayoutCompat addPrinterHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPrinterHostLayout == null) {
        break missingId;
      }

      id = R.id.btn_no_printer_host;
      AppCompatTextView btnNoPrinterHost = ViewBindings.findChildViewById(rootView, id);
      if (btnNoPrinterHost == null) {
        break missingId;
      }

      id = R.id.group_no_printer_host;
      // Groups are real Views in the hierarchy, so the same child lookup finds them as it does
      // ordinary widgets.
      Group groupNoPrinterHost = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPrinterHost == null) {
        break missingId;
      }

      id = R.id.group_printer_host;
      Group groupPrinterHost = ViewBindings.findChildViewById(rootView, id);
      if (groupPrinterHost == null) {
        break missingId;
      }

      id = R.id.iv_no_printer_host;
      AppCompatImageView ivNoPrinterHost = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPrinterHost == null) {
        break missingId;
      }

      id = R.id.recycler_view_printer_host;
      RecyclerView recyclerViewPrinterHost = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrinterHost == null) {
        break missingId;
      }

      id = R.id.tv_binding_count;
      AppCompatTextView tvBindingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingCount == null) {
        break missingId;
      }

      id = R.id.tv_binding_title;
      AppCompatTextView tvBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_printer_host;
      AppCompatTextView tvNoPrinterHost = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrinterHost == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; if it is not, ClassCastException is
      // thrown here, after all nine lookups have succeeded.
      return new StoreFragmentPrinterHostBinding((ConstraintLayout) rootView,
          addPrinterHostLayout, btnNoPrinterHost, groupNoPrinterHost, groupPrinterHost,
          ivNoPrinterHost, recyclerViewPrinterHost, tvBindingCount, tvBindingTitle,
          tvNoPrinterHost);
    }
    // For example, if every view up to tv_binding_count is present but tv_binding_title is
    // missing, id is R.id.tv_binding_title and that id's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
