/*
 * Wraps the space layout and exposes only its root view. inflate builds the view detached,
 * optionally adds it to the parent and passes it to bind, which throws NullPointerException on
 * null and otherwise stores the view.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.R;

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
    // The parent affects layout parameters only, and addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpaceBinding((View) rootView);
  }
}
