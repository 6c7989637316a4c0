/*
 * Binds the store_activity_scanner layout: a TextView, a top navigation bar and a ZXingView camera
 * scanning view, all under a ConstraintLayout root. Both inflate overloads inflate that layout and
 * pass the result to bind. bind looks up the three children and builds the binding when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

@SuppressWarnings("all")
public final class StoreActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flashBtn;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Scanning view from the bingoogolapple qrcode ZXing library. This binding only holds the
   * reference and does not start or stop the camera.
   */
  @NonNull
  public final ZXingView zxingview;

  private StoreActivityScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flashBtn, @NonNull TopNavigationView widgetTopNavigation,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.flashBtn = flashBtn;
    this.widgetTopNavigation = widgetTopNavigation;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so layout params come from parent while the binding
    // controls attachment. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.store_activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityScannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // flash_btn is checked first and zxingview last, so a layout missing both reports flash_btn.
    missingId: {
      id = R.id.flash_btn;
      TextView flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      return new StoreActivityScannerBinding((ConstraintLayout) rootView, flashBtn,
          widgetTopNavigation, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
