/*
 * Gives typed references to a RecyclerView and a TextView inside the popup_coupon_menutype layout,
 * whose root is a LinearLayout. inflate builds the view tree and passes its root to bind, which
 * checks that both children exist. It returns the object only when both do, and otherwise throws
 * NullPointerException with the missing ID's name.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class PopupCouponMenutypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name comes from resource ID CouponMenuList. The next field comes from
   * CouponMenuList_btn, with its underscore dropped.
   */
  @NonNull
  public final RecyclerView CouponMenuList;

  @NonNull
  public final TextView CouponMenuListBtn;

  private PopupCouponMenutypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView CouponMenuList, @NonNull TextView CouponMenuListBtn) {
    this.rootView = rootView;
    this.CouponMenuList = CouponMenuList;
    this.CouponMenuListBtn = CouponMenuListBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponMenutypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponMenutypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as this layout's root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popup_coupon_menutype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponMenutypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups in order: if CouponMenuList is absent, the second is never tried and id stays
    // R.id.CouponMenuList for the message.
    missingId: {
      id = R.id.CouponMenuList;
      RecyclerView CouponMenuList = ViewBindings.findChildViewById(rootView, id);
      if (CouponMenuList == null) {
        break missingId;
      }

      id = R.id.CouponMenuList_btn;
      TextView CouponMenuListBtn = ViewBindings.findChildViewById(rootView, id);
      if (CouponMenuListBtn == null) {
        break missingId;
      }

      // Both children are non-null here, and the root cast requires a LinearLayout.
      return new PopupCouponMenutypeBinding((LinearLayout) rootView, CouponMenuList,
          CouponMenuListBtn);
    }
    // getResourceName resolves the numeric ID saved in id to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
