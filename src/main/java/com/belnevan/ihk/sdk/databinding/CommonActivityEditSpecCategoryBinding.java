/*
 * Wraps one inflated common_activity_edit_spec_category layout and exposes its six required
 * children as final fields. They include an EditText, a delete icon, a plain View, two TextViews
 * and a top navigation bar. inflate builds the tree and passes its root to bind. bind looks up
 * each child by ID and either constructs the wrapper or throws a NullPointerException naming the
 * first ID it could not find.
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

public final class CommonActivityEditSpecCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed only as View, so any widget with the ID line_content satisfies the lookup.
   */
  @NonNull
  public final View lineContent;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNum;

  /**
   * This is the TopNavigationView from com.belnevan.ihk.sdk.weidget.view. The view in the layout
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private CommonActivityEditSpecCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTitle, @NonNull ImageView ivDelete, @NonNull View lineContent,
      @NonNull TextView tvComplete, @NonNull TextView tvNum,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.lineContent = lineContent;
    this.tvComplete = tvComplete;
    this.tvNum = tvNum;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityEditSpecCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityEditSpecCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. Attaching happens below so that the return value is
    // always the inflated root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_activity_edit_spec_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityEditSpecCategoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run top to bottom, so et_title is reported ahead of any later missing child.
    missingId: {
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

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Casting the root is the only check that it is a ConstraintLayout. Any other root type
      // throws a ClassCastException here, after all children were found.
      return new CommonActivityEditSpecCategoryBinding((ConstraintLayout) rootView, etTitle,
          ivDelete, lineContent, tvComplete, tvNum, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
