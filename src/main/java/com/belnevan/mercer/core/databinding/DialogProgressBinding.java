/*
 * Wraps the dialog_progress layout: a LinearLayout root holding an ImageView named as a spinner
 * and a TextView for a message. Either inflate overload creates the tree and defers to bind. bind
 * requires both children and throws a NullPointerException naming the first missing id, so the
 * public fields are non-null whenever a binding exists.
 */
package com.belnevan.mercer.core.databinding;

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

import com.belnevan.mercer.core.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewProgressSpinner;

  @NonNull
  public final TextView textviewMessage;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewProgressSpinner, @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.imageviewProgressSpinner = imageviewProgressSpinner;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent. The optional addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing, only the spinner id is reported.
      id = R.id.imageview_progress_spinner;
      ImageView imageviewProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProgressSpinner == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of dialog_progress.
      return new DialogProgressBinding((LinearLayout) rootView, imageviewProgressSpinner,
          textviewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
