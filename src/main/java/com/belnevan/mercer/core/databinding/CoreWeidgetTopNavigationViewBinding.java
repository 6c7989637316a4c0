/*
 * Binds core_weidget_top_navigation_view differently from the other bindings here. inflate
 * attaches the layout's views to a caller's parent, then binds against that parent. So the root is
 * the parent itself, typed only as View, and it is not a view the layout creates. bind finds the
 * left icon, centre text, right icon and right text by ID and throws on the first one missing.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

/**
 * Binds core_weidget_top_navigation_view. Its children are inflated straight into a supplied
 * parent, and that parent becomes the binding's root.
 */
public final class CoreWeidgetTopNavigationViewBinding implements ViewBinding {
  /**
   * Typed View because it is whichever parent was given to inflate or bind, so it has no
   * ConstraintLayout requirement.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  private CoreWeidgetTopNavigationViewBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvCenter, @NonNull ImageView ivRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvCenter = tvCenter;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreWeidgetTopNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the views are inflated into it and then looked up
    // under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to the non-null parent, so there is no attach
    // flag and no detached overload.
    inflater.inflate(R.layout.core_weidget_top_navigation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CoreWeidgetTopNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is left icon, centre text, right icon, right text. The break leaves id at
    // the first of these not found under rootView.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is stored as given with no cast, so any View containing these four IDs can be
      // bound.
      return new CoreWeidgetTopNavigationViewBinding(rootView, ivLeft, tvCenter, ivRight, tvRight);
    }
    // Resolves the missing ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
