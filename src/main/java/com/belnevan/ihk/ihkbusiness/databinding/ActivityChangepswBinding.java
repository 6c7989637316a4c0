/*
 * Typed holder for the activity_changepsw layout: three EditText fields, a TextView named as a
 * submit control, a hint TextView and a TopNavigationView, all under a LinearLayout root. inflate
 * creates the tree and passes its root to bind, which resolves each child by id and throws with
 * the resource name of the first missing one. Nothing here reads, compares or validates the text
 * in the EditText fields; the holder only exposes the views.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;

public final class ActivityChangepswBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind casts the supplied view to LinearLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText ids match their field names exactly; only tv_password_hint and
   * widget_top_navigation are converted from underscore form.
   */
  @NonNull
  public final EditText ChangePswNew;

  @NonNull
  public final EditText ChangePswNew2;

  @NonNull
  public final EditText ChangePswOld;

  @NonNull
  public final TextView ChangePswSubmit;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Three EditText parameters sit side by side, so bind must pass them in the order New, New2,
   * Old; a swap would compile and silently bind the wrong input to a field.
   */
  private ActivityChangepswBinding(@NonNull LinearLayout rootView, @NonNull EditText ChangePswNew,
      @NonNull EditText ChangePswNew2, @NonNull EditText ChangePswOld,
      @NonNull TextView ChangePswSubmit, @NonNull TextView tvPasswordHint,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.ChangePswNew = ChangePswNew;
    this.ChangePswNew2 = ChangePswNew2;
    this.ChangePswOld = ChangePswOld;
    this.ChangePswSubmit = ChangePswSubmit;
    this.tvPasswordHint = tvPasswordHint;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepswBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects;
    // attaching is done by hand afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_changepsw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepswBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ChangePswNew;
      // The generic lookup takes its type from this declaration; a view with this id that is not
      // an EditText causes ClassCastException instead of the missing-view error.
      EditText ChangePswNew = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswNew == null) {
        break missingId;
      }

      id = R.id.ChangePswNew2;
      EditText ChangePswNew2 = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswNew2 == null) {
        break missingId;
      }

      id = R.id.ChangePswOld;
      EditText ChangePswOld = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswOld == null) {
        break missingId;
      }

      id = R.id.ChangePswSubmit;
      TextView ChangePswSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ChangePswSubmit == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Every argument is non-null here, because any failed lookup has already left the block.
      return new ActivityChangepswBinding((LinearLayout) rootView, ChangePswNew, ChangePswNew2,
          ChangePswOld, ChangePswSubmit, tvPasswordHint, widgetTopNavigation);
    }
    // Example: if ChangePswOld is missing, the two earlier EditText checks pass, id is
    // R.id.ChangePswOld, and that resource name ends the message; the later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
