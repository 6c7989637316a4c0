/*
 * Exposes six child views of the user_fragment_custom_main_content layout, whose root must be a
 * ConstraintLayout: an EditText, three TextViews and two views typed only as View. Both inflate
 * overloads go through bind. bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package com.belnevan.ihk.user.databinding;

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

import com.belnevan.ihk.user.R;

public final class UserFragmentCustomMainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as plain View, like vertical, so only View methods are available on it without a cast.
   */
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

  /**
   * Reached only from bind once every view is known to be non-null. Argument order must match the
   * call there, since tvLeft, tvRight and tvTitle share a type and swapping them would still
   * compile.
   */
  private UserFragmentCustomMainContentBinding(@NonNull ConstraintLayout rootView,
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
  public static UserFragmentCustomMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false
   * it only supplies LayoutParams during inflation.
   */
  @NonNull
  public static UserFragmentCustomMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_custom_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentCustomMainContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // Lookup order decides which ID is reported: if et_content, horizontal, tv_left and tv_right
    // exist but tv_title does not, id is R.id.tv_title at the break and vertical is never
    // searched.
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

      // The ConstraintLayout cast runs only after all six lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new UserFragmentCustomMainContentBinding((ConstraintLayout) rootView, etContent,
          horizontal, tvLeft, tvRight, tvTitle, vertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
