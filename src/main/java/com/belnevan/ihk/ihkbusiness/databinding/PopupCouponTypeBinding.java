/*
 * Gives typed access to two TextViews, CouponType_0 and CouponType_1, in the popup_coupon_type
 * layout. Both inflate overloads delegate to bind, which looks the two up by ID beneath a
 * LinearLayout root. bind returns the object only when both are present, and otherwise throws
 * NullPointerException with the missing ID's resource name.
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

public final class PopupCouponTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the underscore from resource ID CouponType_0. The next field does the
   * same for CouponType_1.
   */
  @NonNull
  public final TextView CouponType0;

  @NonNull
  public final TextView CouponType1;

  private PopupCouponTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView CouponType0,
      @NonNull TextView CouponType1) {
    this.rootView = rootView;
    this.CouponType0 = CouponType0;
    this.CouponType1 = CouponType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached: with no parent, the root's layout params from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so this returns the layout root that bind expects, even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_coupon_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If CouponType_0 is missing, the break leaves id at R.id.CouponType_0 and CouponType_1 is
    // never looked up.
    missingId: {
      id = R.id.CouponType_0;
      TextView CouponType0 = ViewBindings.findChildViewById(rootView, id);
      if (CouponType0 == null) {
        break missingId;
      }

      id = R.id.CouponType_1;
      TextView CouponType1 = ViewBindings.findChildViewById(rootView, id);
      if (CouponType1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupCouponTypeBinding((LinearLayout) rootView, CouponType0, CouponType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
