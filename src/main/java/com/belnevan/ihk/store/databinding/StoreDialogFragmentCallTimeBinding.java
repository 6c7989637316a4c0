/*
 * Wraps the store_dialog_fragment_call_time layout: a ConstraintLayout root with the callTitleTv
 * text, a plain View deleteLine, and deleteTv, typed as AppCompatImageView. Both inflate overloads
 * route into bind, and bind can also wrap a view inflated by other means. All three children are
 * required, and bind throws rather than return a partial holder.
 */
package com.belnevan.ihk.store.databinding;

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

import com.belnevan.ihk.store.R;

public final class StoreDialogFragmentCallTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callTitleTv;

  @NonNull
  public final View deleteLine;

  @NonNull
  public final AppCompatImageView deleteTv;

  /**
   * Reachable only through bind, so every field refers to a view already confirmed present in the
   * tree.
   */
  private StoreDialogFragmentCallTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callTitleTv, @NonNull View deleteLine,
      @NonNull AppCompatImageView deleteTv) {
    this.rootView = rootView;
    this.callTitleTv = callTitleTv;
    this.deleteLine = deleteLine;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogFragmentCallTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogFragmentCallTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters here, and attaching happens below only
    // when asked for.
    View root = inflater.inflate(R.layout.store_dialog_fragment_call_time, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogFragmentCallTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view currently being looked up, and a null result breaks out with it
    // still set. For example, if call_title_tv is present but delete_line is not, the message
    // below names delete_line and delete_tv is never searched.
    missingId: {
      id = R.id.call_title_tv;
      AppCompatTextView callTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (callTitleTv == null) {
        break missingId;
      }

      id = R.id.delete_line;
      View deleteLine = ViewBindings.findChildViewById(rootView, id);
      if (deleteLine == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      AppCompatImageView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, and a different root type throws
      // ClassCastException.
      return new StoreDialogFragmentCallTimeBinding((ConstraintLayout) rootView, callTitleTv,
          deleteLine, deleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
