/*
 * Binds the activity_orderedit layout to typed fields: a LinearLayout root, a LinearLayout child,
 * a TextView and four OrderManagerShowItemView instances from another package. The inflate
 * overloads produce the tree and pass its root to bind. bind looks the children up by ID in order
 * and returns an instance only if all are found; otherwise it throws with the first missing ID.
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
import com.belnevan.ihk.view.OrderManagerShowItemView;

public final class ActivityOrdereditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout OrderEditItemListView;

  @NonNull
  public final LinearLayout OrderEditRootView;

  @NonNull
  public final TextView OrderEditSubmit;

  @NonNull
  public final OrderManagerShowItemView ShowItemAllMoney;

  @NonNull
  public final OrderManagerShowItemView ShowItemFee;

  @NonNull
  public final OrderManagerShowItemView ShowItemPeople;

  @NonNull
  public final OrderManagerShowItemView ShowItemTableNo;

  private ActivityOrdereditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout OrderEditItemListView, @NonNull LinearLayout OrderEditRootView,
      @NonNull TextView OrderEditSubmit, @NonNull OrderManagerShowItemView ShowItemAllMoney,
      @NonNull OrderManagerShowItemView ShowItemFee,
      @NonNull OrderManagerShowItemView ShowItemPeople,
      @NonNull OrderManagerShowItemView ShowItemTableNo) {
    this.rootView = rootView;
    this.OrderEditItemListView = OrderEditItemListView;
    this.OrderEditRootView = OrderEditRootView;
    this.OrderEditSubmit = OrderEditSubmit;
    this.ShowItemAllMoney = ShowItemAllMoney;
    this.ShowItemFee = ShowItemFee;
    this.ShowItemPeople = ShowItemPeople;
    this.ShowItemTableNo = ShowItemTableNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdereditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdereditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs. Any parent
    // only supplies LayoutParams unless attachToParent asks for addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_orderedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdereditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out to the throw; the return runs only after all six lookups
    // succeed.
    missingId: {
      id = R.id.OrderEdit_ItemListView;
      LinearLayout OrderEditItemListView = ViewBindings.findChildViewById(rootView, id);
      if (OrderEditItemListView == null) {
        break missingId;
      }

      // Not searched for, since findChildViewById looks only below the root; the root itself is
      // cast and kept in this field. A root that is not a LinearLayout fails here with
      // ClassCastException, after OrderEdit_ItemListView was already found.
      LinearLayout OrderEditRootView = (LinearLayout) rootView;

      id = R.id.OrderEdit_Submit;
      TextView OrderEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (OrderEditSubmit == null) {
        break missingId;
      }

      id = R.id.ShowItem_allMoney;
      // The declared type is checked on assignment, so a view with this ID of another class throws
      // ClassCastException instead of counting as missing.
      OrderManagerShowItemView ShowItemAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemAllMoney == null) {
        break missingId;
      }

      id = R.id.ShowItem_fee;
      OrderManagerShowItemView ShowItemFee = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemFee == null) {
        break missingId;
      }

      id = R.id.ShowItem_people;
      OrderManagerShowItemView ShowItemPeople = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemPeople == null) {
        break missingId;
      }

      id = R.id.ShowItem_TableNo;
      OrderManagerShowItemView ShowItemTableNo = ViewBindings.findChildViewById(rootView, id);
      if (ShowItemTableNo == null) {
        break missingId;
      }

      return new ActivityOrdereditBinding((LinearLayout) rootView, OrderEditItemListView,
          OrderEditRootView, OrderEditSubmit, ShowItemAllMoney, ShowItemFee, ShowItemPeople,
          ShowItemTableNo);
    }
    // If ShowItem_fee is the first absent view, id is R.id.ShowItem_fee here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
