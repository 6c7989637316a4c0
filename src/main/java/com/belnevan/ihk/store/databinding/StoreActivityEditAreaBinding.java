/*
 * Maps the store_activity_edit_area layout onto fourteen public final view references plus the
 * private ConstraintLayout root. They include the area name field and its title, views named for
 * binding and print model, a delete text and the top navigation bar. Creation goes through
 * inflate, which passes the inflated root to bind, or through bind on a tree inflated elsewhere.
 * bind looks up each view by id in a fixed order and constructs the instance only after all
 * succeed, so no field of a built instance is null; the first missing id is reported in a
 * NullPointerException.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityEditAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout with id content, separate from the private root; getRoot returns the
   * root, not this view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etAreaName;

  /**
   * A Group changes the visibility of all the views it references at once; it has no drawing of
   * its own.
   */
  @NonNull
  public final Group groupPrintModel;

  @NonNull
  public final ImageView ivBinding;

  @NonNull
  public final ImageView ivPrintModel;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View lineAreaName;

  @NonNull
  public final TextView tvAreaNameTitle;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvBindingDesc;

  @NonNull
  public final TextView tvBindingTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPrintModel;

  @NonNull
  public final TextView tvPrintModelDesc;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityEditAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText etAreaName,
      @NonNull Group groupPrintModel, @NonNull ImageView ivBinding,
      @NonNull ImageView ivPrintModel, @NonNull View lineAreaName,
      @NonNull TextView tvAreaNameTitle, @NonNull TextView tvBinding,
      @NonNull TextView tvBindingDesc, @NonNull TextView tvBindingTitle,
      @NonNull TextView tvDelete, @NonNull TextView tvPrintModel,
      @NonNull TextView tvPrintModelDesc, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.etAreaName = etAreaName;
    this.groupPrintModel = groupPrintModel;
    this.ivBinding = ivBinding;
    this.ivPrintModel = ivPrintModel;
    this.lineAreaName = lineAreaName;
    this.tvAreaNameTitle = tvAreaNameTitle;
    this.tvBinding = tvBinding;
    this.tvBindingDesc = tvBindingDesc;
    this.tvBindingTitle = tvBindingTitle;
    this.tvDelete = tvDelete;
    this.tvPrintModel = tvPrintModel;
    this.tvPrintModelDesc = tvPrintModelDesc;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityEditAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params without attaching it, so
    // bind receives the layout root; a true attach would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.store_activity_edit_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityEditAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so when one returns null the break leaves id on that view.
    // If only tv_binding_desc is missing, the first eight lookups succeed, the ninth breaks, and
    // the message names tv_binding_desc.
    missingId: {
      id = R.id.content;
      // The generic lookup returns whatever view carries the id; assigning it to ConstraintLayout
      // throws ClassCastException if the layout gives that id another type.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_area_name;
      EditText etAreaName = ViewBindings.findChildViewById(rootView, id);
      if (etAreaName == null) {
        break missingId;
      }

      id = R.id.group_print_model;
      Group groupPrintModel = ViewBindings.findChildViewById(rootView, id);
      if (groupPrintModel == null) {
        break missingId;
      }

      id = R.id.iv_binding;
      ImageView ivBinding = ViewBindings.findChildViewById(rootView, id);
      if (ivBinding == null) {
        break missingId;
      }

      id = R.id.iv_print_model;
      ImageView ivPrintModel = ViewBindings.findChildViewById(rootView, id);
      if (ivPrintModel == null) {
        break missingId;
      }

      id = R.id.line_area_name;
      // Assigned to a plain View, so any view type carrying line_area_name passes this step.
      View lineAreaName = ViewBindings.findChildViewById(rootView, id);
      if (lineAreaName == null) {
        break missingId;
      }

      id = R.id.tv_area_name_title;
      TextView tvAreaNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tv_binding_desc;
      TextView tvBindingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingDesc == null) {
        break missingId;
      }

      id = R.id.tv_binding_title;
      TextView tvBindingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_print_model;
      TextView tvPrintModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintModel == null) {
        break missingId;
      }

      id = R.id.tv_print_model_desc;
      TextView tvPrintModelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintModelDesc == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups have succeeded; the root cast adds the requirement
      // that the layout's top view is a ConstraintLayout.
      return new StoreActivityEditAreaBinding((ConstraintLayout) rootView, content, etAreaName,
          groupPrintModel, ivBinding, ivPrintModel, lineAreaName, tvAreaNameTitle, tvBinding,
          tvBindingDesc, tvBindingTitle, tvDelete, tvPrintModel, tvPrintModelDesc,
          widgetTopNavigation);
    }
    // Turns the failing id into its resource name so the NullPointerException names the view that
    // bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
