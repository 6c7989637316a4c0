/*
 * Typed holder for the activity_changetable layout, whose LinearLayout root contains a FrameLayout
 * and a TopNavigationView. inflate builds the tree and passes its root to bind, which checks only
 * those two ids and then either returns a holder or throws, naming the missing one.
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
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;

public final class ActivityChangetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only looked up and exposed here; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private ActivityChangetableBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangetableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_changetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangetableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names fl_container and
      // widget_top_navigation is never looked up.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new ActivityChangetableBinding((LinearLayout) rootView, flContainer,
          widgetTopNavigation);
    }
    // Example: with fl_container present but widget_top_navigation absent, id holds
    // R.id.widget_top_navigation, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
