/*
 * Wraps the item_linkage_title layout, a ConstraintLayout root with an AppCompatTextView and an
 * AppCompatImageView as required children. The inflate overloads create the view tree and defer to
 * bind. bind finds secondary_header and then title_select_iv by id before calling the private
 * constructor. Any missing child makes bind throw NullPointerException with that child's resource
 * name.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class ItemLinkageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView secondaryHeader;

  @NonNull
  public final AppCompatImageView titleSelectIv;

  private ItemLinkageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView secondaryHeader, @NonNull AppCompatImageView titleSelectIv) {
    this.rootView = rootView;
    this.secondaryHeader = secondaryHeader;
    this.titleSelectIv = titleSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching is done only by the addView call.
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_linkage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkageTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If secondary_header is missing, title_select_iv is not searched and only secondary_header
    // appears in the exception.
    missingId: {
      id = R.id.secondary_header;
      AppCompatTextView secondaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondaryHeader == null) {
        break missingId;
      }

      id = R.id.title_select_iv;
      AppCompatImageView titleSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectIv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemLinkageTitleBinding((ConstraintLayout) rootView, secondaryHeader,
          titleSelectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
