/*
 * Holds typed references to the views of the item_tablesetting_inner layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the seven child views by ID in a fixed order and constructs the instance only when every
 * one is present; otherwise it throws with the first absent ID. The root must be a RelativeLayout,
 * and the final fields keep each instance tied to one view tree.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemTablesettingInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView TableInnerAdd;

  @NonNull
  public final TextView TableInnerContent;

  @NonNull
  public final TextView TableInnerName;

  @NonNull
  public final RelativeLayout layoutChecked;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final RelativeLayout tableView;

  @NonNull
  public final TextView tvAdd;

  private ItemTablesettingInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView TableInnerAdd, @NonNull TextView TableInnerContent,
      @NonNull TextView TableInnerName, @NonNull RelativeLayout layoutChecked,
      @NonNull ImageView selectIv, @NonNull RelativeLayout tableView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.TableInnerAdd = TableInnerAdd;
    this.TableInnerContent = TableInnerContent;
    this.TableInnerName = TableInnerName;
    this.layoutChecked = layoutChecked;
    this.selectIv = selectIv;
    this.tableView = tableView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablesettingInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablesettingInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the returned view is the layout's own root, not the
    // parent; a non-null parent still supplies fitting layout params. Attaching is done by hand on
    // the next lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tablesetting_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablesettingInnerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the first ID not found. If
    // TableInnerAdd and TableInnerContent resolve but TableInnerName does not, the message names
    // TableInnerName and the remaining four are never searched.
    int id;
    missingId: {
      id = R.id.TableInnerAdd;
      ImageView TableInnerAdd = ViewBindings.findChildViewById(rootView, id);
      if (TableInnerAdd == null) {
        break missingId;
      }

      id = R.id.TableInnerContent;
      TextView TableInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (TableInnerContent == null) {
        break missingId;
      }

      id = R.id.TableInnerName;
      TextView TableInnerName = ViewBindings.findChildViewById(rootView, id);
      if (TableInnerName == null) {
        break missingId;
      }

      id = R.id.layout_checked;
      RelativeLayout layoutChecked = ViewBindings.findChildViewById(rootView, id);
      if (layoutChecked == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.table_view;
      RelativeLayout tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemTablesettingInnerBinding((RelativeLayout) rootView, TableInnerAdd,
          TableInnerContent, TableInnerName, layoutChecked, selectIv, tableView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
