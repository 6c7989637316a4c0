/*
 * Binds the fragment_order_inner layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_order_inner and hands the root to bind. bind looks up each required child
 * by id and, only when all are found, builds a holder around the root LinearLayout. Callers either
 * inflate here or pass an already inflated root to bind. In both paths a missing child ends in a
 * NullPointerException naming its id, so a returned instance never holds a null view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class FragmentOrderInnerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 金额
   */
  @NonNull
  public final TextView OrderInnerMoney;

  /**
   * Bound from R.id.OrderInner_NoPermissionLayout. The field name drops the underscore from the
   * id, as the other OrderInner fields do, so search by the id form when editing the layout.
   */
  @NonNull
  public final RelativeLayout OrderInnerNoPermissionLayout;

  @NonNull
  public final RecyclerView OrderInnerRecycler;

  /**
   * 选择时间段
   */
  @NonNull
  public final LinearLayout OrderInnerSelectorTime;

  @NonNull
  public final ImageView OrderInnerSelectorTimeImg;

  @NonNull
  public final TextView OrderInnerSelectorTimeTv;

  /**
   * 切换订单类型
   */
  @NonNull
  public final LinearLayout OrderInnerSelectorType;

  @NonNull
  public final TextView OrderInnerSelectorTypeTv;

  @NonNull
  public final RelativeLayout emptyView;

  /**
   * Typed as SwipeRefreshLayout and bound from R.id.mSwipeRevealLayout, so the class name and the
   * field name differ.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRevealLayout;

  private FragmentOrderInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView OrderInnerMoney,
      @NonNull RelativeLayout OrderInnerNoPermissionLayout,
      @NonNull RecyclerView OrderInnerRecycler, @NonNull LinearLayout OrderInnerSelectorTime,
      @NonNull ImageView OrderInnerSelectorTimeImg, @NonNull TextView OrderInnerSelectorTimeTv,
      @NonNull LinearLayout OrderInnerSelectorType, @NonNull TextView OrderInnerSelectorTypeTv,
      @NonNull RelativeLayout emptyView, @NonNull SwipeRefreshLayout mSwipeRevealLayout) {
    this.rootView = rootView;
    this.OrderInnerMoney = OrderInnerMoney;
    this.OrderInnerNoPermissionLayout = OrderInnerNoPermissionLayout;
    this.OrderInnerRecycler = OrderInnerRecycler;
    this.OrderInnerSelectorTime = OrderInnerSelectorTime;
    this.OrderInnerSelectorTimeImg = OrderInnerSelectorTimeImg;
    this.OrderInnerSelectorTimeTv = OrderInnerSelectorTimeTv;
    this.OrderInnerSelectorType = OrderInnerSelectorType;
    this.OrderInnerSelectorTypeTv = OrderInnerSelectorTypeTv;
    this.emptyView = emptyView;
    this.mSwipeRevealLayout = mSwipeRevealLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and bind always receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInnerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that failed. Lookups run in field order, so when several views are missing only the first
    // one in this sequence is reported.
    missingId: {
      id = R.id.OrderInner_Money;
      TextView OrderInnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerMoney == null) {
        break missingId;
      }

      id = R.id.OrderInner_NoPermissionLayout;
      RelativeLayout OrderInnerNoPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerNoPermissionLayout == null) {
        break missingId;
      }

      id = R.id.OrderInner_Recycler;
      RecyclerView OrderInnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerRecycler == null) {
        break missingId;
      }

      id = R.id.OrderInner_SelectorTime;
      LinearLayout OrderInnerSelectorTime = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerSelectorTime == null) {
        break missingId;
      }

      id = R.id.OrderInner_SelectorTime_img;
      ImageView OrderInnerSelectorTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerSelectorTimeImg == null) {
        break missingId;
      }

      id = R.id.OrderInner_SelectorTime_tv;
      TextView OrderInnerSelectorTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerSelectorTimeTv == null) {
        break missingId;
      }

      id = R.id.OrderInner_SelectorType;
      LinearLayout OrderInnerSelectorType = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerSelectorType == null) {
        break missingId;
      }

      id = R.id.OrderInner_SelectorType_tv;
      TextView OrderInnerSelectorTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (OrderInnerSelectorTypeTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mSwipeRevealLayout;
      SwipeRefreshLayout mSwipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRevealLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Binding any other view throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentOrderInnerBinding((LinearLayout) rootView, OrderInnerMoney,
          OrderInnerNoPermissionLayout, OrderInnerRecycler, OrderInnerSelectorTime,
          OrderInnerSelectorTimeImg, OrderInnerSelectorTimeTv, OrderInnerSelectorType,
          OrderInnerSelectorTypeTv, emptyView, mSwipeRevealLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a failed
    // emptyView lookup yields a name ending in id/emptyView, so the message names the view as the
    // layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
