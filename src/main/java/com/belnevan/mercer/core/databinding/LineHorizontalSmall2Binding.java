/*
 * Wraps the line_horizontal_small2 layout, exposing only its root view through getRoot(). bind
 * binds no children, so it accepts any non-null view as the root with no id lookups or cast.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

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
    // Inflating without attaching returns this layout's root instead of the parent. A manual
    // addView follows only when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.line_horizontal_small2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHorizontalSmall2Binding bind(@NonNull View rootView) {
    // Keeps a null out of the binding, because getRoot() promises a non-null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalSmall2Binding(rootView);
  }
}
