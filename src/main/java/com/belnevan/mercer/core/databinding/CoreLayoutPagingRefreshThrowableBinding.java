/*
 * Wraps core_layout_paging_refresh_throwable without exposing any child views, so only getRoot
 * gives access to the layout. bind performs no ID lookups; it checks for null and casts.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

/**
 * Binding that exposes only the root of core_layout_paging_refresh_throwable.
 */
public final class CoreLayoutPagingRefreshThrowableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CoreLayoutPagingRefreshThrowableBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreLayoutPagingRefreshThrowableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreLayoutPagingRefreshThrowableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, and when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.core_layout_paging_refresh_throwable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreLayoutPagingRefreshThrowableBinding bind(@NonNull View rootView) {
    // Explicit null check: since bind looks up no children, this is the only way a null root is
    // rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-ConstraintLayout root makes this cast throw ClassCastException.
    return new CoreLayoutPagingRefreshThrowableBinding((ConstraintLayout) rootView);
  }
}
