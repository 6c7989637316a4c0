/*
 * Holds the user_item_map_poi layout's ConstraintLayout root together with four text and image
 * children and a RelativeLayout, all required. Each inflate overload inflates the layout and
 * passes the result to bind. bind finds the five children by id in field order and throws on the
 * first absent one, so a binding exists only when every field can be set non-null. Callers reach
 * the root through getRoot and the children through the public final fields.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;

/**
 * @noinspection ALL
 */
public final class UserItemMapPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPoiAddress;

  @NonNull
  public final ImageView itemPoiCheckedImg;

  @NonNull
  public final TextView itemPoiDistance;

  @NonNull
  public final TextView itemPoiTitle;

  @NonNull
  public final RelativeLayout relativeLayout5;

  private UserItemMapPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPoiAddress, @NonNull ImageView itemPoiCheckedImg,
      @NonNull TextView itemPoiDistance, @NonNull TextView itemPoiTitle,
      @NonNull RelativeLayout relativeLayout5) {
    this.rootView = rootView;
    this.itemPoiAddress = itemPoiAddress;
    this.itemPoiCheckedImg = itemPoiCheckedImg;
    this.itemPoiDistance = itemPoiDistance;
    this.itemPoiTitle = itemPoiTitle;
    this.relativeLayout5 = relativeLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from whichever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only for layout params; adding is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_map_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMapPoiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // ViewBindings.findChildViewById searches the whole subtree of each of rootView's children, so
    // views nested at any depth below the root are found, not only direct children.
    missingId: {
      id = R.id.item_poi_address;
      TextView itemPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiAddress == null) {
        break missingId;
      }

      id = R.id.item_poi_checkedImg;
      ImageView itemPoiCheckedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiCheckedImg == null) {
        break missingId;
      }

      id = R.id.item_poi_distance;
      TextView itemPoiDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiDistance == null) {
        break missingId;
      }

      id = R.id.item_poi_title;
      TextView itemPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      return new UserItemMapPoiBinding((ConstraintLayout) rootView, itemPoiAddress,
          itemPoiCheckedImg, itemPoiDistance, itemPoiTitle, relativeLayout5);
    }
    // Because id was reassigned before each lookup, it still holds the id that failed, which
    // getResourceName turns into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
