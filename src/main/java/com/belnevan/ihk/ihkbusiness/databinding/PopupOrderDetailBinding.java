/*
 * Gives typed references to the six required child views of the popup_order_detail layout: an
 * inner LinearLayout, an ImageView, a RecyclerView and three TextViews. Both inflate overloads end
 * in bind. bind looks up each child by ID under the root and creates the object only when all six
 * exist. Otherwise it throws NullPointerException with the first missing ID's name. The root is
 * cast to LinearLayout and returned by getRoot.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class PopupOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's children, so it is a separate view from rootView although both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView popupClose;

  /**
   * Bound from resource ID popup_list, with the underscore dropped from the field name.
   */
  @NonNull
  public final RecyclerView popupList;

  @NonNull
  public final TextView popupNumAll;

  @NonNull
  public final TextView popupPriceAll;

  @NonNull
  public final TextView popupSummit;

  /**
   * Private; bind is the only caller and has checked all six arguments for null first.
   */
  private PopupOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull ImageView popupClose,
      @NonNull RecyclerView popupList, @NonNull TextView popupNumAll,
      @NonNull TextView popupPriceAll, @NonNull TextView popupSummit) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.popupClose = popupClose;
    this.popupList = popupList;
    this.popupNumAll = popupNumAll;
    this.popupPriceAll = popupPriceAll;
    this.popupSummit = popupSummit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.popup_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing view, in field order. For example, if popup_num_all is absent,
    // three lookups succeed, id is set to R.id.popup_num_all, and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_list;
      RecyclerView popupList = ViewBindings.findChildViewById(rootView, id);
      if (popupList == null) {
        break missingId;
      }

      id = R.id.popup_num_all;
      TextView popupNumAll = ViewBindings.findChildViewById(rootView, id);
      if (popupNumAll == null) {
        break missingId;
      }

      id = R.id.popup_price_all;
      TextView popupPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (popupPriceAll == null) {
        break missingId;
      }

      id = R.id.popup_summit;
      TextView popupSummit = ViewBindings.findChildViewById(rootView, id);
      if (popupSummit == null) {
        break missingId;
      }

      // All six children are present here. The cast needs a LinearLayout root, otherwise it throws
      // ClassCastException.
      return new PopupOrderDetailBinding((LinearLayout) rootView, layoutRoot, popupClose, popupList,
          popupNumAll, popupPriceAll, popupSummit);
    }
    // Uses the id left by the failed step to build a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
