/*
 * Binds the table settings layout, with its list of tables, bottom action bar and area controls,
 * to typed view fields. inflate loads the layout, attaches it to a parent only when asked, and
 * passes the root to bind. bind finds the ten required child views by id and hands them, with the
 * root, to the private constructor, throwing on the first id it cannot find. The view given to
 * bind must be this layout's ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Every field is set once by the constructor and never reassigned, so references taken from a
 * binding stay valid for its lifetime.
 */
public final class StoreActivityTableSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addTableArea;

  @NonNull
  public final LinearLayoutCompat addTableAreaLayout;

  @NonNull
  public final AppCompatImageView addTableIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView downloadQrCodeTv;

  @NonNull
  public final AppCompatTextView printQrcodeBtn;

  @NonNull
  public final AppCompatTextView removeTableTv;

  @NonNull
  public final AppCompatTextView selectCountHintTv;

  /**
   * Only the list container is held here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView tableRecyclerView;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Called only from bind, whose argument order must match this parameter list.
   */
  private StoreActivityTableSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addTableArea,
      @NonNull LinearLayoutCompat addTableAreaLayout, @NonNull AppCompatImageView addTableIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView downloadQrCodeTv,
      @NonNull AppCompatTextView printQrcodeBtn, @NonNull AppCompatTextView removeTableTv,
      @NonNull AppCompatTextView selectCountHintTv, @NonNull RecyclerView tableRecyclerView,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.addTableArea = addTableArea;
    this.addTableAreaLayout = addTableAreaLayout;
    this.addTableIv = addTableIv;
    this.bottomLayout = bottomLayout;
    this.downloadQrCodeTv = downloadQrCodeTv;
    this.printQrcodeBtn = printQrcodeBtn;
    this.removeTableTv = removeTableTv;
    this.selectCountHintTv = selectCountHintTv;
    this.tableRecyclerView = tableRecyclerView;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static StoreActivityTableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityTableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater size the root for that container, while attaching is kept
    // separate so bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.store_activity_table_setting, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityTableSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable is updated before every lookup, so a break leaves it on the first missing
    // view; if add_table_area through bottom_layout are found but download_qr_code_tv is not, the
    // message names download_qr_code_tv.
    missingId: {
      id = R.id.add_table_area;
      AppCompatTextView addTableArea = ViewBindings.findChildViewById(rootView, id);
      if (addTableArea == null) {
        break missingId;
      }

      id = R.id.add_table_area_layout;
      LinearLayoutCompat addTableAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTableAreaLayout == null) {
        break missingId;
      }

      id = R.id.add_table_iv;
      AppCompatImageView addTableIv = ViewBindings.findChildViewById(rootView, id);
      if (addTableIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.download_qr_code_tv;
      AppCompatTextView downloadQrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadQrCodeTv == null) {
        break missingId;
      }

      id = R.id.print_qrcode_btn;
      AppCompatTextView printQrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (printQrcodeBtn == null) {
        break missingId;
      }

      id = R.id.remove_table_tv;
      AppCompatTextView removeTableTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTableTv == null) {
        break missingId;
      }

      id = R.id.select_count_hint_tv;
      AppCompatTextView selectCountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountHintTv == null) {
        break missingId;
      }

      id = R.id.table_recycler_view;
      RecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new StoreActivityTableSettingBinding((ConstraintLayout) rootView, addTableArea,
          addTableAreaLayout, addTableIv, bottomLayout, downloadQrCodeTv, printQrcodeBtn,
          removeTableTv, selectCountHintTv, tableRecyclerView, widgetTopNavigation);
    }
    // Only reached after a break, using the id left by the failed lookup to build a readable
    // resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
