/*
 * Binds the core_dialog_bottom_list_choose layout: a RecyclerView, a plain spacer View, and cancel
 * and title texts. Callers inflate or bind, then fill the list and wire the cancel text through
 * the fields. bind looks up rv, space, tv_cancel and tv_title in order, and throws a
 * NullPointerException naming the first missing id. Every field of a returned binding is therefore
 * non-null.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.mercer.core.R;

public final class CoreDialogBottomListChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager. Whoever holds the binding must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private CoreDialogBottomListChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull View space, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogBottomListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogBottomListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is this layout's root. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.core_dialog_bottom_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogBottomListChooseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup. When a break leaves the block, id is exactly the id
    // whose lookup returned null.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout, otherwise the cast throws a
      // ClassCastException.
      return new CoreDialogBottomListChooseBinding((ConstraintLayout) rootView, rv, space, tvCancel,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
