/*
 * Holds typed references to the six child views of the store_fragment_custom_main_content layout.
 * inflate builds the layout and passes its root to bind, and bind can also be called on a view
 * already inflated from this layout. bind looks the views up in a fixed order and throws a
 * NullPointerException naming the first one that is missing, so a binding exists only when every
 * view was found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreFragmentCustomMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View horizontal;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vertical;

  private StoreFragmentCustomMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull View horizontal, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vertical) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.horizontal = horizontal;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentCustomMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentCustomMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent, while
    // parent still supplies the root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.store_fragment_custom_main_content, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentCustomMainContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break leaves the missing view's ID for the
    // message below. Example: if et_content and horizontal exist but tv_left does not, id is
    // R.id.tv_left at the break and the message names tv_left.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical;
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new StoreFragmentCustomMainContentBinding((ConstraintLayout) rootView, etContent,
          horizontal, tvLeft, tvRight, tvTitle, vertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
