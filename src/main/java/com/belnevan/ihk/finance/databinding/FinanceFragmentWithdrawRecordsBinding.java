/*
 * Binds the finance_fragment_withdraw_records layout, whose root is itself a SwipeRefreshLayout
 * containing a RecyclerView. bind looks up only the RecyclerView by id and uses the root as the
 * refresh layout, so rootView and srl refer to the same object. If the RecyclerView is missing,
 * bind throws a NullPointerException naming its id.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.finance.R;

public final class FinanceFragmentWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private FinanceFragmentWithdrawRecordsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceFragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFragmentWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root rather than parent; with true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.finance_fragment_withdraw_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFragmentWithdrawRecordsBinding bind(@NonNull View rootView) {
    // Only one lookup can fail in this method, so id always holds R.id.rv by the time the throw is
    // reached.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl needs no lookup because the root is the refresh layout; a root of another type fails
      // this cast with a ClassCastException, not with the missing-view exception.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      return new FinanceFragmentWithdrawRecordsBinding((SwipeRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
