/*
 * Binds the line_e6e6e6 layout, whose root view is the only view. line and getRoot() are the same
 * object, and bind performs no id lookups. DialogTipInformationBinding builds its horizontal field
 * by passing an already-found view to this bind.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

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
    // attachToRoot false returns this layout's root, not the parent, so bind gets the right view.
    // Attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.line_e6e6e6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineE6e6e6Binding bind(@NonNull View rootView) {
    // Guards callers that pass null despite the annotation, failing with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is exposed as line, so no child search or cast is needed.
    View line = rootView;

    return new LineE6e6e6Binding(rootView, line);
  }
}
