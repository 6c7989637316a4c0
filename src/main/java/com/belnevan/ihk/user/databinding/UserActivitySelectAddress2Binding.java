/*
 * Holds typed references to the views of the user_activity_select_address2 layout, which is rooted
 * in a RelativeLayout. Both inflate overloads produce the root view and pass it to bind. bind
 * finds the eleven required children by id in a fixed order and builds the instance through the
 * private constructor. A missing id aborts with a NullPointerException that names it. The fields
 * are final, so one binding always points at one view tree.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;
import com.belnevan.ihk.user.weidget.SlideBottomLayout;

public final class UserActivitySelectAddress2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids with snake case turned into camel case: R.id.mapSelector_back_btn
   * becomes mapSelectorBackBtn, while R.id.mSlideBottomLayout keeps its name unchanged.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Guideline is a View subclass, so it is found by id like the rest, and bind fails if the layout
   * lacks guide_line.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final ImageView ivFixedPoint;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPositioning;

  /**
   * The layout must declare exactly this SlideBottomLayout class, or a subclass of it, under
   * mSlideBottomLayout; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SlideBottomLayout mSlideBottomLayout;

  @NonNull
  public final TextView mapSelectorBackBtn;

  @NonNull
  public final ImageView mapSelectorDragImg;

  @NonNull
  public final TextView mapSelectorOkBtn;

  @NonNull
  public final RecyclerView rvAddress;

  private UserActivitySelectAddress2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull Guideline guideLine, @NonNull RelativeLayout handle,
      @NonNull ImageView ivFixedPoint, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPositioning, @NonNull SlideBottomLayout mSlideBottomLayout,
      @NonNull TextView mapSelectorBackBtn, @NonNull ImageView mapSelectorDragImg,
      @NonNull TextView mapSelectorOkBtn, @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.guideLine = guideLine;
    this.handle = handle;
    this.ivFixedPoint = ivFixedPoint;
    this.ivLocation = ivLocation;
    this.ivPositioning = ivPositioning;
    this.mSlideBottomLayout = mSlideBottomLayout;
    this.mapSelectorBackBtn = mapSelectorBackBtn;
    this.mapSelectorDragImg = mapSelectorDragImg;
    this.mapSelectorOkBtn = mapSelectorOkBtn;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySelectAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySelectAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's top view and not the parent.
    // Attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_select_address2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For example, if both iv_location and
   * rv_address were absent, the error would name only iv_location.
   */
  @NonNull
  public static UserActivitySelectAddress2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.handle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.iv_fixed_point;
      ImageView ivFixedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivFixedPoint == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_positioning;
      ImageView ivPositioning = ViewBindings.findChildViewById(rootView, id);
      if (ivPositioning == null) {
        break missingId;
      }

      id = R.id.mSlideBottomLayout;
      SlideBottomLayout mSlideBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSlideBottomLayout == null) {
        break missingId;
      }

      id = R.id.mapSelector_back_btn;
      TextView mapSelectorBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorBackBtn == null) {
        break missingId;
      }

      id = R.id.mapSelector_dragImg;
      ImageView mapSelectorDragImg = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorDragImg == null) {
        break missingId;
      }

      id = R.id.mapSelector_ok_btn;
      TextView mapSelectorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorOkBtn == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown even though every child was found.
      return new UserActivitySelectAddress2Binding((RelativeLayout) rootView, etSearch, guideLine,
          handle, ivFixedPoint, ivLocation, ivPositioning, mSlideBottomLayout, mapSelectorBackBtn,
          mapSelectorDragImg, mapSelectorOkBtn, rvAddress);
    }
    // Converts the failing int id back into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
