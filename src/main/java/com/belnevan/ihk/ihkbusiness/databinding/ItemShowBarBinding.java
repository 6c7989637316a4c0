/*
 * Binds the item_show_bar layout: a LinearLayout root with three text views and one image view
 * found by id. inflate builds the views and delegates to bind, and bind stops at the first missing
 * id and throws, naming that id. A returned binding therefore always has all four child fields
 * set.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

@SuppressWarnings("all")
public final class ItemShowBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view that callers add to their own hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ShowBarEnd;

  @NonNull
  public final TextView ShowBarMiddle;

  @NonNull
  public final TextView ShowBarTitle;

  @NonNull
  public final ImageView ivNext;

  private ItemShowBarBinding(@NonNull LinearLayout rootView, @NonNull TextView ShowBarEnd,
      @NonNull TextView ShowBarMiddle, @NonNull TextView ShowBarTitle, @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.ShowBarEnd = ShowBarEnd;
    this.ShowBarMiddle = ShowBarMiddle;
    this.ShowBarTitle = ShowBarTitle;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation, because the inflater never attaches.
   * The root is added to the parent by hand only when attachToParent is true, and in that case
   * parent must not be null.
   */
  @NonNull
  public static ItemShowBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in a fixed order and records each id before it checks the result,
   * so the error message below can report the one that was not found.
   */
  @NonNull
  public static ItemShowBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ShowBar_end;
      TextView ShowBarEnd = ViewBindings.findChildViewById(rootView, id);
      if (ShowBarEnd == null) {
        break missingId;
      }

      id = R.id.ShowBar_middle;
      TextView ShowBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ShowBarMiddle == null) {
        break missingId;
      }

      id = R.id.ShowBar_title;
      TextView ShowBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ShowBarTitle == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. rootView must be a LinearLayout for this cast.
      return new ItemShowBarBinding((LinearLayout) rootView, ShowBarEnd, ShowBarMiddle,
          ShowBarTitle, ivNext);
    }
    // Converts the failing id to its resource name, for example the iv_next entry when the arrow
    // image is absent, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
