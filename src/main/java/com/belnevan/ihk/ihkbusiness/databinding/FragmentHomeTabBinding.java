/*
 * Gives typed access to the two required children of the fragment_home_tab layout, a RecyclerView
 * and a SwipeRefreshLayout, under a RelativeLayout root. inflate builds the tree and defers to
 * bind. bind returns a holder only when both ids resolve and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerTable;

  /**
   * Despite its name, this field is typed as a SwipeRefreshLayout, matching the class looked up in
   * bind.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRevealLayout;

  private FragmentHomeTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerTable, @NonNull SwipeRefreshLayout mSwipeRevealLayout) {
    this.rootView = rootView;
    this.RecyclerTable = RecyclerTable;
    this.mSwipeRevealLayout = mSwipeRevealLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens via addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // RecyclerTable is checked before mSwipeRevealLayout. If both are absent, only RecyclerTable
    // appears in the error.
    missingId: {
      id = R.id.RecyclerTable;
      RecyclerView RecyclerTable = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerTable == null) {
        break missingId;
      }

      id = R.id.mSwipeRevealLayout;
      SwipeRefreshLayout mSwipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRevealLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentHomeTabBinding((RelativeLayout) rootView, RecyclerTable,
          mSwipeRevealLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
