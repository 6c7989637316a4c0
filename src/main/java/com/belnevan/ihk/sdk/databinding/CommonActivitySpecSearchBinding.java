/*
 * Typed view binding for common_activity_spec_search that resolves the search field, back icon,
 * swipe-refresh layout and list of its ConstraintLayout root into final fields. Both inflate
 * overloads funnel into bind, the one place the child lookups happen. A layout missing any of
 * these IDs therefore fails when the binding is created rather than at first use of a field.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class CommonActivitySpecSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  private CommonActivitySpecSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull SwipeRefreshLayout srl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.srl = srl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivitySpecSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySpecSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root while the
    // add is done below, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_activity_spec_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivitySpecSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id holds the last one tried, so a break leaves the first
    // missing ID in id. A layout lacking iv_back reports iv_back's resource name, not et_search's.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new CommonActivitySpecSearchBinding((ConstraintLayout) rootView, etSearch, ivBack, srl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
