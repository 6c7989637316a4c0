/*
 * Gives typed access to the three required views of the activity_webview layout under a
 * LinearLayout root, one of them a ProgressWebView from the view package. inflate creates the view
 * tree and hands its root to bind, which finds the views by id in field order and returns the
 * binding only when all three exist.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.ihkbusiness.view.ProgressWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickTest;

  /**
   * Typed as ProgressWebView, so the view at my_webview must be that class or a subclass for bind
   * to assign it.
   */
  @NonNull
  public final ProgressWebView myWebview;

  @NonNull
  public final SwipeRefreshLayout webViewRefresh;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView clickTest,
      @NonNull ProgressWebView myWebview, @NonNull SwipeRefreshLayout webViewRefresh) {
    this.rootView = rootView;
    this.clickTest = clickTest;
    this.myWebview = myWebview;
    this.webViewRefresh = webViewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // addView runs only when asked; with attachToParent true, a null parent throws here before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.click_test;
      TextView clickTest = ViewBindings.findChildViewById(rootView, id);
      if (clickTest == null) {
        break missingId;
      }

      id = R.id.my_webview;
      // This lookup only runs once click_test has been found, since an absent first view already
      // ended the search.
      ProgressWebView myWebview = ViewBindings.findChildViewById(rootView, id);
      if (myWebview == null) {
        break missingId;
      }

      id = R.id.webView_refresh;
      SwipeRefreshLayout webViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webViewRefresh == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, clickTest, myWebview,
          webViewRefresh);
    }
    // The message names the first absent id, for example ending in id/webView_refresh when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
