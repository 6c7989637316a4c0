/*
 * Turns the app_activity_flash layout into a binding that holds a ConstraintLayout Group, an
 * AppCompatImageView and two AppCompatTextViews. Both inflate overloads converge on bind, which
 * finds each view by id in a fixed order and only then calls the private constructor, so a
 * returned binding never has a null field. A layout lacking one of the ids causes a
 * NullPointerException whose message carries that id's resource name.
 */
package com.belnevan.ihk.ihkbusiness.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.app.R;

public final class AppActivityFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAdvertise;

  @NonNull
  public final AppCompatImageView ivAdvertise;

  @NonNull
  public final AppCompatTextView tvClickDetail;

  @NonNull
  public final AppCompatTextView tvSkip;

  private AppActivityFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAdvertise, @NonNull AppCompatImageView ivAdvertise,
      @NonNull AppCompatTextView tvClickDetail, @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.groupAdvertise = groupAdvertise;
    this.ivAdvertise = ivAdvertise;
    this.tvClickDetail = tvClickDetail;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_flash, parent, false);
    // parent.addView runs only when attachToParent is true, so a null parent is acceptable only
    // when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityFlashBinding bind(@NonNull View rootView) {
    // Leaves the labeled block on the first missing view; `id` then holds its resource id.
    int id;
    missingId: {
      // Example: if tv_click_detail is absent, the group and the image view resolve, id is left at
      // R.id.tv_click_detail, and the block is exited before tv_skip is checked.
      id = R.id.group_advertise;
      Group groupAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (groupAdvertise == null) {
        break missingId;
      }

      id = R.id.iv_advertise;
      AppCompatImageView ivAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.tv_click_detail;
      AppCompatTextView tvClickDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClickDetail == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new AppActivityFlashBinding((ConstraintLayout) rootView, groupAdvertise, ivAdvertise,
          tvClickDetail, tvSkip);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // reads, for instance, "Missing required view with ID:" followed by a name ending in
    // id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
