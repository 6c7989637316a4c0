/*
 * Holds the root view of the line_horizontal_small layout and nothing else. inflate creates the
 * view unattached, adds it to the parent if requested, and calls bind, which refuses null with
 * NullPointerException and keeps the view as the root.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.R;

public final class LineHorizontalSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalSmallBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done separately below, a true flag with no parent fails at addView
    // instead of here.
    View root = inflater.inflate(R.layout.line_horizontal_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalSmallBinding((View) rootView);
  }
}
