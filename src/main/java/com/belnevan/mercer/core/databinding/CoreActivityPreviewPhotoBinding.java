/*
 * Binds the core_activity_preview_photo layout, whose two required children are an image view and
 * a top navigation view, to typed fields. inflate builds the tree and passes it to bind. bind
 * looks up iv and then widget_top_navigation, and either constructs the binding or throws naming
 * the first missing id. A constructed binding therefore always holds both views.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.mercer.core.R;

public final class CoreActivityPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private CoreActivityPreviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.iv = iv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. When attachToParent is true, the view is added
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.core_activity_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityPreviewPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Success returns from inside the block. Reaching the code after it means a lookup returned
    // null, and id still holds that lookup's id.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CoreActivityPreviewPhotoBinding((ConstraintLayout) rootView, iv,
          widgetTopNavigation);
    }
    // Example: if iv is found but widget_top_navigation is not, id was last set to
    // R.id.widget_top_navigation, so the message ends with id/widget_top_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
