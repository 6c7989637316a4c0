/*
 * Binds the item_tablesetting_outter layout, whose root is a LinearLayout, to typed fields for two
 * ImageViews, a nested RecyclerView and a TextView. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves the four children by ID in declaration order and
 * either returns a fully populated instance or throws naming the first ID it could not find.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemTablesettingOutterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView TableSettingDrag;

  @NonNull
  public final ImageView TableSettingEdit;

  /**
   * Nested list inside the outer row; this binding sets no adapter or layout manager on it and
   * only exposes the reference.
   */
  @NonNull
  public final RecyclerView TableSettingInnerList;

  @NonNull
  public final TextView TableSettingName;

  private ItemTablesettingOutterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView TableSettingDrag, @NonNull ImageView TableSettingEdit,
      @NonNull RecyclerView TableSettingInnerList, @NonNull TextView TableSettingName) {
    this.rootView = rootView;
    this.TableSettingDrag = TableSettingDrag;
    this.TableSettingEdit = TableSettingEdit;
    this.TableSettingInnerList = TableSettingInnerList;
    this.TableSettingName = TableSettingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTablesettingOutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTablesettingOutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. When attachToParent is true,
    // parent must be non-null because the root is added to it directly below.
    View root = inflater.inflate(R.layout.item_tablesetting_outter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTablesettingOutterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the failing view.
    // With TableSetting_drag and TableSetting_edit found but TableSetting_InnerList absent, the
    // exception names TableSetting_InnerList and TableSetting_name is not looked up.
    missingId: {
      id = R.id.TableSetting_drag;
      ImageView TableSettingDrag = ViewBindings.findChildViewById(rootView, id);
      if (TableSettingDrag == null) {
        break missingId;
      }

      id = R.id.TableSetting_edit;
      ImageView TableSettingEdit = ViewBindings.findChildViewById(rootView, id);
      if (TableSettingEdit == null) {
        break missingId;
      }

      id = R.id.TableSetting_InnerList;
      RecyclerView TableSettingInnerList = ViewBindings.findChildViewById(rootView, id);
      if (TableSettingInnerList == null) {
        break missingId;
      }

      id = R.id.TableSetting_name;
      TextView TableSettingName = ViewBindings.findChildViewById(rootView, id);
      if (TableSettingName == null) {
        break missingId;
      }

      return new ItemTablesettingOutterBinding((LinearLayout) rootView, TableSettingDrag,
          TableSettingEdit, TableSettingInnerList, TableSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
