/*
 * Binds the weidget_top_navigation_view layout into a caller-supplied container rather than into a
 * root of its own. The only inflate overload requires a parent, inflates the layout directly into
 * it, and binds the parent itself. bind then finds five required children by id under that view,
 * and getRoot returns the container that was passed in.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class WeidgetTopNavigationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View v;

  private WeidgetTopNavigationViewBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvCenter, @NonNull TextView tvRight,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
    this.v = v;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeidgetTopNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with the message "parent" before any inflation happens, because
    // this overload cannot work without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so the
    // returned view is not needed.
    inflater.inflate(R.layout.weidget_top_navigation_view, parent);
    // The parent is bound, so getRoot returns the caller's container and the children are searched
    // under it.
    return bind(parent);
  }

  @NonNull
  public static WeidgetTopNavigationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order iv_left, iv_right, tv_center, tv_right, v, and the first that
    // finds nothing breaks out with its id kept. For example, if iv_left is found but iv_right is
    // not, the exception names iv_right.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View holding these children can be bound.
      return new WeidgetTopNavigationViewBinding(rootView, ivLeft, ivRight, tvCenter, tvRight, v);
    }
    // Only a break reaches this line, and it reports the resource name of the first id that had no
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
