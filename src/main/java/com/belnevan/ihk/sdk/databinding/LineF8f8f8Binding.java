/*
 * Wraps the line_f8f8f8 layout and exposes its single root view under two names. inflate creates
 * the view detached, adds it to the parent only on request and hands it to bind, which rejects
 * null and stores the view as both rootView and line.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.R;

public final class LineF8f8f8Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line;

  private LineF8f8f8Binding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineF8f8f8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineF8f8f8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.line_f8f8f8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineF8f8f8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the whole layout is this one view, reachable as getRoot()
    // or line.
    View line = (View) rootView;

    return new LineF8f8f8Binding((View) rootView, line);
  }
}
