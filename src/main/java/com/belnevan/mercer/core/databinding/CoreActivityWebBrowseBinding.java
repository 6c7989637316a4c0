/*
 * Binds the core_activity_web_browse layout to typed fields: a LinearLayout container, an image, a
 * title text and a top bar typed as a plain ConstraintLayout. inflate produces the tree and passes
 * it to bind. bind resolves container, iv_left, title_tv and top_bar in that order, and throws
 * naming the first that is absent. A returned binding therefore holds all four views plus the
 * root.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreActivityWebBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Same id name as top_bar in the scan layout, but a ConstraintLayout here. Each binding types
   * the id according to its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout topBar;

  private CoreActivityWebBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatTextView titleTv, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.container = container;
    this.ivLeft = ivLeft;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityWebBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreActivityWebBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root. addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.core_activity_web_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityWebBrowseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup jumps past the return to the throw. The exception names only the first
    // missing view in lookup order, so fixing it may reveal the next.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree with a different root type
      // throws a ClassCastException.
      return new CoreActivityWebBrowseBinding((ConstraintLayout) rootView, container, ivLeft,
          titleTv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
