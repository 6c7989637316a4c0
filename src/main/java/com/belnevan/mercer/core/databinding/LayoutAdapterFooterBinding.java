/*
 * Binds the layout_adapter_footer layout: a ConstraintLayout root with one ProgressBar exposed as
 * pb. inflate creates the tree and calls bind. bind looks up that single child and throws, naming
 * its resource, when it is absent.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class LayoutAdapterFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  private LayoutAdapterFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form returns a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the footer root instead of the parent. The addView below
    // attaches it only on request, and it requires parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_adapter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterFooterBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // With a single lookup, the only way to reach the throw below is a missing pb.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails with ClassCastException.
      return new LayoutAdapterFooterBinding((ConstraintLayout) rootView, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
