/*
 * Gives typed access to the views of the event_data_layout resource: a LinearLayoutCompat root
 * holding two AppCompatTextView children and one AppCompatImageView. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id and calls the private
 * constructor, so every instance is created through bind. If any child is absent, bind throws
 * NullPointerException naming that id rather than returning a partial binding.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class EventDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dataNameTv;

  @NonNull
  public final AppCompatTextView dataValueTv;

  @NonNull
  public final AppCompatImageView illustrateIv;

  private EventDataLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dataNameTv, @NonNull AppCompatTextView dataValueTv,
      @NonNull AppCompatImageView illustrateIv) {
    this.rootView = rootView;
    this.dataNameTv = dataNameTv;
    this.dataValueTv = dataValueTv;
    this.illustrateIv = illustrateIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can create layout params for the
    // root from it. Attaching happens through addView below, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.event_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDataLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.data_name_tv;
      AppCompatTextView dataNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dataNameTv == null) {
        break missingId;
      }

      id = R.id.data_value_tv;
      AppCompatTextView dataValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dataValueTv == null) {
        break missingId;
      }

      id = R.id.illustrate_iv;
      AppCompatImageView illustrateIv = ViewBindings.findChildViewById(rootView, id);
      if (illustrateIv == null) {
        break missingId;
      }

      return new EventDataLayoutBinding((LinearLayoutCompat) rootView, dataNameTv, dataValueTv,
          illustrateIv);
    }
    // id still holds the last id tried, so the message names the first view that was missing, in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
