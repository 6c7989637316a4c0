/*
 * Gives typed access to the single RecyclerView, popupList, in the popup_list layout, whose root
 * is a LinearLayout. inflate inflates the layout and calls bind. bind finds the list by ID and
 * either wraps it with the root or throws naming the missing ID.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popupList;

  private PopupListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView popupList) {
    this.rootView = rootView;
    this.popupList = popupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching, if asked for,
    // happens through addView below.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if takes the place of a labeled block, and id is set
    // once.
    int id = R.id.popupList;
    RecyclerView popupList = ViewBindings.findChildViewById(rootView, id);
    // A null result means no child of the root has this ID, so no binding is built.
    if (popupList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
    return new PopupListBinding((LinearLayout) rootView, popupList);
  }
}
