/*
 * Gives typed, final references to the views of the activity_menusetting2 layout, so callers can
 * reach each one without doing their own ID lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind resolves every required child by ID in a fixed
 * order. It either returns an instance holding all of them or throws on the first ID it cannot
 * find, so a constructed instance never carries a null view.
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

public final class ActivityMenusetting2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, under which every other field was found; only getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheckBack;

  @NonNull
  public final ImageView ivEdit;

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
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout statusBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topBarSubBtn;

  @NonNull
  public final TextView tvTitle;

  private ActivityMenusetting2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCheckBack, @NonNull ImageView ivEdit, @NonNull ImageView ivState,
      @NonNull RelativeLayout menusettingAddBtn, @NonNull TextView menusettingBottomAllNum,
      @NonNull TextView menusettingBottomDelete, @NonNull TextView menusettingBottomSelectedNum,
      @NonNull RelativeLayout menusettingBottomlayout, @NonNull TextView menusettingDefault,
      @NonNull RelativeLayout menusettingDefaultBtn, @NonNull RecyclerView menusettingList,
      @NonNull TextView menusettingSelectAll, @NonNull TextView pageTitle,
      @NonNull RelativeLayout statusBar, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout topBar, @NonNull TextView topBarSubBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCheckBack = imgCheckBack;
    this.ivEdit = ivEdit;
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
    this.pageTitle = pageTitle;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.topBar = topBar;
    this.topBarSubBtn = topBarSubBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent's LayoutParams are not
   * applied and nothing is attached.
   */
  @NonNull
  public static ActivityMenusetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenusetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind must receive; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_menusetting2, parent, false);
    // Attachment is done by hand after inflating; with attachToParent true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenusetting2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. Lookups run top to bottom, so only the first absent ID is reported: if iv_edit
    // and tv_title are both missing, id is R.id.iv_edit at the break and only iv_edit appears in
    // the message.
    missingId: {
      id = R.id.img_check_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when there is no match or the root is not a ViewGroup; a match of
      // another view type fails with ClassCastException at this assignment.
      ImageView imgCheckBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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
      // The RecyclerView is only located here; bind sets neither an adapter nor a layout manager
      // on it.
      RecyclerView menusettingList = ViewBindings.findChildViewById(rootView, id);
      if (menusettingList == null) {
        break missingId;
      }

      id = R.id.menusetting_selectAll;
      TextView menusettingSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (menusettingSelectAll == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      RelativeLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topBar_subBtn;
      TextView topBarSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBarSubBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; if the layout's top element is another type, this
      // cast throws ClassCastException even after every child was found.
      return new ActivityMenusetting2Binding((LinearLayout) rootView, imgCheckBack, ivEdit, ivState,
          menusettingAddBtn, menusettingBottomAllNum, menusettingBottomDelete,
          menusettingBottomSelectedNum, menusettingBottomlayout, menusettingDefault,
          menusettingDefaultBtn, menusettingList, menusettingSelectAll, pageTitle, statusBar,
          titleLayout, topBar, topBarSubBtn, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/iv_edit, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to recover from a layout lacking a
    // required view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
