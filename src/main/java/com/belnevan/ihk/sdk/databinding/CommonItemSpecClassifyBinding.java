/*
 * Resolves the common_item_spec_classify row into two image views and two text views under a
 * ConstraintLayout root. Callers either inflate, which creates the view and then calls bind, or
 * call bind on a view that already exists. Both paths return a binding whose four view fields are
 * all non-null.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class CommonItemSpecClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private CommonItemSpecClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd, @NonNull ImageView ivEdit, @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSpecClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSpecClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_spec_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSpecClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still set to the view just sought. On a row lacking tv_add the
    // lookups never reach tv_title, and the exception names tv_add.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonItemSpecClassifyBinding((ConstraintLayout) rootView, ivAdd, ivEdit, tvAdd, tvTitle);
    }
    // getResourceName turns the int ID into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
