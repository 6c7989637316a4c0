/*
 * Wraps the line_horizontal_small2 layout and keeps only a reference to its root view. inflate
 * inflates it detached, optionally adds it to the given parent, then calls bind, which throws
 * NullPointerException for a null view and otherwise stores it.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.R;

public final class LineHorizontalSmall2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalSmall2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalSmall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHorizontalSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and addView after this needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.line_horizontal_small2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalSmall2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalSmall2Binding((View) rootView);
  }
}
