/*
 * Wraps the tools_top_navigation_view layout and exposes only its root as a ConstraintLayout,
 * without looking up any children. inflate creates the view detached, adds it to the parent when
 * asked and calls bind, which rejects null and casts the view.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.R;

public final class ToolsTopNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolsTopNavigationViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsTopNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsTopNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tools_top_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsTopNavigationViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout throws ClassCastException here.
    return new ToolsTopNavigationViewBinding((ConstraintLayout) rootView);
  }
}
