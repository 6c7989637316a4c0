/*
 * Wraps one inflated common_activity_edit_spec_content layout. It exposes two EditTexts, several
 * hint and label TextViews, plain line views, a delete icon, a top navigation bar and one nested
 * binding. inflate creates the tree and defers to bind, which resolves the thirteen children in a
 * fixed order. The line_type child is passed to LineE6e6e6Binding.bind before it is stored. If any
 * lookup returns null, bind throws with the missing ID's resource name instead of returning a
 * partly filled wrapper.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;

public final class CommonActivityEditSpecContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Plain View fields, so any widget type with the matching ID passes the lookup.
   */
  @NonNull
  public final View lineContent;

  @NonNull
  public final View linePrice;

  /**
   * Holds the result of LineE6e6e6Binding.bind for the line_type view, not the raw View itself.
   */
  @NonNull
  public final LineE6e6e6Binding lineType;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvType;

  /**
   * Imported from the sdk widget package, so the layout's view must be that class or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private CommonActivityEditSpecContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull ImageView ivDelete,
      @NonNull View lineContent, @NonNull View linePrice, @NonNull LineE6e6e6Binding lineType,
      @NonNull TextView tvComplete, @NonNull TextView tvContentHint, @NonNull TextView tvNum,
      @NonNull TextView tvPriceHint, @NonNull TextView tvPriceUnit, @NonNull TextView tvType,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.lineContent = lineContent;
    this.linePrice = linePrice;
    this.lineType = lineType;
    this.tvComplete = tvComplete;
    this.tvContentHint = tvContentHint;
    this.tvNum = tvNum;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceUnit = tvPriceUnit;
    this.tvType = tvType;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityEditSpecContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityEditSpecContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. attachToParent true with a null
    // parent fails when addView is called.
    View root = inflater.inflate(R.layout.common_activity_edit_spec_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityEditSpecContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line_content;
      View lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_price;
      View linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.line_type;
      // Fetched as a plain View first, so it is null-checked like the other children before being
      // handed to another binding's bind.
      View lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }
      // Called before the remaining lookups. If it throws, the children from tv_complete onward
      // are never searched.
      LineE6e6e6Binding binding_lineType = LineE6e6e6Binding.bind(lineType);

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with a
      // ClassCastException after every child lookup has succeeded.
      return new CommonActivityEditSpecContentBinding((ConstraintLayout) rootView, etPrice, etTitle,
          ivDelete, lineContent, linePrice, binding_lineType, tvComplete, tvContentHint, tvNum,
          tvPriceHint, tvPriceUnit, tvType, widgetTopNavigation);
    }
    // id still holds whichever ID was assigned last before the break, so the message names exactly
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
