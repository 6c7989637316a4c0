/*
 * Binds the store_activity_store_work_status layout, rooted in a LinearLayout, to sixteen typed
 * child views: ten TextViews, one ImageView, a ConstraintLayout named content, a Guideline, a
 * Layer, a SwipeRefreshLayout and a TopNavigationView. The inflate overloads build the view tree
 * and hand its root to bind, which can also be called on a tree inflated elsewhere. bind resolves
 * the ids one after another and constructs the binding only when every view is present. Otherwise
 * it throws with the name of the first absent id, and nothing is built.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityStoreWorkStatusBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, exposed through getRoot; all other fields are views under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Guideline and the Layer below are ConstraintLayout helpers, yet bind treats them like any
   * child: a layout that omits either fails to bind.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView ivStoreWorkStatus;

  @NonNull
  public final Layer layerStoreWorkStatus;

  /**
   * The ids content, srl and widget_top_navigation are shared with the service charge binding;
   * each bind searches only its own root, so the shared names do not clash.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvChangeWorkStatus;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvRunTimeTitle;

  @NonNull
  public final TextView tvStopTime;

  @NonNull
  public final TextView tvStopTimeTitle;

  @NonNull
  public final TextView tvStoreTimeInterval;

  @NonNull
  public final TextView tvStoreTimeIntervalHint;

  @NonNull
  public final TextView tvStoreWorkStatus;

  @NonNull
  public final TextView tvStoreWorkStatusDesc;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityStoreWorkStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline guideVertical,
      @NonNull ImageView ivStoreWorkStatus, @NonNull Layer layerStoreWorkStatus,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvChangeWorkStatus,
      @NonNull TextView tvInterval, @NonNull TextView tvRunTime, @NonNull TextView tvRunTimeTitle,
      @NonNull TextView tvStopTime, @NonNull TextView tvStopTimeTitle,
      @NonNull TextView tvStoreTimeInterval, @NonNull TextView tvStoreTimeIntervalHint,
      @NonNull TextView tvStoreWorkStatus, @NonNull TextView tvStoreWorkStatusDesc,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.guideVertical = guideVertical;
    this.ivStoreWorkStatus = ivStoreWorkStatus;
    this.layerStoreWorkStatus = layerStoreWorkStatus;
    this.srl = srl;
    this.tvChangeWorkStatus = tvChangeWorkStatus;
    this.tvInterval = tvInterval;
    this.tvRunTime = tvRunTime;
    this.tvRunTimeTitle = tvRunTimeTitle;
    this.tvStopTime = tvStopTime;
    this.tvStopTimeTitle = tvStopTimeTitle;
    this.tvStoreTimeInterval = tvStoreTimeInterval;
    this.tvStoreTimeIntervalHint = tvStoreTimeIntervalHint;
    this.tvStoreWorkStatus = tvStoreWorkStatus;
    this.tvStoreWorkStatusDesc = tvStoreWorkStatusDesc;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller adds getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static StoreActivityStoreWorkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStoreWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; the addView below is the
    // only place the root joins the parent.
    View root = inflater.inflate(R.layout.store_activity_store_work_status, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the sixteen ids in field order and builds the binding only if every lookup returns a
   * view. If layer_store_work_status is missing, content, guide_vertical and iv_store_work_status
   * are found, the fourth lookup fails, and the twelve later ids are not checked.
   */
  @NonNull
  public static StoreActivityStoreWorkStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.iv_store_work_status;
      ImageView ivStoreWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreWorkStatus == null) {
        break missingId;
      }

      id = R.id.layer_store_work_status;
      Layer layerStoreWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (layerStoreWorkStatus == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_change_work_status;
      TextView tvChangeWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_run_time_title;
      TextView tvRunTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_time_title;
      TextView tvStopTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_time_interval;
      TextView tvStoreTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTimeInterval == null) {
        break missingId;
      }

      id = R.id.tv_store_time_interval_hint;
      TextView tvStoreTimeIntervalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTimeIntervalHint == null) {
        break missingId;
      }

      id = R.id.tv_store_work_status;
      TextView tvStoreWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_work_status_desc;
      TextView tvStoreWorkStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreWorkStatusDesc == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every child is found.
      return new StoreActivityStoreWorkStatusBinding((LinearLayout) rootView, content, guideVertical,
          ivStoreWorkStatus, layerStoreWorkStatus, srl, tvChangeWorkStatus, tvInterval, tvRunTime,
          tvRunTimeTitle, tvStopTime, tvStopTimeTitle, tvStoreTimeInterval, tvStoreTimeIntervalHint,
          tvStoreWorkStatus, tvStoreWorkStatusDesc, widgetTopNavigation);
    }
    // Resolves the int id to its package:id/entry name, for example one ending in
    // id/layer_store_work_status, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as NullPointerException with that name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
