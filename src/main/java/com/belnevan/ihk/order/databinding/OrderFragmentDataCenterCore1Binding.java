/*
 * Wraps the inflated order_fragment_data_center_core1 layout, a ConstraintLayout root holding one
 * RecyclerView, as a typed view binding. Both inflate overloads end in bind, which looks the
 * RecyclerView up once and fails fast if it is absent, so callers read non-null fields with no
 * repeated lookups.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentDataCenterCore1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataCenterRv;

  private OrderFragmentDataCenterCore1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataCenterRv) {
    this.rootView = rootView;
    this.dataCenterRv = dataCenterRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentDataCenterCore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentDataCenterCore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_fragment_data_center_core1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentDataCenterCore1Binding bind(@NonNull View rootView) {
    // Leaves the labelled block when a required child view is missing.
    int id;
    missingId: {
      id = R.id.data_center_rv;
      RecyclerView dataCenterRv = ViewBindings.findChildViewById(rootView, id);
      if (dataCenterRv == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OrderFragmentDataCenterCore1Binding((ConstraintLayout) rootView, dataCenterRv);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
