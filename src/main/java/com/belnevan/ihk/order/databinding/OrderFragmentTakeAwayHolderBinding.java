/*
 * Binds the order_fragment_take_away_holder layout, whose root is a SwipeRefreshLayout, to typed,
 * final fields. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * and call bind. bind looks up three child ids in order, throwing with the first missing one's
 * name. The srl field is the root itself, taken by a cast rather than a lookup.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentTakeAwayHolderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Reached only from bind, where rootView and srl are passed the same object.
   */
  private OrderFragmentTakeAwayHolderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.cl = cl;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentTakeAwayHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with a null parent, the root's layout_ attributes get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentTakeAwayHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; attaching is done manually below.
    View root = inflater.inflate(R.layout.order_fragment_take_away_holder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentTakeAwayHolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to its value, and the throw after the block reports
    // it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // srl is the root itself, so it is cast from rootView rather than looked up, and no
      // missing-id check applies. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after cl and rv_content were found.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      // tv_empty is checked last, so it is reported only when cl and rv_content are both present.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new OrderFragmentTakeAwayHolderBinding((SwipeRefreshLayout) rootView, cl, rvContent,
          srl, tvEmpty);
    }
    // Gives the missing id's name, for example one ending in id/tv_empty, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
