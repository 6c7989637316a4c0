/*
 * Gives typed access to the views of the fragment_take_way layout, whose root is a LinearLayout.
 * Both inflate overloads build the tree and hand it to bind, which looks up the five required
 * children by id in a fixed order. An instance is built only when all five are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.ihkbusiness.R;

public final class FragmentTakeWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvUnPay;

  @NonNull
  public final TextView tvUnTake;

  @NonNull
  public final ViewPager2 vp;

  private FragmentTakeWayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView ivAdd, @NonNull TextView tvUnPay,
      @NonNull TextView tvUnTake, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivAdd = ivAdd;
    this.tvUnPay = tvUnPay;
    this.tvUnTake = tvUnTake;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the layout's own root, which bind needs; attaching
    // happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order emptyView, iv_add, tv_un_pay, tv_un_take, vp; if both tv ids are
    // absent, the message names tv_un_pay.
    missingId: {
      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_un_pay;
      TextView tvUnPay = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPay == null) {
        break missingId;
      }

      id = R.id.tv_un_take;
      TextView tvUnTake = ViewBindings.findChildViewById(rootView, id);
      if (tvUnTake == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FragmentTakeWayBinding((LinearLayout) rootView, emptyView, ivAdd, tvUnPay,
          tvUnTake, vp);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
