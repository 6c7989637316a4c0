/*
 * Binds the WiFi code layout, giving typed access to a code image, WiFi name and info texts, a tag
 * text, a save text, a linear layout and the top navigation bar. The inflate methods inflate
 * activity_wifi_code and hand the root to bind. bind resolves seven children in declaration order
 * and constructs the binding only after all are found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class ActivityWifiCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final and are assigned once by the private constructor, which only bind
   * calls, so each reference stays the view found at bind time.
   */
  @NonNull
  public final AppCompatTextView exclusiveTagTv;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWifiInfo;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  @NonNull
  public final LinearLayoutCompat wifiLayout;

  @NonNull
  public final AppCompatTextView wifiNameTv;

  private ActivityWifiCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exclusiveTagTv, @NonNull AppCompatImageView ivCode,
      @NonNull TextView tvSave, @NonNull TextView tvWifiInfo,
      @NonNull TopNavigationView widgetTopNavigation, @NonNull LinearLayoutCompat wifiLayout,
      @NonNull AppCompatTextView wifiNameTv) {
    this.rootView = rootView;
    this.exclusiveTagTv = exclusiveTagTv;
    this.ivCode = ivCode;
    this.tvSave = tvSave;
    this.tvWifiInfo = tvWifiInfo;
    this.widgetTopNavigation = widgetTopNavigation;
    this.wifiLayout = wifiLayout;
    this.wifiNameTv = wifiNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without a parent's layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_code, parent, false);
    // The root was inflated with attachToParent false above, so it is added here instead. parent
    // must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run from exclusive_tag_tv to wifi_name_tv. If iv_code is missing, id still
    // holds iv_code when the block is left and the five later views are not searched, so fixing
    // one missing view can reveal the next one on the following run.
    missingId: {
      id = R.id.exclusive_tag_tv;
      AppCompatTextView exclusiveTagTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveTagTv == null) {
        break missingId;
      }

      id = R.id.iv_code;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info;
      TextView tvWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiInfo == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      id = R.id.wifi_layout;
      LinearLayoutCompat wifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiLayout == null) {
        break missingId;
      }

      id = R.id.wifi_name_tv;
      AppCompatTextView wifiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every child is found. A layout with
      // a different root type therefore reports ClassCastException, not a missing view.
      return new ActivityWifiCodeBinding((ConstraintLayout) rootView, exclusiveTagTv, ivCode,
          tvSave, tvWifiInfo, widgetTopNavigation, wifiLayout, wifiNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
