/*
 * Binds the activity_opentime layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree, and bind resolves three child views by ID or throws naming the first one that
 * is missing.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityOpentimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout OpenTimeBtn;

  @NonNull
  public final RelativeLayout OpenTimeRootView;

  @NonNull
  public final TextView OpenTimeTv;

  @NonNull
  public final RelativeLayout shenqimiwu;

  private ActivityOpentimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout OpenTimeBtn, @NonNull RelativeLayout OpenTimeRootView,
      @NonNull TextView OpenTimeTv, @NonNull RelativeLayout shenqimiwu) {
    this.rootView = rootView;
    this.OpenTimeBtn = OpenTimeBtn;
    this.OpenTimeRootView = OpenTimeRootView;
    this.OpenTimeTv = OpenTimeTv;
    this.shenqimiwu = shenqimiwu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpentimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpentimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and parent is added to only
    // when requested, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_opentime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpentimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.OpenTime_btn;
      RelativeLayout OpenTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (OpenTimeBtn == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById skips the root itself; this field is the root
      // cast directly and is the same object getRoot returns.
      RelativeLayout OpenTimeRootView = (RelativeLayout) rootView;

      id = R.id.OpenTime_tv;
      TextView OpenTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (OpenTimeTv == null) {
        break missingId;
      }

      id = R.id.shenqimiwu;
      RelativeLayout shenqimiwu = ViewBindings.findChildViewById(rootView, id);
      if (shenqimiwu == null) {
        break missingId;
      }

      // Repeats the cast above; a root that is not a RelativeLayout has already thrown
      // ClassCastException there, before OpenTime_tv is looked up.
      return new ActivityOpentimeBinding((RelativeLayout) rootView, OpenTimeBtn, OpenTimeRootView,
          OpenTimeTv, shenqimiwu);
    }
    // id still holds the lookup that failed, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
