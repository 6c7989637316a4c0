/*
 * Gives typed access to the progress bar and text view of core_layout_load_status. Both inflate
 * paths end in bind, which requires both children and a ConstraintLayout root. The resulting
 * binding holds the two views in final non-null fields and nothing else. If a child ID is absent,
 * binding fails at once with that view's name.
 */
package com.belnevan.mercer.core.databinding;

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

import com.belnevan.mercer.core.R;

/**
 * Binding for core_layout_load_status: progress and message of a list's load state.
 */
public final class CoreLayoutLoadStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tv;

  private CoreLayoutLoadStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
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
  public static CoreLayoutLoadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreLayoutLoadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate. The root is added below only when asked, and the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.core_layout_load_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreLayoutLoadStatusBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked before the text view. If it is missing, the break leaves id at
    // pb, and the message names it.
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws.
      return new CoreLayoutLoadStatusBinding((ConstraintLayout) rootView, pb, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
