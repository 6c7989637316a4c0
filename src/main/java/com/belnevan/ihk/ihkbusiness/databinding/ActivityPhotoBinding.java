/*
 * Binds the activity_photo layout, a RelativeLayout root with a back ImageView, a ViewPager and a
 * RelativeLayout bar. inflate builds the tree and calls bind. bind resolves the three ids in order
 * and throws on the first one it cannot find, so a returned binding always has all three fields
 * set.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheckBack;

  @NonNull
  public final ViewPager photoViewpagerd;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCheckBack,
      @NonNull ViewPager photoViewpagerd, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.imgCheckBack = imgCheckBack;
    this.photoViewpagerd = photoViewpagerd;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params; the
    // explicit addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so if top_bar alone is missing, the break leaves id at
    // top_bar and the message names it.
    missingId: {
      id = R.id.img_check_back;
      ImageView imgCheckBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBack == null) {
        break missingId;
      }

      id = R.id.photo_viewpagerd;
      // The result is cast to ViewPager at assignment, so a different widget type under this id
      // throws ClassCastException.
      ViewPager photoViewpagerd = ViewBindings.findChildViewById(rootView, id);
      if (photoViewpagerd == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to pass.
      return new ActivityPhotoBinding((RelativeLayout) rootView, imgCheckBack, photoViewpagerd,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
