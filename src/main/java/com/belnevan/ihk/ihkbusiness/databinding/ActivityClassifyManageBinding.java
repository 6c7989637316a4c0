/*
 * Binds the views of the activity_classify_manage layout to typed fields, so callers don't need
 * repeated findViewById calls. Callers enter through either inflate overload, which inflates the
 * layout and hands the root to bind, or they call bind on a root that is already inflated. bind
 * looks up fourteen child views by id in a fixed order. It builds an instance only when every one
 * is found; otherwise it throws a NullPointerException naming the first absent id. An instance
 * holds no other state, and its fields never change after construction.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityClassifyManageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout only after all lookups succeed, so
   * a root of another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the private constructor. Because bind rejects null
   * lookups, none of them is null on a built instance.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout menusettingAddBtn;

  @NonNull
  public final TextView menusettingBottomAllNum;

  @NonNull
  public final TextView menusettingBottomDelete;

  @NonNull
  public final TextView menusettingBottomSelectedNum;

  @NonNull
  public final RelativeLayout menusettingBottomlayout;

  @NonNull
  public final TextView menusettingDefault;

  @NonNull
  public final RelativeLayout menusettingDefaultBtn;

  @NonNull
  public final RecyclerView menusettingList;

  @NonNull
  public final TextView menusettingSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopNavigation;

  private ActivityClassifyManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivState,
      @NonNull RelativeLayout menusettingAddBtn, @NonNull TextView menusettingBottomAllNum,
      @NonNull TextView menusettingBottomDelete, @NonNull TextView menusettingBottomSelectedNum,
      @NonNull RelativeLayout menusettingBottomlayout, @NonNull TextView menusettingDefault,
      @NonNull RelativeLayout menusettingDefaultBtn, @NonNull RecyclerView menusettingList,
      @NonNull TextView menusettingSelectAll, @NonNull TextView tvTitle,
      @NonNull TextView tvTopNavigation) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivState = ivState;
    this.menusettingAddBtn = menusettingAddBtn;
    this.menusettingBottomAllNum = menusettingBottomAllNum;
    this.menusettingBottomDelete = menusettingBottomDelete;
    this.menusettingBottomSelectedNum = menusettingBottomSelectedNum;
    this.menusettingBottomlayout = menusettingBottomlayout;
    this.menusettingDefault = menusettingDefault;
    this.menusettingDefaultBtn = menusettingDefaultBtn;
    this.menusettingList = menusettingList;
    this.menusettingSelectAll = menusettingSelectAll;
    this.tvTitle = tvTitle;
    this.tvTopNavigation = tvTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when it will be placed inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens on the next line through addView. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_classify_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that failed. For
      // example, if iv_left and iv_right exist but iv_state does not, id equals R.id.iv_state when
      // the throw runs.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.menusetting_add_btn;
      RelativeLayout menusettingAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (menusettingAddBtn == null) {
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

      id = R.id.menusetting_default;
      TextView menusettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (menusettingDefault == null) {
        break missingId;
      }

      id = R.id.menusetting_default_btn;
      RelativeLayout menusettingDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (menusettingDefaultBtn == null) {
        break missingId;
      }

      id = R.id.menusetting_list;
      RecyclerView menusettingList = ViewBindings.findChildViewById(rootView, id);
      if (menusettingList == null) {
        break missingId;
      }

      id = R.id.menusetting_selectAll;
      TextView menusettingSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (menusettingSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_navigation;
      TextView tvTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNavigation == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityClassifyManageBinding((LinearLayout) rootView, ivLeft, ivRight, ivState,
          menusettingAddBtn, menusettingBottomAllNum, menusettingBottomDelete,
          menusettingBottomSelectedNum, menusettingBottomlayout, menusettingDefault,
          menusettingDefaultBtn, menusettingList, menusettingSelectAll, tvTitle, tvTopNavigation);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
