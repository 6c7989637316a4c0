/*
 * Wraps the root of the store_activity_binding_chain_store layout and looks up no child views.
 * bind only checks for null and casts the root to ConstraintLayout, so any layout whose root is a
 * ConstraintLayout binds, whatever its children.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.store.R;

/**
 * Holds only the root; callers reach any other view through getRoot.
 */
public final class StoreActivityBindingChainStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StoreActivityBindingChainStoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityBindingChainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityBindingChainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_activity_binding_chain_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityBindingChainStoreBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and with no child lookups nothing else
    // would touch rootView before it is stored, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a ConstraintLayout.
    return new StoreActivityBindingChainStoreBinding((ConstraintLayout) rootView);
  }
}
