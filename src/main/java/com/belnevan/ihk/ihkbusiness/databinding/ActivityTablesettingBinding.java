/*
 * Gives typed, final references to the thirteen required views of the activity_tablesetting
 * layout. These include a RecyclerView and a TopNavigationView under a LinearLayout root. Both
 * inflate variants inflate the layout without letting the inflater attach it, attach it by hand
 * when asked, and then call bind. bind looks up each id in a fixed order and builds the binding
 * only if all thirteen are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityTablesettingBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it, and it is the one view not exposed as a public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BottomAllNum;

  @NonNull
  public final TextView BottomSelectAll;

  @NonNull
  public final TextView BottomSelectedNum;

  @NonNull
  public final TextView EmptyTipTv;

  @NonNull
  public final RelativeLayout TableSettingBottomlayout;

  @NonNull
  public final ImageView TableSettingEdit;

  @NonNull
  public final TextView TableSettingName;

  @NonNull
  public final LinearLayout layoutTableAdd;

  @NonNull
  public final TextView printQrcode;

  /**
   * Only the RecyclerView reference is stored here; nothing in this class sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView tableList;

  @NonNull
  public final TextView tvDeleteTables;

  @NonNull
  public final TextView tvDownloadQrcode;

  /**
   * Holds the view found under widget_top_navigation with the TopNavigationView type as declared;
   * its own behaviour lives in that class.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private so that bind is the only way to create an instance, with all thirteen views already
   * checked for null.
   */
  private ActivityTablesettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BottomAllNum, @NonNull TextView BottomSelectAll,
      @NonNull TextView BottomSelectedNum, @NonNull TextView EmptyTipTv,
      @NonNull RelativeLayout TableSettingBottomlayout, @NonNull ImageView TableSettingEdit,
      @NonNull TextView TableSettingName, @NonNull LinearLayout layoutTableAdd,
      @NonNull TextView printQrcode, @NonNull RecyclerView tableList,
      @NonNull TextView tvDeleteTables, @NonNull TextView tvDownloadQrcode,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.BottomAllNum = BottomAllNum;
    this.BottomSelectAll = BottomSelectAll;
    this.BottomSelectedNum = BottomSelectedNum;
    this.EmptyTipTv = EmptyTipTv;
    this.TableSettingBottomlayout = TableSettingBottomlayout;
    this.TableSettingEdit = TableSettingEdit;
    this.TableSettingName = TableSettingName;
    this.layoutTableAdd = layoutTableAdd;
    this.printQrcode = printQrcode;
    this.tableList = tableList;
    this.tvDeleteTables = tvDeleteTables;
    this.tvDownloadQrcode = tvDownloadQrcode;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the same LinearLayout given to bind, for the caller to attach or use as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is returned detached and without container
   * layout params.
   */
  @NonNull
  public static ActivityTablesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because parent.addView is called
   * directly on it.
   */
  @NonNull
  public static ActivityTablesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's layout params, and attaching
    // is done just below.
    View root = inflater.inflate(R.layout.activity_tablesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains every listed id among its
   * descendants.
   */
  @NonNull
  public static ActivityTablesettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view so the failing id can be reported.
    int id;
    // id is set before each lookup, so a break leaves it on the id that failed. For example, if
    // table_list and tv_delete_tables are both missing, only table_list is reported, because it
    // comes first.
    missingId: {
      id = R.id.BottomAllNum;
      TextView BottomAllNum = ViewBindings.findChildViewById(rootView, id);
      if (BottomAllNum == null) {
        break missingId;
      }

      id = R.id.BottomSelectAll;
      TextView BottomSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (BottomSelectAll == null) {
        break missingId;
      }

      id = R.id.BottomSelectedNum;
      TextView BottomSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (BottomSelectedNum == null) {
        break missingId;
      }

      id = R.id.EmptyTip_tv;
      TextView EmptyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (EmptyTipTv == null) {
        break missingId;
      }

      id = R.id.TableSetting_bottomlayout;
      RelativeLayout TableSettingBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (TableSettingBottomlayout == null) {
        break missingId;
      }

      id = R.id.TableSetting_edit;
      ImageView TableSettingEdit = ViewBindings.findChildViewById(rootView, id);
      if (TableSettingEdit == null) {
        break missingId;
      }

      id = R.id.TableSetting_name;
      TextView TableSettingName = ViewBindings.findChildViewById(rootView, id);
      if (TableSettingName == null) {
        break missingId;
      }

      id = R.id.layout_table_add;
      LinearLayout layoutTableAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableAdd == null) {
        break missingId;
      }

      id = R.id.print_qrcode;
      TextView printQrcode = ViewBindings.findChildViewById(rootView, id);
      if (printQrcode == null) {
        break missingId;
      }

      id = R.id.table_list;
      // findChildViewById casts at this assignment, so a non-RecyclerView under table_list throws
      // ClassCastException instead of returning null.
      RecyclerView tableList = ViewBindings.findChildViewById(rootView, id);
      if (tableList == null) {
        break missingId;
      }

      id = R.id.tv_delete_tables;
      TextView tvDeleteTables = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTables == null) {
        break missingId;
      }

      id = R.id.tv_download_qrcode;
      TextView tvDownloadQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadQrcode == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // Same cast rule: the view under widget_top_navigation must be a TopNavigationView.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityTablesettingBinding((LinearLayout) rootView, BottomAllNum, BottomSelectAll,
          BottomSelectedNum, EmptyTipTv, TableSettingBottomlayout, TableSettingEdit,
          TableSettingName, layoutTableAdd, printQrcode, tableList, tvDeleteTables, tvDownloadQrcode,
          widgetTopNavigation);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
