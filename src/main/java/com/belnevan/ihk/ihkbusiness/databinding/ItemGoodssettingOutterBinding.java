/*
 * Inflates the item_goodssetting_outter layout, or wraps an already inflated copy, and exposes its
 * LinearLayout root plus seven child views as typed, final fields. Both inflate overloads end in
 * bind. bind resolves each child by ID in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first ID that was not found. The constructor is
 * private, so bind is the only way to get an instance, and every field is therefore non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemGoodssettingOutterBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodssettingBtnAdd;

  @NonNull
  public final ImageView goodssettingImgExp;

  @NonNull
  public final RelativeLayout goodssettingInnerLayout;

  @NonNull
  public final RecyclerView goodssettingInnerList;

  @NonNull
  public final ConstraintLayout goodssettingOutterLayout;

  @NonNull
  public final TextView goodssettingTypeName;

  @NonNull
  public final ImageView ivGoodssettingBtnAdd;

  private ItemGoodssettingOutterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodssettingBtnAdd, @NonNull ImageView goodssettingImgExp,
      @NonNull RelativeLayout goodssettingInnerLayout, @NonNull RecyclerView goodssettingInnerList,
      @NonNull ConstraintLayout goodssettingOutterLayout, @NonNull TextView goodssettingTypeName,
      @NonNull ImageView ivGoodssettingBtnAdd) {
    this.rootView = rootView;
    this.goodssettingBtnAdd = goodssettingBtnAdd;
    this.goodssettingImgExp = goodssettingImgExp;
    this.goodssettingInnerLayout = goodssettingInnerLayout;
    this.goodssettingInnerList = goodssettingInnerList;
    this.goodssettingOutterLayout = goodssettingOutterLayout;
    this.goodssettingTypeName = goodssettingTypeName;
    this.ivGoodssettingBtnAdd = ivGoodssettingBtnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodssettingOutterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_* attributes from the XML are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodssettingOutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated item root rather than
    // the parent, which is the view bind needs. The parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_goodssetting_outter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // A layout that lacks any required ID fails here, at inflation time, instead of later when a
    // field is used.
    return bind(root);
  }

  @NonNull
  public static ItemGoodssettingOutterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides the error message. If both goodssetting_btn_add and
      // goodssetting_typeName were absent, the exception would name goodssetting_btn_add, because
      // the first break skips all later checks.
      id = R.id.goodssetting_btn_add;
      TextView goodssettingBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodssettingBtnAdd == null) {
        break missingId;
      }

      id = R.id.goodssetting_img_exp;
      ImageView goodssettingImgExp = ViewBindings.findChildViewById(rootView, id);
      if (goodssettingImgExp == null) {
        break missingId;
      }

      id = R.id.goodssetting_InnerLayout;
      RelativeLayout goodssettingInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodssettingInnerLayout == null) {
        break missingId;
      }

      id = R.id.goodssetting_InnerList;
      RecyclerView goodssettingInnerList = ViewBindings.findChildViewById(rootView, id);
      if (goodssettingInnerList == null) {
        break missingId;
      }

      id = R.id.goodssetting_outter_layout;
      ConstraintLayout goodssettingOutterLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodssettingOutterLayout == null) {
        break missingId;
      }

      id = R.id.goodssetting_typeName;
      TextView goodssettingTypeName = ViewBindings.findChildViewById(rootView, id);
      if (goodssettingTypeName == null) {
        break missingId;
      }

      id = R.id.iv_goodssetting_btn_add;
      ImageView ivGoodssettingBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodssettingBtnAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all seven children were found.
      return new ItemGoodssettingOutterBinding((LinearLayout) rootView, goodssettingBtnAdd,
          goodssettingImgExp, goodssettingInnerLayout, goodssettingInnerList,
          goodssettingOutterLayout, goodssettingTypeName, ivGoodssettingBtnAdd);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // returns the "package:id/entry" form, and it throws Resources.NotFoundException if the ID is
    // unknown to these resources. The label and this local share the name missingId without
    // conflict, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
