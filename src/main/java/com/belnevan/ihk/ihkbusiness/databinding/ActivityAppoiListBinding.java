/*
 * Holds typed references to the views of the activity_appoi_list layout: a LinearLayout root
 * containing another LinearLayout, a RecyclerView, a FloatingActionButton and a TopNavigationView.
 * Both inflate overloads end in bind, which looks up each required child by id and either builds
 * the holder or throws, naming the first id it could not find. The constructor is private, so
 * instances only come from bind, and every public field is non-null once a caller has one.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;

public final class ActivityAppoiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AppoiEmptyLayout;

  @NonNull
  public final RecyclerView mAppoiList;

  @NonNull
  public final FloatingActionButton mFloatingButton;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private ActivityAppoiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AppoiEmptyLayout, @NonNull RecyclerView mAppoiList,
      @NonNull FloatingActionButton mFloatingButton,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.AppoiEmptyLayout = AppoiEmptyLayout;
    this.mAppoiList = mAppoiList;
    this.mFloatingButton = mFloatingButton;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppoiListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout
    // attributes declared on the XML root are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which is what
    // bind needs, rather than the parent; the parent still supplies layout params. A true
    // attachToParent requires a non-null parent, since it is used directly.
    View root = inflater.inflate(R.layout.activity_appoi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppoiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.AppoiEmptyLayout;
      LinearLayout AppoiEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppoiEmptyLayout == null) {
        break missingId;
      }

      id = R.id.mAppoiList;
      RecyclerView mAppoiList = ViewBindings.findChildViewById(rootView, id);
      if (mAppoiList == null) {
        break missingId;
      }

      id = R.id.mFloatingButton;
      FloatingActionButton mFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingButton == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new ActivityAppoiListBinding((LinearLayout) rootView, AppoiEmptyLayout, mAppoiList,
          mFloatingButton, widgetTopNavigation);
    }
    // Example: if mAppoiList is missing, id still holds R.id.mAppoiList here, and getResourceName
    // turns it into a package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
