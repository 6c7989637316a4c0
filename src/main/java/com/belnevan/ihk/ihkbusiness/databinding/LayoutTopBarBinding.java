/*
 * Gives typed references to the views of the layout_top_bar layout, whose root is a LinearLayout.
 * Both inflate overloads delegate to bind, which looks up five children by ID and reuses the root
 * itself as titleLayout. A missing child makes bind throw with that child's resource name instead
 * of returning. Once built, the object only holds its final fields and getRoot returns the bound
 * root.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckBack;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout statusBar;

  /**
   * The same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topBarSubBtn;

  private LayoutTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheckBack,
      @NonNull TextView pageTitle, @NonNull RelativeLayout statusBar,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout topBar,
      @NonNull TextView topBarSubBtn) {
    this.rootView = rootView;
    this.imgCheckBack = imgCheckBack;
    this.pageTitle = pageTitle;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.topBar = topBar;
    this.topBarSubBtn = topBarSubBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout
    // root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups before the titleLayout step and the two after it share one failure path: a
    // break leaves id naming the view that was missing.
    missingId: {
      id = R.id.img_check_back;
      ImageView imgCheckBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBack == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      RelativeLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Needs no null check because the root is never null here. A root that is not a LinearLayout
      // throws ClassCastException at this point, before top_bar and topBar_subBtn are looked up.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topBar_subBtn;
      TextView topBarSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBarSubBtn == null) {
        break missingId;
      }

      return new LayoutTopBarBinding((LinearLayout) rootView, imgCheckBack, pageTitle, statusBar,
          titleLayout, topBar, topBarSubBtn);
    }
    // Reached only through a break, with id set by the step that failed, e.g. R.id.top_bar if only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
