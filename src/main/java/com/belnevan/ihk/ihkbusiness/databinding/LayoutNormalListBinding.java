/*
 * Wraps the layout_normal_list layout: a LinearLayout root holding a RecyclerView, a
 * RelativeLayout named emptyView and a SwipeRefreshLayout. inflate passes the fresh root to bind,
 * which resolves those three views by ID and constructs the binding only when all exist. Callers
 * therefore get non-null references or an exception naming the first absent ID.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class LayoutNormalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView NormalListRecy;

  /**
   * Only the reference is kept; this binding never changes its visibility, so switching between it
   * and the list is left to callers.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  private LayoutNormalListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView NormalListRecy, @NonNull RelativeLayout emptyView,
      @NonNull SwipeRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.NormalListRecy = NormalListRecy;
    this.emptyView = emptyView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the LinearLayout root that bind
    // casts. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order NormalList_Recy, emptyView, mRefreshLayout. A null result breaks
    // out with id still naming that view, so an absent emptyView is reported even if
    // mRefreshLayout is also absent.
    missingId: {
      id = R.id.NormalList_Recy;
      RecyclerView NormalListRecy = ViewBindings.findChildViewById(rootView, id);
      if (NormalListRecy == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      return new LayoutNormalListBinding((LinearLayout) rootView, NormalListRecy, emptyView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
