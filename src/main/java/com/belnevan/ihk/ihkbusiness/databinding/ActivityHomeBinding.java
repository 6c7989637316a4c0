/*
 * Inflates the activity_home layout and keeps typed references to its LinearLayout root, a
 * FrameLayout and a BottomTabView from this app's view package. inflate makes the tree unattached,
 * adds it to a parent if asked, then calls bind, which resolves both children and builds the
 * object only if each is found.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.ihkbusiness.view.BottomTabView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDefaultContent;

  /**
   * Typed as the app's BottomTabView, so the view under mBottomTabView must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final BottomTabView mBottomTabView;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDefaultContent, @NonNull BottomTabView mBottomTabView) {
    this.rootView = rootView;
    this.flDefaultContent = flDefaultContent;
    this.mBottomTabView = mBottomTabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is the layout's top view, and bind casts that view to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // If fl_default_content is missing, id keeps that value and mBottomTabView is never looked
      // up.
      id = R.id.fl_default_content;
      FrameLayout flDefaultContent = ViewBindings.findChildViewById(rootView, id);
      if (flDefaultContent == null) {
        break missingId;
      }

      id = R.id.mBottomTabView;
      BottomTabView mBottomTabView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTabView == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root cast is the final requirement.
      return new ActivityHomeBinding((LinearLayout) rootView, flDefaultContent, mBottomTabView);
    }
    // id names the lookup that failed, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
