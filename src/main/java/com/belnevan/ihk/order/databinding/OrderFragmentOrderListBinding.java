/*
 * Binds the order_fragment_order_list layout, whose root is a SwipeRefreshLayout, to fourteen
 * typed fields. Thirteen come from id lookups under the root. The fourteenth, srl, is the root
 * itself, so srl and getRoot refer to the same object. Both inflate overloads end in bind. Bind
 * either returns a fully populated holder or throws naming the first id it could not find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentOrderListBinding implements ViewBinding {
  /**
   * The same object as srl; both are filled from the single root passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout conSearch;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as RecyclerView, so adapter and layout manager calls need no cast.
   */
  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Not found by id: bind casts the root into this field, so any change made through srl or
   * through getRoot acts on one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvEstimated;

  @NonNull
  public final TextView tvRetry;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private OrderFragmentOrderListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout conSearch, @NonNull ConstraintLayout content,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llNavigation, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvOrders, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvActual,
      @NonNull TextView tvEstimated, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.conSearch = conSearch;
    this.content = content;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llNavigation = llNavigation;
    this.llPayment = llPayment;
    this.llStatus = llStatus;
    this.llTime = llTime;
    this.llType = llType;
    this.rvOrders = rvOrders;
    this.srl = srl;
    this.tvActual = tvActual;
    this.tvEstimated = tvEstimated;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach returns the parent rather than the new
    // root, and bind must receive the root.
    View root = inflater.inflate(R.layout.order_fragment_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentOrderListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    // The first null lookup breaks out with its id. Example: if rv_orders is missing, the nine
    // lookups before it pass, id is set to R.id.rv_orders, and the message names that entry.
    missingId: {
      id = R.id.con_search;
      ConstraintLayout conSearch = ViewBindings.findChildViewById(rootView, id);
      if (conSearch == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // srl is the root itself, taken by cast rather than by id lookup. A root of another type
      // throws ClassCastException here, before tv_actual and the later ids are checked.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tv_actual;
      TextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_estimated;
      TextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimated == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the one above passed, so the root field
      // and srl end up holding one object.
      return new OrderFragmentOrderListBinding((SwipeRefreshLayout) rootView, conSearch, content,
          etSearch, ivSearch, llNavigation, llPayment, llStatus, llTime, llType, rvOrders, srl,
          tvActual, tvEstimated, tvRetry);
    }
    // Converts the int id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
