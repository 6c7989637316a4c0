/*
 * Binds a list item layout whose root is a single AppCompatTextView, so there are no children to
 * look up. bind checks the view for null and exposes it both as the root and as rootTv.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belnevan.mercer.core.R;

public final class UserItemAddressBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Holds the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final AppCompatTextView rootTv;

  private UserItemAddressBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView rootTv) {
    this.rootView = rootView;
    this.rootTv = rootTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the item's root take the parent's layout params while the inflater still
    // returns the item itself. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    AppCompatTextView rootTv = (AppCompatTextView) rootView;

    return new UserItemAddressBinding((AppCompatTextView) rootView, rootTv);
  }
}
