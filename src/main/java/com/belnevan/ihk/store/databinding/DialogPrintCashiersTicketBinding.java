/*
 * Gives typed access to the dialog_print_cashiers_ticket layout: its root ConstraintLayout plus
 * seven views inside it, namely an AppCompatImageView, two ImageFilterViews, three
 * AppCompatTextViews and one TextView. Both inflate overloads end in bind, which looks up each
 * required ID under the root in a fixed order and passes the views to the private constructor. A
 * binding therefore exists only once all seven views have been found.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class DialogPrintCashiersTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageFilterView ivDesc2;

  @NonNull
  public final ImageFilterView ivDesc3;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final AppCompatTextView tvDesc3;

  @NonNull
  public final TextView tvTitle;

  private DialogPrintCashiersTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageFilterView ivDesc2,
      @NonNull ImageFilterView ivDesc3, @NonNull AppCompatTextView tvDesc1,
      @NonNull AppCompatTextView tvDesc2, @NonNull AppCompatTextView tvDesc3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDesc2 = ivDesc2;
    this.ivDesc3 = ivDesc3;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintCashiersTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintCashiersTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while attach stays false. Attaching
    // happens next, and only on request, so parent must be non-null when attachToParent is true or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_print_cashiers_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintCashiersTicketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: if iv_close, iv_desc_2 and iv_desc_3 exist but tv_desc_1 does not, the break
      // leaves id at tv_desc_1 and the message names it. The three later views are never looked
      // up.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_desc_2;
      ImageFilterView ivDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc2 == null) {
        break missingId;
      }

      id = R.id.iv_desc_3;
      ImageFilterView ivDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      AppCompatTextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes rootView is itself a ConstraintLayout; any other root type throws a
      // ClassCastException even when every child is present.
      return new DialogPrintCashiersTicketBinding((ConstraintLayout) rootView, ivClose, ivDesc2,
          ivDesc3, tvDesc1, tvDesc2, tvDesc3, tvTitle);
    }
    // Turns the numeric ID into a name of the form package:id/entry so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
