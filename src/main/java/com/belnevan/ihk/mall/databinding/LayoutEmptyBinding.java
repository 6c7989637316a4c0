/*
 * Binds the layout_empty layout: an image, a message text and a retry text under a
 * ConstraintLayout root, which is also exposed as content. bind casts the root first, then looks
 * up the three children in order. It throws a NullPointerException naming the first missing ID.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

/**
 * A view binding class for the layout <code>layout_empty</code>.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, but is public, whereas rootView is only reachable
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final ImageView iv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tvRetry;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView iv, @NonNull TextView tv, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.tv = tv;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The root view itself is the "content" view
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // tv_retry is checked last, so its absence is reported only when iv and tv were both found.
      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((ConstraintLayout) rootView, content, iv, tv, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
