/*
 * Wraps the item_table layout: a RelativeLayout root containing a nested RelativeLayout, a
 * LinearLayout and four text views. inflate produces the tree and passes it to bind, which finds
 * six children by id and only then calls the private constructor. If a child is absent, bind
 * throws a NullPointerException with the name of the first missing id, so callers never receive a
 * partly filled binding.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

/**
 * <p>
 * 餐台数据绑定
 * </p>
 */
@SuppressWarnings("all")
public final class ItemTableBinding implements ViewBinding {
  /**
   * getRoot hands out this view unchanged; it is the outermost RelativeLayout, distinct from the
   * nested tableBg layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tableBg;

  @NonNull
  public final TextView tableMoney;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final TextView tableState;

  @NonNull
  public final TextView tableTag;

  @NonNull
  public final LinearLayout tableView;

  /**
   * Private, and only called by bind after all six lookups returned views.
   */
  private ItemTableBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tableBg,
      @NonNull TextView tableMoney, @NonNull TextView tableName, @NonNull TextView tableState,
      @NonNull TextView tableTag, @NonNull LinearLayout tableView) {
    this.rootView = rootView;
    this.tableBg = tableBg;
    this.tableMoney = tableMoney;
    this.tableName = tableName;
    this.tableState = tableState;
    this.tableTag = tableTag;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. The root joins the parent only
   * through addView when attachToParent is true, so a null parent with true fails there.
   */
  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in the order table_bg, table_money, table_name, table_state,
   * table_tag, table_view. The first one that returns null ends the block, and id still holds its
   * value.
   */
  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.table_bg;
      RelativeLayout tableBg = ViewBindings.findChildViewById(rootView, id);
      if (tableBg == null) {
        break missingId;
      }

      id = R.id.table_money;
      TextView tableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tableMoney == null) {
        break missingId;
      }

      id = R.id.table_name;
      TextView tableName = ViewBindings.findChildViewById(rootView, id);
      if (tableName == null) {
        break missingId;
      }

      id = R.id.table_state;
      TextView tableState = ViewBindings.findChildViewById(rootView, id);
      if (tableState == null) {
        break missingId;
      }

      id = R.id.table_tag;
      TextView tableTag = ViewBindings.findChildViewById(rootView, id);
      if (tableTag == null) {
        break missingId;
      }

      id = R.id.table_view;
      LinearLayout tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // Reached only with all six children present. rootView must be a RelativeLayout for this
      // cast to succeed.
      return new ItemTableBinding((RelativeLayout) rootView, tableBg, tableMoney, tableName,
          tableState, tableTag, tableView);
    }
    // Turns the id that failed into its resource name for the exception message, such as
    // table_view when the LinearLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
