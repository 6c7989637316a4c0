/*
 * Holds the views of one bill separator row: a ConstraintLayout root and one TextView for a time
 * label. Callers either inflate the layout, optionally adding it to a parent, or hand an existing
 * view to bind. bind checks that the TextView exists before it builds the holder.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.finance.R;

public final class FinanceItemBillSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, so tvTime is never null on a constructed instance.
   */
  private FinanceItemBillSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemBillSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemBillSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout parameters against that container
    // without adding the root yet. The explicit addView that follows does the attaching and throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.finance_item_bill_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemBillSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return. id is then still R.id.tv_time, and the code
    // after the block turns that into a resource name for the exception message.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FinanceItemBillSeparatorBinding((ConstraintLayout) rootView, tvTime);
    }
    // The message pairs a fixed prefix with the full resource name that getResourceName returns
    // for the ID, and it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
