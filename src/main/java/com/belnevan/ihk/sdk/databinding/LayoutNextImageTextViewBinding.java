/*
 * Gives typed access to the views of the layout_next_image_text_view layout. Both inflate
 * overloads inflate it unattached, add it to the parent when asked, and pass the root to bind.
 * bind finds each required child by id and builds the holder. The root must be a LinearLayout and
 * is stored twice, as rootView and as rootLayout.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;
import com.belnevan.ihk.sdk.weidget.view.RadiusImageView;

public final class LayoutNextImageTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final AppCompatTextView fieldTv;

  @NonNull
  public final AppCompatTextView illustrateTv;

  @NonNull
  public final AppCompatImageView nextIv;

  @NonNull
  public final LinearLayout rootLayout;

  private LayoutNextImageTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView avatarIv, @NonNull AppCompatTextView fieldTv,
      @NonNull AppCompatTextView illustrateTv, @NonNull AppCompatImageView nextIv,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.fieldTv = fieldTv;
    this.illustrateTv = illustrateTv;
    this.nextIv = nextIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters, and addView does the attaching, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_next_image_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextImageTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first null breaks out with that id still
    // set. For example, if avatar_iv is found but field_tv is not, id holds R.id.field_tv.
    missingId: {
      id = R.id.avatar_iv;
      RadiusImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.field_tv;
      AppCompatTextView fieldTv = ViewBindings.findChildViewById(rootView, id);
      if (fieldTv == null) {
        break missingId;
      }

      id = R.id.illustrate_tv;
      AppCompatTextView illustrateTv = ViewBindings.findChildViewById(rootView, id);
      if (illustrateTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      AppCompatImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child, so a root of any other type throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutNextImageTextViewBinding((LinearLayout) rootView, avatarIv, fieldTv,
          illustrateTv, nextIv, rootLayout);
    }
    // This is reached only through a break, and the id of the first missing view becomes its name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
