/*
 * Wraps a layout that has no views of its own to expose. inflate adds the layout's content
 * straight into the given parent, and the parent itself becomes the binding's root.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.order.R;

public final class LayoutNucleicAcidReagentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutNucleicAcidReagentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNucleicAcidReagentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is checked explicitly because the inflated content has nowhere else to go, and bind
    // then uses parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_nucleic_acid_reagents, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNucleicAcidReagentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNucleicAcidReagentsBinding(rootView);
  }
}
