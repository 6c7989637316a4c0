/*
 * Gives typed references to the three required TextViews of the popup_changeheadimg layout under a
 * LinearLayout root. Either inflate overload inflates the layout and calls bind. bind looks up
 * Popup_Selector, Popup_TakePicture and popupCancel in that order. It throws on the first one
 * absent, naming its resource ID, and otherwise builds the object.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class PopupChangeheadimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name keeps the capitalised form of its resource ID Popup_Selector, with the underscore
   * dropped.
   */
  @NonNull
  public final TextView PopupSelector;

  @NonNull
  public final TextView PopupTakePicture;

  @NonNull
  public final TextView popupCancel;

  private PopupChangeheadimgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView PopupSelector, @NonNull TextView PopupTakePicture,
      @NonNull TextView popupCancel) {
    this.rootView = rootView;
    this.PopupSelector = PopupSelector;
    this.PopupTakePicture = PopupTakePicture;
    this.popupCancel = popupCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeheadimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeheadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's own root, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.popup_changeheadimg, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeheadimgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the lookup that failed. For example, if only popupCancel is absent,
    // two lookups succeed and the message names popupCancel.
    missingId: {
      id = R.id.Popup_Selector;
      TextView PopupSelector = ViewBindings.findChildViewById(rootView, id);
      if (PopupSelector == null) {
        break missingId;
      }

      id = R.id.Popup_TakePicture;
      TextView PopupTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (PopupTakePicture == null) {
        break missingId;
      }

      id = R.id.popupCancel;
      TextView popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new PopupChangeheadimgBinding((LinearLayout) rootView, PopupSelector, PopupTakePicture,
          popupCancel);
    }
    // The readable resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
