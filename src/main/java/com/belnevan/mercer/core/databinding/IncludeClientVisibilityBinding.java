/*
 * Gives typed access to the include_client_visibility layout: a ConstraintLayout root holding an
 * image view and two text views for visibility content and description. Either inflate overload
 * builds the tree and passes its root to bind. bind can also take a root that was already
 * inflated, for example from an include in a larger layout. bind resolves the three children in
 * declaration order and fails with the first missing resource name, so every field of a returned
 * binding is non-null.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class IncludeClientVisibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClientVisibility;

  @NonNull
  public final TextView tvVisibilityContent;

  @NonNull
  public final AppCompatTextView tvVisibilityDesc;

  private IncludeClientVisibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClientVisibility, @NonNull TextView tvVisibilityContent,
      @NonNull AppCompatTextView tvVisibilityDesc) {
    this.rootView = rootView;
    this.ivClientVisibility = ivClientVisibility;
    this.tvVisibilityContent = tvVisibilityContent;
    this.tvVisibilityDesc = tvVisibilityDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClientVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters apply and the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClientVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // Attaching is then done manually, and only when asked.
    View root = inflater.inflate(R.layout.include_client_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClientVisibilityBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Any break skips the constructor call and falls through to the throw below, carrying the id
    // assigned just before the failed lookup.
    missingId: {
      id = R.id.iv_client_visibility;
      AppCompatImageView ivClientVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivClientVisibility == null) {
        break missingId;
      }

      id = R.id.tv_visibility_content;
      TextView tvVisibilityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityContent == null) {
        break missingId;
      }

      id = R.id.tv_visibility_desc;
      AppCompatTextView tvVisibilityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityDesc == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout, so passing a different include
      // root throws ClassCastException.
      return new IncludeClientVisibilityBinding((ConstraintLayout) rootView, ivClientVisibility,
          tvVisibilityContent, tvVisibilityDesc);
    }
    // For example, if only tv_visibility_desc is absent, the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
