/*
 * Binds the views of the activity_coupon_manager layout to typed fields: a list, a floating
 * button, and a bottom bar with select-all, delete and two count texts. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds seven children by id in a fixed order
 * and returns an instance only if all are present; otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityCouponManagerBinding implements ViewBinding {
  /**
   * Root view, cast to LinearLayout in bind only after all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView CouponList;

  @NonNull
  public final FloatingActionButton mFloatingButton;

  @NonNull
  public final TextView menusettingBottomAllNum;

  @NonNull
  public final TextView menusettingBottomDelete;

  @NonNull
  public final TextView menusettingBottomSelectedNum;

  @NonNull
  public final RelativeLayout menusettingBottomlayout;

  @NonNull
  public final TextView menusettingSelectAll;

  /**
   * Private, so only bind creates instances, and every field is therefore a non-null view that was
   * found under its id.
   */
  private ActivityCouponManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView CouponList, @NonNull FloatingActionButton mFloatingButton,
      @NonNull TextView menusettingBottomAllNum, @NonNull TextView menusettingBottomDelete,
      @NonNull TextView menusettingBottomSelectedNum, @NonNull RelativeLayout menusettingBottomlayout,
      @NonNull TextView menusettingSelectAll) {
    this.rootView = rootView;
    this.CouponList = CouponList;
    this.mFloatingButton = mFloatingButton;
    this.menusettingBottomAllNum = menusettingBottomAllNum;
    this.menusettingBottomDelete = menusettingBottomDelete;
    this.menusettingBottomSelectedNum = menusettingBottomSelectedNum;
    this.menusettingBottomlayout = menusettingBottomlayout;
    this.menusettingSelectAll = menusettingSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides whether addView runs next,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, control breaks to the throw after this block; the return inside is the
    // only normal exit.
    missingId: {
      // id is overwritten before each lookup, so after a break it names the view that was not
      // found. If CouponList exists but mFloatingButton does not, the message names
      // mFloatingButton's id.
      id = R.id.CouponList;
      RecyclerView CouponList = ViewBindings.findChildViewById(rootView, id);
      if (CouponList == null) {
        break missingId;
      }

      id = R.id.mFloatingButton;
      // The found view is cast to FloatingActionButton, so a view of another class under this id
      // fails with ClassCastException instead of a null result.
      FloatingActionButton mFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingButton == null) {
        break missingId;
      }

      id = R.id.menusetting_bottomAllNum;
      TextView menusettingBottomAllNum = ViewBindings.findChildViewById(rootView, id);
      if (menusettingBottomAllNum == null) {
        break missingId;
      }

      id = R.id.menusetting_bottomDelete;
      TextView menusettingBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (menusettingBottomDelete == null) {
        break missingId;
      }

      id = R.id.menusetting_bottomSelectedNum;
      TextView menusettingBottomSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (menusettingBottomSelectedNum == null) {
        break missingId;
      }

      id = R.id.menusetting_bottomlayout;
      RelativeLayout menusettingBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (menusettingBottomlayout == null) {
        break missingId;
      }

      id = R.id.menusetting_selectAll;
      TextView menusettingSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (menusettingSelectAll == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityCouponManagerBinding((LinearLayout) rootView, CouponList, mFloatingButton,
          menusettingBottomAllNum, menusettingBottomDelete, menusettingBottomSelectedNum,
          menusettingBottomlayout, menusettingSelectAll);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
