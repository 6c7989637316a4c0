/*
 * Binds the table details layout to typed view fields so callers can reach its views without
 * repeated lookups. Either inflate overload loads the layout, adds it to a parent only when asked,
 * and hands the root to bind. bind finds the sixteen required child views by id and passes them,
 * with the root, to the private constructor. bind must receive the layout's own root, which it
 * casts to ConstraintLayout, and it throws as soon as any required id is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Instances come only from bind, so every public field of a built binding refers to a view that
 * was found under the root.
 */
public final class StoreActivityTableInfoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot, typed as ConstraintLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deleteTableBtn;

  @NonNull
  public final AppCompatTextView downloadBtn;

  @NonNull
  public final AppCompatTextView exclusiveTagTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView printBtn;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to each view it references in the
   * layout.
   */
  @NonNull
  public final Group seatGroup;

  @NonNull
  public final AppCompatTextView tableAreaNameTv;

  @NonNull
  public final AppCompatTextView tableAreaTv;

  @NonNull
  public final ConstraintLayout tableMsgLayout;

  @NonNull
  public final AppCompatEditText tableNameEt;

  @NonNull
  public final AppCompatTextView tableNoTv;

  @NonNull
  public final AppCompatImageView tableQrcodeIv;

  @NonNull
  public final ConstraintLayout tableQrcodeLayout;

  @NonNull
  public final AppCompatEditText tableSeatNoEt;

  @NonNull
  public final AppCompatTextView tableSeatNoTv;

  @NonNull
  public final TopNavigationView topTitleView;

  /**
   * Reached only from bind, which passes the found views in the same order as these parameters;
   * keep both lists in step when a view is added or removed.
   */
  private StoreActivityTableInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deleteTableBtn, @NonNull AppCompatTextView downloadBtn,
      @NonNull AppCompatTextView exclusiveTagTv, @NonNull View lineView,
      @NonNull AppCompatTextView printBtn, @NonNull Group seatGroup,
      @NonNull AppCompatTextView tableAreaNameTv, @NonNull AppCompatTextView tableAreaTv,
      @NonNull ConstraintLayout tableMsgLayout, @NonNull AppCompatEditText tableNameEt,
      @NonNull AppCompatTextView tableNoTv, @NonNull AppCompatImageView tableQrcodeIv,
      @NonNull ConstraintLayout tableQrcodeLayout, @NonNull AppCompatEditText tableSeatNoEt,
      @NonNull AppCompatTextView tableSeatNoTv, @NonNull TopNavigationView topTitleView) {
    this.rootView = rootView;
    this.deleteTableBtn = deleteTableBtn;
    this.downloadBtn = downloadBtn;
    this.exclusiveTagTv = exclusiveTagTv;
    this.lineView = lineView;
    this.printBtn = printBtn;
    this.seatGroup = seatGroup;
    this.tableAreaNameTv = tableAreaNameTv;
    this.tableAreaTv = tableAreaTv;
    this.tableMsgLayout = tableMsgLayout;
    this.tableNameEt = tableNameEt;
    this.tableNoTv = tableNoTv;
    this.tableQrcodeIv = tableQrcodeIv;
    this.tableQrcodeLayout = tableQrcodeLayout;
    this.tableSeatNoEt = tableSeatNoEt;
    this.tableSeatNoTv = tableSeatNoTv;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and the
   * caller must attach it, for example through setContentView.
   */
  @NonNull
  public static StoreActivityTableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityTableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's layout params can be built for it, but
    // attaching is done below, because an attaching inflate returns the parent rather than the
    // layout root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.store_activity_table_info, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in a fixed order and stops at the first id that is not found, so a root
   * missing several views reports only the earliest of them.
   */
  @NonNull
  public static StoreActivityTableInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the missing view;
    // if the delete and download buttons are found but exclusive_tag_tv is not, id holds
    // R.id.exclusive_tag_tv and the message names that entry.
    missingId: {
      id = R.id.delete_table_btn;
      AppCompatTextView deleteTableBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteTableBtn == null) {
        break missingId;
      }

      id = R.id.download_btn;
      AppCompatTextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.exclusive_tag_tv;
      AppCompatTextView exclusiveTagTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveTagTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.print_btn;
      AppCompatTextView printBtn = ViewBindings.findChildViewById(rootView, id);
      if (printBtn == null) {
        break missingId;
      }

      id = R.id.seat_group;
      Group seatGroup = ViewBindings.findChildViewById(rootView, id);
      if (seatGroup == null) {
        break missingId;
      }

      id = R.id.table_area_name_tv;
      AppCompatTextView tableAreaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tableAreaNameTv == null) {
        break missingId;
      }

      id = R.id.table_area_tv;
      AppCompatTextView tableAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (tableAreaTv == null) {
        break missingId;
      }

      id = R.id.table_msg_layout;
      ConstraintLayout tableMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableMsgLayout == null) {
        break missingId;
      }

      id = R.id.table_name_et;
      AppCompatEditText tableNameEt = ViewBindings.findChildViewById(rootView, id);
      if (tableNameEt == null) {
        break missingId;
      }

      id = R.id.table_no_tv;
      AppCompatTextView tableNoTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNoTv == null) {
        break missingId;
      }

      id = R.id.table_qrcode_iv;
      AppCompatImageView tableQrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (tableQrcodeIv == null) {
        break missingId;
      }

      id = R.id.table_qrcode_layout;
      ConstraintLayout tableQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableQrcodeLayout == null) {
        break missingId;
      }

      id = R.id.table_seat_no_et;
      AppCompatEditText tableSeatNoEt = ViewBindings.findChildViewById(rootView, id);
      if (tableSeatNoEt == null) {
        break missingId;
      }

      id = R.id.table_seat_no_tv;
      AppCompatTextView tableSeatNoTv = ViewBindings.findChildViewById(rootView, id);
      if (tableSeatNoTv == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopNavigationView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, such as when a
      // child view is passed instead of the layout root.
      return new StoreActivityTableInfoBinding((ConstraintLayout) rootView, deleteTableBtn,
          downloadBtn, exclusiveTagTv, lineView, printBtn, seatGroup, tableAreaNameTv, tableAreaTv,
          tableMsgLayout, tableNameEt, tableNoTv, tableQrcodeIv, tableQrcodeLayout, tableSeatNoEt,
          tableSeatNoTv, topTitleView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package, type
    // and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any instance exists, so no binding is ever returned with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
