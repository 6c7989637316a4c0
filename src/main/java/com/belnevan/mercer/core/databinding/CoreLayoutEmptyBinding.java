/*
 * Gives typed access to the icon, message and retry views of core_layout_empty. Both inflate
 * overloads end in bind, which finds the three children by ID and returns a binding only if all
 * are present. The public fields are final and non-null, so callers can set the text or image
 * without checks. A layout lacking one of the IDs throws with the missing view's name.
 */
package com.belnevan.mercer.core.databinding;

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

import com.belnevan.mercer.core.R;

/**
 * Binding for core_layout_empty: icon, message and the retry hint of an empty or failed list.
 */
public final class CoreLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvRetry;

  private CoreLayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvRetry) {
    this.rootView = rootView;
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
  public static CoreLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens through addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.core_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, message, retry. A break jumps past the constructor call with id still set
    // to the ID of the failed lookup.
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

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // All three views were found. The root must be a ConstraintLayout, or the cast throws.
      return new CoreLayoutEmptyBinding((ConstraintLayout) rootView, iv, tv, tvRetry);
    }
    // Converts the failed ID into its resource entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
