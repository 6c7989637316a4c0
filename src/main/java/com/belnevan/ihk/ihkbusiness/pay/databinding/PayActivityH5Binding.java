/*
 * Gives typed access to the pay_activity_h5 layout: a progress bar, a WebView, a swipe-refresh
 * container and a top navigation bar under a ConstraintLayout root. Both inflate overloads end in
 * bind, which can also be called on a root inflated elsewhere. bind resolves the four IDs in a
 * fixed order. It either builds the instance with all of them or throws a NullPointerException
 * naming the first one it could not find.
 */
package com.belnevan.ihk.ihkbusiness.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.ihkbusiness.pay.R;

/**
 * A view binding class for the layout <code>pay_activity_h5</code>.
 */
public final class PayActivityH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final ProgressBar progress;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final WebView pwv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final SwipeRefreshLayout srl;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private PayActivityH5Binding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull WebView pwv, @NonNull SwipeRefreshLayout srl,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.progress = progress;
    this.pwv = pwv;
    this.srl = srl;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the view is added afterwards only when asked, so bind
    // always receives the inflated root itself. Here parent only supplies layout params, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.pay_activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayActivityH5Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed; if
    // progress and pwv are found but srl is not, id is R.id.srl when control reaches the message
    // below.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pwv;
      WebView pwv = ViewBindings.findChildViewById(rootView, id);
      if (pwv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new PayActivityH5Binding((ConstraintLayout) rootView, progress, pwv, srl,
          widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
