/*
 * Wraps the line_e6e6e6 layout, whose inflated root is the only view it exposes. inflate builds
 * the view unattached and may add it to the parent, and bind then stores that same view as both
 * rootView and line.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.R;

public final class LineE6e6e6Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private LineE6e6e6Binding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineE6e6e6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineE6e6e6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.line_e6e6e6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineE6e6e6Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // line and the root are one object, so anything done through either field affects the same
    // view.
    View line = (View) rootView;

    return new LineE6e6e6Binding((View) rootView, line);
  }
}
