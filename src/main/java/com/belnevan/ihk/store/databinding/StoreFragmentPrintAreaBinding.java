/*
 * Binds the store_fragment_print_area layout, exposing a vertical Guideline, an add icon and label
 * grouped by a Layer, and a RecyclerView. inflate inflates the layout and delegates to bind, which
 * looks up the five children by ID in order and throws a NullPointerException naming the first one
 * absent. A binding is built only when all five are present and the root is a ConstraintLayout.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreFragmentPrintAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Layer are ConstraintLayout helpers that bind finds by ID like any other child,
   * so the layout must give them these IDs too.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final Layer layerAdd;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAdd;

  private StoreFragmentPrintAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVertical, @NonNull ImageView ivAdd, @NonNull Layer layerAdd,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.guideVertical = guideVertical;
    this.ivAdd = ivAdd;
    this.layerAdd = layerAdd;
    this.rvContent = rvContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentPrintAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentPrintAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.store_fragment_print_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentPrintAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at a break it names the missing view; for example,
    // with guide_vertical present and iv_add absent, the message names iv_add and the later three
    // views are never checked.
    missingId: {
      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layer_add;
      Layer layerAdd = ViewBindings.findChildViewById(rootView, id);
      if (layerAdd == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new StoreFragmentPrintAreaBinding((ConstraintLayout) rootView, guideVertical, ivAdd,
          layerAdd, rvContent, tvAdd);
    }
    // Converts the int id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
