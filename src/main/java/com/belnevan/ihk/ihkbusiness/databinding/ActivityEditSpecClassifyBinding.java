/*
 * Binds the activity_edit_spec_classify layout, whose only bound view is the root FrameLayout.
 * Both inflate overloads inflate the layout and call bind. bind does no child lookups, so the
 * missing-view error cannot occur here.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityEditSpecClassifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityEditSpecClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSpecClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSpecClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_spec_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSpecClassifyBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise surface only at use; this check fails
    // straight away with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field is the root itself, so container and getRoot() return the same object; a
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityEditSpecClassifyBinding((FrameLayout) rootView, container);
  }
}
