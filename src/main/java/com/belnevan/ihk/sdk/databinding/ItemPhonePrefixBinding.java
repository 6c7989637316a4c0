/*
 * Wraps the item_phone_prefix layout, a ConstraintLayout root with two TextView children found by
 * the ids tv_area_name and tv_area_prefix. inflate builds the tree and passes its root to bind.
 * bind checks each lookup and either builds the binding or throws NullPointerException naming the
 * first missing id.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class ItemPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaPrefix;

  private ItemPhonePrefixBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAreaName,
      @NonNull TextView tvAreaPrefix) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
    this.tvAreaPrefix = tvAreaPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without being attached to; addView then attaches only on
    // request and fails when parent is null.
    View root = inflater.inflate(R.layout.item_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhonePrefixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // tv_area_name is searched first, so if both ids are absent the message names tv_area_name.
    missingId: {
      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_area_prefix;
      TextView tvAreaPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaPrefix == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; the root cast throws ClassCastException
      // for any other root type.
      return new ItemPhonePrefixBinding((ConstraintLayout) rootView, tvAreaName, tvAreaPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
