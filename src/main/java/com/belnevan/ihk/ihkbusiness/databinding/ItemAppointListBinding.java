/*
 * Binds the item_appoint_list layout, rooted at a CardView, to ten public view fields so that each
 * item's text and icon views can be reached directly. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing tree to bind. Each path finishes in bind, which
 * resolves the ten ids in the same order as the fields. The instance is created only if every
 * lookup returns a view, so its fields are never null, and the first missing id ends the process
 * with a NullPointerException that names it.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemAppointListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView AppoiBookdate;

  @NonNull
  public final TextView AppoiDelete;

  @NonNull
  public final TextView AppoiKeepTime;

  @NonNull
  public final TextView AppoiName;

  @NonNull
  public final TextView AppoiPeople;

  @NonNull
  public final TextView AppoiPhone;

  @NonNull
  public final TextView AppoiTableNo;

  @NonNull
  public final TextView AppoiTime;

  @NonNull
  public final ImageView selectBarIcon;

  @NonNull
  public final TextView selectBarTitle;

  /**
   * Reached only from bind after every lookup has succeeded; it copies the eleven references and
   * does nothing else.
   */
  private ItemAppointListBinding(@NonNull CardView rootView, @NonNull TextView AppoiBookdate,
      @NonNull TextView AppoiDelete, @NonNull TextView AppoiKeepTime, @NonNull TextView AppoiName,
      @NonNull TextView AppoiPeople, @NonNull TextView AppoiPhone, @NonNull TextView AppoiTableNo,
      @NonNull TextView AppoiTime, @NonNull ImageView selectBarIcon,
      @NonNull TextView selectBarTitle) {
    this.rootView = rootView;
    this.AppoiBookdate = AppoiBookdate;
    this.AppoiDelete = AppoiDelete;
    this.AppoiKeepTime = AppoiKeepTime;
    this.AppoiName = AppoiName;
    this.AppoiPeople = AppoiPeople;
    this.AppoiPhone = AppoiPhone;
    this.AppoiTableNo = AppoiTableNo;
    this.AppoiTime = AppoiTime;
    this.selectBarIcon = selectBarIcon;
    this.selectBarTitle = selectBarTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, which leaves the new CardView detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ItemAppointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the CardView itself; passing attachToParent through
    // would make inflate return the parent, so bind would receive the wrong root.
    View root = inflater.inflate(R.layout.item_appoint_list, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The Appoi ids are checked first and the select_bar ids last; if Appoi_phone and
    // select_bar_icon are both absent, the message names Appoi_phone.
    missingId: {
      id = R.id.Appoi_bookdate;
      TextView AppoiBookdate = ViewBindings.findChildViewById(rootView, id);
      if (AppoiBookdate == null) {
        break missingId;
      }

      id = R.id.Appoi_delete;
      TextView AppoiDelete = ViewBindings.findChildViewById(rootView, id);
      if (AppoiDelete == null) {
        break missingId;
      }

      id = R.id.Appoi_keepTime;
      TextView AppoiKeepTime = ViewBindings.findChildViewById(rootView, id);
      if (AppoiKeepTime == null) {
        break missingId;
      }

      id = R.id.Appoi_name;
      TextView AppoiName = ViewBindings.findChildViewById(rootView, id);
      if (AppoiName == null) {
        break missingId;
      }

      id = R.id.Appoi_people;
      TextView AppoiPeople = ViewBindings.findChildViewById(rootView, id);
      if (AppoiPeople == null) {
        break missingId;
      }

      id = R.id.Appoi_phone;
      TextView AppoiPhone = ViewBindings.findChildViewById(rootView, id);
      if (AppoiPhone == null) {
        break missingId;
      }

      id = R.id.Appoi_tableNo;
      TextView AppoiTableNo = ViewBindings.findChildViewById(rootView, id);
      if (AppoiTableNo == null) {
        break missingId;
      }

      id = R.id.Appoi_time;
      TextView AppoiTime = ViewBindings.findChildViewById(rootView, id);
      if (AppoiTime == null) {
        break missingId;
      }

      id = R.id.select_bar_icon;
      ImageView selectBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectBarIcon == null) {
        break missingId;
      }

      id = R.id.select_bar_title;
      TextView selectBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBarTitle == null) {
        break missingId;
      }

      // Requires the root to be a CardView; any other root class throws ClassCastException at this
      // cast.
      return new ItemAppointListBinding((CardView) rootView, AppoiBookdate, AppoiDelete,
          AppoiKeepTime, AppoiName, AppoiPeople, AppoiPhone, AppoiTableNo, AppoiTime, selectBarIcon,
          selectBarTitle);
    }
    // At this point id is the one whose lookup returned null, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
