/*
 * Gives typed, non-null references to the nine child views of the store_activity_create_table
 * layout, so callers avoid repeated id lookups. Callers either inflate the layout through an
 * inflate method or pass an existing tree to bind. Both routes end in bind, which resolves every
 * child by id and builds the instance only when all are found. Beyond these final references the
 * object holds no state, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityCreateTableBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, while the child views
   * are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView createTableBtn;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView tableAreaTv;

  @NonNull
  public final ConstraintLayout tableMsgLayout;

  @NonNull
  public final AppCompatEditText tableNameEt;

  @NonNull
  public final AppCompatTextView tableNoTv;

  @NonNull
  public final AppCompatEditText tableSeatNoEt;

  @NonNull
  public final AppCompatTextView tableSeatNoTv;

  @NonNull
  public final TopNavigationView topTitleView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores the references without checking them.
   */
  private StoreActivityCreateTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView createTableBtn, @NonNull View lineView,
      @NonNull AppCompatTextView tableAreaTv, @NonNull ConstraintLayout tableMsgLayout,
      @NonNull AppCompatEditText tableNameEt, @NonNull AppCompatTextView tableNoTv,
      @NonNull AppCompatEditText tableSeatNoEt, @NonNull AppCompatTextView tableSeatNoTv,
      @NonNull TopNavigationView topTitleView) {
    this.rootView = rootView;
    this.createTableBtn = createTableBtn;
    this.lineView = lineView;
    this.tableAreaTv = tableAreaTv;
    this.tableMsgLayout = tableMsgLayout;
    this.tableNameEt = tableNameEt;
    this.tableNoTv = tableNoTv;
    this.tableSeatNoEt = tableSeatNoEt;
    this.tableSeatNoTv = tableSeatNoTv;
    this.topTitleView = topTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityCreateTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityCreateTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and false stops the
    // inflater from attaching it. Attaching happens below, so bind receives the layout's own root
    // rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.store_activity_create_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityCreateTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it holding the id that failed. Lookups
    // stop at the first miss: if table_area_tv is absent, create_table_btn and line_view are
    // found, id stays R.id.table_area_tv, and the message names it.
    missingId: {
      id = R.id.create_table_btn;
      AppCompatTextView createTableBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTableBtn == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view exception.
      return new StoreActivityCreateTableBinding((ConstraintLayout) rootView, createTableBtn,
          lineView, tableAreaTv, tableMsgLayout, tableNameEt, tableNoTv, tableSeatNoEt,
          tableSeatNoTv, topTitleView);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
