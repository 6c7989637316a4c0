/*
 * Binds the layout_order_peopleselect layout, whose LinearLayout root contains an EditText, a
 * TextView and a FrameLayout. inflate creates the tree, and bind resolves those three IDs in
 * order. It returns a binding only when all are found; otherwise it throws with the resource name
 * of the first one absent.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class LayoutOrderPeopleselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes this EditText; it reads no text from it and attaches no listeners.
   */
  @NonNull
  public final EditText itemOrderPeopleNumEt;

  @NonNull
  public final TextView itemOrderdetailName;

  /**
   * Typed as a plain FrameLayout here, so only FrameLayout members are reachable through this
   * field without a cast.
   */
  @NonNull
  public final FrameLayout mSwipeRevealLayout;

  private LayoutOrderPeopleselectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemOrderPeopleNumEt, @NonNull TextView itemOrderdetailName,
      @NonNull FrameLayout mSwipeRevealLayout) {
    this.rootView = rootView;
    this.itemOrderPeopleNumEt = itemOrderPeopleNumEt;
    this.itemOrderdetailName = itemOrderdetailName;
    this.mSwipeRevealLayout = mSwipeRevealLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPeopleselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPeopleselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so bind gets the layout root. A true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_order_peopleselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPeopleselectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If item_order_people_num_et resolves but
    // item_orderdetail_name does not, the break leaves id at item_orderdetail_name and
    // mSwipeRevealLayout is not searched.
    missingId: {
      id = R.id.item_order_people_num_et;
      EditText itemOrderPeopleNumEt = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPeopleNumEt == null) {
        break missingId;
      }

      id = R.id.item_orderdetail_name;
      TextView itemOrderdetailName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderdetailName == null) {
        break missingId;
      }

      id = R.id.mSwipeRevealLayout;
      FrameLayout mSwipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRevealLayout == null) {
        break missingId;
      }

      return new LayoutOrderPeopleselectBinding((LinearLayout) rootView, itemOrderPeopleNumEt,
          itemOrderdetailName, mSwipeRevealLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
