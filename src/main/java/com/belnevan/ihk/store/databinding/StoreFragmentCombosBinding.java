/*
 * Binds the store_fragment_combos layout: a ConstraintLayout root containing the RecyclerView
 * combosRecyclerView and the SwipeRefreshLayout refreshLayout. Callers inflate through either
 * overload, both of which finish in bind, or call bind directly on their own view. bind yields a
 * holder with both views or throws.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreFragmentCombosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView combosRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private StoreFragmentCombosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView combosRecyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.combosRecyclerView = combosRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentCombosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentCombosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so that, when requested, the single addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.store_fragment_combos, parent, false);
    // A null parent together with attachToParent true throws NullPointerException on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentCombosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // refresh_layout is checked second, so if both views are missing the exception names
    // combos_recycler_view. If only refresh_layout is missing, id was already reassigned to it
    // before the failed search.
    missingId: {
      id = R.id.combos_recycler_view;
      RecyclerView combosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (combosRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new StoreFragmentCombosBinding((ConstraintLayout) rootView, combosRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
