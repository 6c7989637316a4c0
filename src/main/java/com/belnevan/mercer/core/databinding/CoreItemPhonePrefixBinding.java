/*
 * Binds a layout with a ConstraintLayout root to two text views, tvAreaName and tvAreaPrefix,
 * found by id. inflate routes through bind, which checks tv_area_name first and throws a
 * NullPointerException naming the first absent id.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreItemPhonePrefixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvAreaPrefix;

  private CoreItemPhonePrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAreaName, @NonNull TextView tvAreaPrefix) {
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
  public static CoreItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreItemPhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root, then added to parent only
    // when asked. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.core_item_phone_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreItemPhonePrefixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id before each lookup lets the break carry the failing id to the message built
      // after the block.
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

      // Built only after both views were found. The cast needs a ConstraintLayout root.
      return new CoreItemPhonePrefixBinding((ConstraintLayout) rootView, tvAreaName, tvAreaPrefix);
    }
    // getResourceName gives the id's resource name for the message, for example the name of
    // tv_area_prefix when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
