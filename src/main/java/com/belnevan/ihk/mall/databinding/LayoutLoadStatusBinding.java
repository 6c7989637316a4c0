/*
 * Binds the layout_load_status layout: a ProgressBar and a TextView under a ConstraintLayout root.
 * Callers obtain it through inflate, or through bind on a root inflated elsewhere, and then read
 * pb and tv directly from the public final fields.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

/**
 * A view binding class for the layout <code>layout_load_status</code>.
 */
public final class LayoutLoadStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final ProgressBar pb;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tv;

  private LayoutLoadStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.pb = pb;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout_ attributes become params for that
    // parent; the optional addView then attaches the same view.
    View root = inflater.inflate(R.layout.layout_load_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pb is looked up before tv; if pb is found and tv is not, id holds R.id.tv at the break and
      // the message names tv.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutLoadStatusBinding((ConstraintLayout) rootView, pb, tv);
    }
    // The message shows the ID's resource name from the layout rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
