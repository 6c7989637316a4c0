/*
 * Binds the store_layout_visible_page_desc layout, which exposes no child views, so an instance
 * only carries its LinearLayout root, reached through getRoot. Both inflate overloads end in bind.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.store.R;

public final class StoreLayoutVisiblePageDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StoreLayoutVisiblePageDescBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLayoutVisiblePageDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLayoutVisiblePageDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params. The add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_layout_visible_page_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLayoutVisiblePageDescBinding bind(@NonNull View rootView) {
    // Only null is rejected here. The cast on the return throws ClassCastException for a root that
    // is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StoreLayoutVisiblePageDescBinding((LinearLayout) rootView);
  }
}
