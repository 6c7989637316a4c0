/*
 * Wraps the core_activity_edit_photo layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up all eight child ids in a fixed order and either builds an instance holding them or
 * throws an exception naming the first id it could not find. An instance never changes: each field
 * is set once in the private constructor, and because bind rejects nulls, none of them is null
 * afterwards. getRoot returns the layout's top-level ConstraintLayout, which a caller can set as
 * its content view.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.mercer.core.R;

public final class CoreActivityEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Group placeholderGroup;

  @NonNull
  public final ConstraintLayout placeholderLayout;

  @NonNull
  public final AppCompatTextView placeholderTv;

  @NonNull
  public final AppCompatImageView storeAvatarPlaceholderIv;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CoreActivityEditPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull Group placeholderGroup, @NonNull ConstraintLayout placeholderLayout,
      @NonNull AppCompatTextView placeholderTv, @NonNull AppCompatImageView storeAvatarPlaceholderIv,
      @NonNull TextView tvCamera, @NonNull TextView tvPhotoAlbum,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.placeholderGroup = placeholderGroup;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTv = placeholderTv;
    this.storeAvatarPlaceholderIv = storeAvatarPlaceholderIv;
    this.tvCamera = tvCamera;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container, so its own
    // root-level size attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters without adding
    // the view. Attaching is done separately below, so the root handed to bind is always the
    // inflated view and never parent itself. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.core_activity_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityEditPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while success returns from
    // inside. So the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this order, so if both iv_photo and tv_camera are absent, the error names
      // only iv_photo.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.placeholder_group;
      Group placeholderGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeholderGroup == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      ConstraintLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_tv;
      AppCompatTextView placeholderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTv == null) {
        break missingId;
      }

      id = R.id.store_avatar_placeholder_iv;
      AppCompatImageView storeAvatarPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (storeAvatarPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      TextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Binding some other
      // view whose children carry these ids would fail here with a ClassCastException.
      return new CoreActivityEditPhotoBinding((ConstraintLayout) rootView, ivPhoto, placeholderGroup,
          placeholderLayout, placeholderTv, storeAvatarPlaceholderIv, tvCamera, tvPhotoAlbum,
          widgetTopNavigation);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_photo_album yields
    // a message ending in id/tv_photo_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
