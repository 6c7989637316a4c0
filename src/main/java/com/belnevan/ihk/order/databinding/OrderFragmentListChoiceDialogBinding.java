/*
 * Binds the order_fragment_list_choice_dialog layout: under a ConstraintLayout root, three
 * TextViews for title, left and right, a RecyclerView under id rv, and two plain views under ids
 * horizontal and vertical. inflate builds the tree and passes it to bind. bind looks up the six
 * ids in order and calls the private constructor only when all of them exist; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.belnevan.ihk.order.databinding;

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

import com.belnevan.ihk.order.R;

public final class OrderFragmentListChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * horizontal and vertical are typed View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View horizontal;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vertical;

  /**
   * Private, so bind is the only path to an instance. It stores each reference without checking
   * it.
   */
  private OrderFragmentListChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontal, @NonNull RecyclerView rv, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull View vertical) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.rv = rv;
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
  public static OrderFragmentListChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentListChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams. Any attaching is done explicitly below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment_list_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentListChoiceDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      // Checked second, so if rv and tv_title are both absent, bind stops here and reports rv
      // alone.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // All six lookups have succeeded by this point. The root must still be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new OrderFragmentListChoiceDialogBinding((ConstraintLayout) rootView, horizontal, rv,
          tvLeft, tvRight, tvTitle, vertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
