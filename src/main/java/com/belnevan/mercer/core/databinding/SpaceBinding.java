/*
 * Wraps the space layout, exposing only its root view through getRoot(). bind does no lookups or
 * cast, so any non-null view is accepted as the root.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

public final class SpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout root rather than the parent. Attaching happens only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBinding bind(@NonNull View rootView) {
    // Fails immediately on null with a named message, instead of storing a null root that
    // getRoot() would return.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpaceBinding(rootView);
  }
}
