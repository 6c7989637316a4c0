/*
 * Holds typed references to every required view of the
 * store_activity_collect_money_device_activation layout, so callers reach them without repeated id
 * lookups. An instance comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind called directly on a root that is already inflated. bind resolves each child
 * by id and calls the private constructor only when all of them are found, so no instance ever
 * holds a missing view. If a view is absent, bind throws a NullPointerException naming the first
 * absent id. The only state is the final view references, set once at construction.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityCollectMoneyDeviceActivationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, whose return type
   * is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and set only by the constructor, which bind reaches only with
   * non-null lookups, so callers need no null checks on them.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etDeviceName;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatTextView tvActivation;

  @NonNull
  public final AppCompatTextView tvCurrentActivationDevice;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityCollectMoneyDeviceActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etDeviceName,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatTextView tvActivation,
      @NonNull AppCompatTextView tvCurrentActivationDevice,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvTip1,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etDeviceName = etDeviceName;
    this.ivScan = ivScan;
    this.tvActivation = tvActivation;
    this.tvCurrentActivationDevice = tvCurrentActivationDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvTip1 = tvTip1;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityCollectMoneyDeviceActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater applies no parent-based layout params to the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityCollectMoneyDeviceActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when a parent is given. The parent still
    // shapes the root's layout params, but inflate then returns the layout's own root instead of
    // the parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.store_activity_collect_money_device_activation, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants but not the root itself. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static StoreActivityCollectMoneyDeviceActivationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      AppCompatEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_activation;
      AppCompatTextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_current_activation_device;
      AppCompatTextView tvCurrentActivationDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentActivationDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      AppCompatTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only after all eight lookups above returned non-null views.
      return new StoreActivityCollectMoneyDeviceActivationBinding((ConstraintLayout) rootView,
          etCode, etDeviceName, ivScan, tvActivation, tvCurrentActivationDevice, tvDeviceName,
          tvTip1, widgetTopNavigation);
    }
    // id still holds the id that failed. For example, if et_code resolves but et_device_name does
    // not, the block is left right after id = R.id.et_device_name, and that full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
