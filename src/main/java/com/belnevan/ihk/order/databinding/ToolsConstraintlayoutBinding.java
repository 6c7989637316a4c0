/*
 * Binds the tools_constraintlayout layout, which has no child views exposed by id. The binding
 * wraps only its ConstraintLayout root. inflate creates the view and bind wraps it.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;

public final class ToolsConstraintlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolsConstraintlayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsConstraintlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tools_constraintlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsConstraintlayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here because bind has no other lookup that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is kept, and the cast requires it to be a ConstraintLayout.
    return new ToolsConstraintlayoutBinding((ConstraintLayout) rootView);
  }
}
