/*
 * Wraps the item_linkage_primary layout: a ConstraintLayout root containing two AppCompatTextView
 * children and one AppCompatImageView. inflate builds the tree, then bind looks up group_title,
 * iv_hide and label in that order. bind then constructs the binding, or throws
 * NullPointerException naming the first id it cannot find.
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

public final class ItemLinkagePrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView groupTitle;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Refers to the same ConstraintLayout that getRoot returns, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemLinkagePrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView groupTitle, @NonNull AppCompatImageView ivHide,
      @NonNull AppCompatTextView label, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.ivHide = ivHide;
    this.label = label;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by addView afterward, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_linkage_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkagePrimaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_title;
      AppCompatTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      AppCompatImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootLayout is taken from the root itself rather than looked up, so it needs no missing-id
      // check; the cast throws ClassCastException for any root that is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemLinkagePrimaryBinding((ConstraintLayout) rootView, groupTitle, ivHide, label,
          rootLayout);
    }
    // This point is reached only through a break, so id is the id of the lookup that returned
    // null, for example R.id.label when group_title and iv_hide were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
