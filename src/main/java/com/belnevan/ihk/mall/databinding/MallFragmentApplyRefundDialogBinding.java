/*
 * Binds the mall_fragment_apply_refund_dialog layout, with a ConstraintLayout root, to typed
 * fields for an edit box, two plain views and three text views. inflate creates the tree, and bind
 * finds each child by id among the root's descendants. It fails with a NullPointerException naming
 * the first missing id, and the private constructor only stores what bind found, so a binding
 * always holds all six views.
 */
package com.belnevan.ihk.mall.databinding;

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

import com.belnevan.ihk.mall.R;

public final class MallFragmentApplyRefundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as a plain View, so a view of any class with the id horizontal satisfies the lookup, and
   * the same holds for vertical.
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

  private MallFragmentApplyRefundDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static MallFragmentApplyRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds, leaving the caller to decide
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentApplyRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and attaching happens in addView below. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.mall_fragment_apply_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentApplyRefundDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // class, even after all six children were found.
      return new MallFragmentApplyRefundDialogBinding((ConstraintLayout) rootView, etContent,
          horizontal, tvLeft, tvRight, tvTitle, vertical);
    }
    // For example, with et_content present and horizontal absent, id is R.id.horizontal when the
    // block is left. The message is then Missing required view with ID: followed by a name ending
    // in id/horizontal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
