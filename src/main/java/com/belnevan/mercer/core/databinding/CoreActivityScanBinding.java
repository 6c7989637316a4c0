/*
 * Binds the core_activity_scan layout: an AppCompatTextView, a TopNavigationView under top_bar,
 * and a ZXingView from the bingoogolapple qrcode library. Callers inflate the layout or bind an
 * existing view, then reach the scanner and the other views through the final fields. bind checks
 * the three ids in order and throws if any is absent, so a constructed binding never holds null.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.mercer.core.R;

public final class CoreActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterPaymentTv;

  @NonNull
  public final TopNavigationView topBar;

  /**
   * Only a reference to the scanner view is kept. Nothing in this class starts or stops it.
   */
  @NonNull
  public final ZXingView zxingview;

  private CoreActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterPaymentTv, @NonNull TopNavigationView topBar,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.enterPaymentTv = enterPaymentTv;
    this.topBar = topBar;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater returns the layout root itself. Attaching then
    // happens through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityScanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.enter_payment_tv;
      AppCompatTextView enterPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (enterPaymentTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // findChildViewById is generic and takes its type from this assignment. If a view of another
      // type carried top_bar in this layout, the implicit cast here would throw a
      // ClassCastException.
      TopNavigationView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      return new CoreActivityScanBinding((ConstraintLayout) rootView, enterPaymentTv, topBar,
          zxingview);
    }
    // Example: if enter_payment_tv and top_bar are found but zxingview is not, id holds
    // R.id.zxingview and the message ends with id/zxingview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
