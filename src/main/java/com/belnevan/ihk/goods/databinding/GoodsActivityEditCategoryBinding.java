/*
 * Wraps one inflated goods_activity_edit_category layout and holds a typed, non-null reference to
 * each of its twelve required child views, plus the ConstraintLayout root. Both inflate overloads
 * end in bind. bind looks up every child by id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Callers keep
 * the returned object and read its public final fields. Nothing is looked up again after bind, so
 * the references stay tied to this one view tree.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.ClientVisibilityView;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.goods.R;

public final class GoodsActivityEditCategoryBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClientVisibilityView clientVisibilityView;

  @NonNull
  public final AppCompatEditText etCategoryName;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivSupplyTime;

  @NonNull
  public final View lineCategoryName;

  @NonNull
  public final View lineSupplyTime;

  @NonNull
  public final AppCompatTextView tvCategoryNameTitle;

  @NonNull
  public final AppCompatTextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvRepeatTitle;

  @NonNull
  public final AppCompatTextView tvSupplyTime;

  @NonNull
  public final AppCompatTextView tvSupplyTimeTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GoodsActivityEditCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClientVisibilityView clientVisibilityView, @NonNull AppCompatEditText etCategoryName,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivSupplyTime,
      @NonNull View lineCategoryName, @NonNull View lineSupplyTime,
      @NonNull AppCompatTextView tvCategoryNameTitle, @NonNull AppCompatTextView tvRepeat,
      @NonNull AppCompatTextView tvRepeatTitle, @NonNull AppCompatTextView tvSupplyTime,
      @NonNull AppCompatTextView tvSupplyTimeTitle, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clientVisibilityView = clientVisibilityView;
    this.etCategoryName = etCategoryName;
    this.ivRepeat = ivRepeat;
    this.ivSupplyTime = ivSupplyTime;
    this.lineCategoryName = lineCategoryName;
    this.lineSupplyTime = lineSupplyTime;
    this.tvCategoryNameTitle = tvCategoryNameTitle;
    this.tvRepeat = tvRepeat;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvSupplyTime = tvSupplyTime;
    this.tvSupplyTimeTitle = tvSupplyTimeTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static GoodsActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without LayoutParams from a
    // container and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the layout
    // root, when it attaches. Adding the view by hand keeps root pointing at the layout, so bind
    // can read its children.
    View root = inflater.inflate(R.layout.goods_activity_edit_category, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach, so parent has to be a real container in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityEditCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the last id tried, so any break names the view that failed. For example, if
    // both tv_repeat and widget_top_navigation are absent, tv_repeat is checked first and its id
    // is the one reported.
    missingId: {
      id = R.id.clientVisibilityView;
      ClientVisibilityView clientVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (clientVisibilityView == null) {
        break missingId;
      }

      id = R.id.et_category_name;
      AppCompatEditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_supply_time;
      ImageView ivSupplyTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplyTime == null) {
        break missingId;
      }

      id = R.id.line_category_name;
      View lineCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (lineCategoryName == null) {
        break missingId;
      }

      id = R.id.line_supply_time;
      View lineSupplyTime = ViewBindings.findChildViewById(rootView, id);
      if (lineSupplyTime == null) {
        break missingId;
      }

      id = R.id.tv_category_name_title;
      AppCompatTextView tvCategoryNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      AppCompatTextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_supply_time;
      AppCompatTextView tvSupplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyTime == null) {
        break missingId;
      }

      id = R.id.tv_supply_time_title;
      AppCompatTextView tvSupplyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyTimeTitle == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. Because of the cast, a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new GoodsActivityEditCategoryBinding((ConstraintLayout) rootView, clientVisibilityView,
          etCategoryName, ivRepeat, ivSupplyTime, lineCategoryName, lineSupplyTime,
          tvCategoryNameTitle, tvRepeat, tvRepeatTitle, tvSupplyTime, tvSupplyTimeTitle,
          widgetTopNavigation);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required view fails here and not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
