/*
 * Holds typed references to the three children of the user_activity_web_view layout, rooted at a
 * LinearLayout: a ProgressBarWebView, a SwipeRefreshLayout and a TopNavigationView. Both inflate
 * overloads end in bind, which finds pwv, srl and widgetTopNavigation in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.ProgressBarWebView;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

public final class UserActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarWebView pwv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private UserActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarWebView pwv, @NonNull SwipeRefreshLayout srl,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.pwv = pwv;
    this.srl = srl;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it; with
   * false, parent only supplies LayoutParams during inflation.
   */
  @NonNull
  public static UserActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // If pwv is found but srl is not, id is R.id.srl when the block is left, so the message names
    // srl and widget_top_navigation is never searched.
    missingId: {
      id = R.id.pwv;
      ProgressBarWebView pwv = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to LinearLayout is reached only after all three lookups succeed; another root
      // type fails here with ClassCastException.
      return new UserActivityWebViewBinding((LinearLayout) rootView, pwv, srl,
          widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
