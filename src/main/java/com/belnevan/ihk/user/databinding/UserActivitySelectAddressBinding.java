/*
 * Holds typed references to the views of the user_activity_select_address layout, which is rooted
 * in a RelativeLayout. The inflate overloads create that root and pass it to bind. bind requires
 * nine children by id, looks them up in the order of the fields, and feeds them to the private
 * constructor. If one is missing, bind stops at it and throws a NullPointerException carrying its
 * resource name, so no partial binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;
import com.belnevan.ihk.user.weidget.SlideBottomLayout;

public final class UserActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * divCenterLine and handle are typed RelativeLayout, so the layout must declare those ids on
   * RelativeLayout views or a subclass.
   */
  @NonNull
  public final RelativeLayout divCenterLine;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final SlideBottomLayout mSlideBottomLayout;

  @NonNull
  public final TextView mapSelectorBackBtn;

  @NonNull
  public final ImageView mapSelectorBackToLocation;

  @NonNull
  public final ImageView mapSelectorDragImg;

  /**
   * bind only locates this RecyclerView under R.id.mapSelector_list; it attaches no adapter and no
   * layout manager.
   */
  @NonNull
  public final RecyclerView mapSelectorList;

  @NonNull
  public final TextView mapSelectorOkBtn;

  @NonNull
  public final EditText mapSelectorSearchEt;

  private UserActivitySelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout divCenterLine, @NonNull RelativeLayout handle,
      @NonNull SlideBottomLayout mSlideBottomLayout, @NonNull TextView mapSelectorBackBtn,
      @NonNull ImageView mapSelectorBackToLocation, @NonNull ImageView mapSelectorDragImg,
      @NonNull RecyclerView mapSelectorList, @NonNull TextView mapSelectorOkBtn,
      @NonNull EditText mapSelectorSearchEt) {
    this.rootView = rootView;
    this.divCenterLine = divCenterLine;
    this.handle = handle;
    this.mSlideBottomLayout = mSlideBottomLayout;
    this.mapSelectorBackBtn = mapSelectorBackBtn;
    this.mapSelectorBackToLocation = mapSelectorBackToLocation;
    this.mapSelectorDragImg = mapSelectorDragImg;
    this.mapSelectorList = mapSelectorList;
    this.mapSelectorOkBtn = mapSelectorOkBtn;
    this.mapSelectorSearchEt = mapSelectorSearchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's own top view. With attachToParent true,
    // parent must be non-null, and it receives the view before bind runs.
    View root = inflater.inflate(R.layout.user_activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById looks only beneath rootView, so each id must belong to a
   * descendant. Because lookups follow field order, div_center_line is the one reported when
   * several views are missing.
   */
  @NonNull
  public static UserActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.div_center_line;
      RelativeLayout divCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (divCenterLine == null) {
        break missingId;
      }

      id = R.id.handle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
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

      id = R.id.mapSelector_backToLocation;
      ImageView mapSelectorBackToLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorBackToLocation == null) {
        break missingId;
      }

      id = R.id.mapSelector_dragImg;
      ImageView mapSelectorDragImg = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorDragImg == null) {
        break missingId;
      }

      id = R.id.mapSelector_list;
      RecyclerView mapSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorList == null) {
        break missingId;
      }

      id = R.id.mapSelector_ok_btn;
      TextView mapSelectorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorOkBtn == null) {
        break missingId;
      }

      id = R.id.mapSelector_search_et;
      EditText mapSelectorSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorSearchEt == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException after all nine children were found.
      return new UserActivitySelectAddressBinding((RelativeLayout) rootView, divCenterLine, handle,
          mSlideBottomLayout, mapSelectorBackBtn, mapSelectorBackToLocation, mapSelectorDragImg,
          mapSelectorList, mapSelectorOkBtn, mapSelectorSearchEt);
    }
    // Turns the int id of the first missing view into its resource name, and the message below
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
