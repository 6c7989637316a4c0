/*
 * Binds the WiFi edit form layout: three edit texts for name, password and remark, three
 * description texts, a barrier, a tips image and text, an action text and the top navigation bar.
 * Either inflate method inflates activity_wifi_edit and passes the root to bind. bind resolves
 * eleven children in a fixed order and builds the binding only when all are present. The first
 * absent child ends the search and is reported by its resource name in a NullPointerException.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 WiFi编辑-ActivityWifiEditBinding.java
*/
public final class ActivityWifiEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier is looked up and required like any other child, so the layout must keep a view
   * with the barrier_desc id or bind fails at its very first lookup.
   */
  @NonNull
  public final Barrier barrierDesc;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvNameDesc;

  @NonNull
  public final AppCompatTextView tvPasswordDesc;

  @NonNull
  public final AppCompatTextView tvRemarkDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so bind is the only way to build an instance. The argument order follows the field
   * order and must match the call at the end of bind.
   */
  private ActivityWifiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDesc, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etRemark,
      @NonNull AppCompatImageView ivTips, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvNameDesc, @NonNull AppCompatTextView tvPasswordDesc,
      @NonNull AppCompatTextView tvRemarkDesc, @NonNull TextView tvTips,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.barrierDesc = barrierDesc;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRemark = etRemark;
    this.ivTips = ivTips;
    this.tvAction = tvAction;
    this.tvNameDesc = tvNameDesc;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvRemarkDesc = tvRemarkDesc;
    this.tvTips = tvTips;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching is done below so that
    // bind receives the layout root rather than the parent, which LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_wifi_edit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the order barrier_desc, et_name, et_password, et_remark, iv_tips, tv_action,
    // the three description texts, tv_tips and widget_top_navigation. If et_password and tv_tips
    // are both missing, only et_password is named, because the block is left at its check.
    missingId: {
      id = R.id.barrier_desc;
      Barrier barrierDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_remark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      AppCompatTextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      AppCompatTextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_remark_desc;
      AppCompatTextView tvRemarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new ActivityWifiEditBinding((ConstraintLayout) rootView, barrierDesc, etName,
          etPassword, etRemark, ivTips, tvAction, tvNameDesc, tvPasswordDesc, tvRemarkDesc, tvTips,
          widgetTopNavigation);
    }
    // The message carries the full resource name, such as one ending in id/et_password for the
    // example above, so the missing view can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
