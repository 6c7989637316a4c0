/*
 * Binds R.layout.goods_activity_dev_root, a layout whose binding exposes only the ConstraintLayout
 * root and no child fields. inflate builds the view, optionally adds it to a parent, and passes it
 * to bind, which just casts and wraps it.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.goods.R;

public final class GoodsActivityDevRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GoodsActivityDevRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityDevRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityDevRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs a non-null parent when attachToParent is true, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.goods_activity_dev_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityDevRootBinding bind(@NonNull View rootView) {
    // With no child lookups, this null test is the only check bind makes; it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; any other view type fails with
    // ClassCastException.
    return new GoodsActivityDevRootBinding((ConstraintLayout) rootView);
  }
}
