/*
 * Binds the views of a guide layout with a ConstraintLayout root to typed fields. inflate builds
 * the layout from its resource and passes the root to bind. bind fetches ten children by id in
 * declaration order: a Group, eight images and a confirm text. It throws, naming the first one
 * that is absent. Fields are final and filled once, so the binding keeps the references taken at
 * bind time.
 */
package com.belnevan.ihk.ihkbusiness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.app.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class AppFragmentGuideZhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, looked up like any other child. The views it covers are set in the
   * layout, not here.
   */
  @NonNull
  public final Group groupPoint;

  @NonNull
  public final ImageView ivGuideDesc;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPlatform;

  /**
   * Each of the three numbered point images is bound by its own id. Nothing in this class ties
   * them to groupPoint.
   */
  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final TextView tvConfirm;

  private AppFragmentGuideZhBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPoint,
      @NonNull ImageView ivGuideDesc, @NonNull ImageView ivGuideIcon, @NonNull ImageView ivLogo,
      @NonNull ImageView ivName, @NonNull ImageView ivPlatform, @NonNull ImageView ivPoint1,
      @NonNull ImageView ivPoint2, @NonNull ImageView ivPoint3, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.groupPoint = groupPoint;
    this.ivGuideDesc = ivGuideDesc;
    this.ivGuideIcon = ivGuideIcon;
    this.ivLogo = ivLogo;
    this.ivName = ivName;
    this.ivPlatform = ivPlatform;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentGuideZhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentGuideZhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while attachToRoot stays
    // false so the layout root is returned. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.app_fragment_guide_zh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentGuideZhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block with id set to the failing id. For example, if
    // iv_platform is missing, the three point images and tv_confirm are never searched, and the
    // message names iv_platform.
    missingId: {
      id = R.id.group_point;
      Group groupPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupPoint == null) {
        break missingId;
      }

      id = R.id.iv_guide_desc;
      ImageView ivGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDesc == null) {
        break missingId;
      }

      id = R.id.iv_guide_icon;
      ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.iv_point_1;
      ImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point_2;
      ImageView ivPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point_3;
      ImageView ivPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with a different root type throws
      // ClassCastException here.
      return new AppFragmentGuideZhBinding((ConstraintLayout) rootView, groupPoint, ivGuideDesc,
          ivGuideIcon, ivLogo, ivName, ivPlatform, ivPoint1, ivPoint2, ivPoint3, tvConfirm);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
