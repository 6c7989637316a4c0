/*
 * Wraps the layout_linkage resource, whose root is a LinkageRecyclerView and is also the single
 * bound view; inflate creates it and bind casts it without any child lookup.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.sdk.R;
import com.belnevan.ihk.sdk.weidget.recyclerview.LinkageRecyclerView;

public final class LayoutLinkageBinding implements ViewBinding {
  @NonNull
  private final LinkageRecyclerView rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinkageRecyclerView linkage;

  private LayoutLinkageBinding(@NonNull LinkageRecyclerView rootView,
      @NonNull LinkageRecyclerView linkage) {
    this.rootView = rootView;
    this.linkage = linkage;
  }

  @Override
  @NonNull
  public LinkageRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    LinkageRecyclerView linkage = (LinkageRecyclerView) rootView;

    return new LayoutLinkageBinding((LinkageRecyclerView) rootView, linkage);
  }
}
