/*
 * Binds the four child views of the photo-source layout, plus its ConstraintLayout root, to typed
 * public fields. Callers inflate through either overload, both ending in bind, or pass an existing
 * tree straight to bind. bind either returns a fully populated instance or throws, naming the
 * first required view it could not find.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

public final class UserActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private UserActivityPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at the inflater, so the parent only lends layout params; the root
   * is added to the parent here only when attachToParent is true, and a null parent in that case
   * throws NullPointerException.
   */
  @NonNull
  public static UserActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, with id updated before each one, so a break leaves id naming the
    // first absent view. If tv_album is missing, for instance, id holds R.id.tv_album and
    // tv_camera is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast still requires the root itself to
      // be a ConstraintLayout.
      return new UserActivityPhotoBinding((ConstraintLayout) rootView, iv, tvAlbum, tvCamera,
          widgetTopNavigation);
    }
    // Turns the failed numeric id into its "package:id/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
