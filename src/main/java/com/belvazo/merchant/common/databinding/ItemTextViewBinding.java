/*
 * Binds the item_text_view layout, whose root is itself the only view. bind casts the root and
 * stores that one object as both rootView and tv. No child lookup happens, so unlike multi-view
 * bindings nothing can be reported missing.
 */
package com.belvazo.merchant.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belvazo.merchant.common.R;

public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tv;

  private ItemTextViewBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    // Gives a named failure when null is passed despite the annotation, instead of a later cast or
    // field error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView; tv and the root are the
    // same object.
    AppCompatTextView tv = (AppCompatTextView) rootView;

    return new ItemTextViewBinding((AppCompatTextView) rootView, tv);
  }
}
