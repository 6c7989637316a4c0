/*
 * Binds the mall_activity_complete layout: an image, a message text, a check text and a top
 * navigation bar under a ConstraintLayout root. inflate optionally attaches the root, then hands
 * it to bind. bind resolves the four IDs in order and builds the binding only when all are
 * present.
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

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;

/**
 * A view binding class for the layout <code>mall_activity_complete</code>.
 */
public final class MallActivityCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final ImageView iv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tv;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TextView tvCheck;

  @SuppressWarnings("NullableProblems")
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private MallActivityCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvCheck,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvCheck = tvCheck;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_activity_complete, parent, false);
    // Attaching here instead of inside inflate keeps the returned root as the inflated view, since
    // inflating with attach true would return parent instead. With a null parent, this line
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at any break id names exactly the view that
    // came back null.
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

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the new binding is
      // set.
      return new MallActivityCompleteBinding((ConstraintLayout) rootView, iv, tv, tvCheck,
          widgetTopNavigation);
    }
    // For example, a layout lacking tv_check reaches here with id = R.id.tv_check, and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
