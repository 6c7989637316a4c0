/*
 * Holds typed references to the four required views of the activity_takeway layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind, which looks each view up by id in
 * field order and either returns a binding or throws, so a binding never exists with a null field.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityTakewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText TakeWaySearch;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recyTakeway;

  private ActivityTakewayBinding(@NonNull LinearLayout rootView, @NonNull EditText TakeWaySearch,
      @NonNull RelativeLayout emptyView, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull RecyclerView recyTakeway) {
    this.rootView = rootView;
    this.TakeWaySearch = TakeWaySearch;
    this.emptyView = emptyView;
    this.mRefreshLayout = mRefreshLayout;
    this.recyTakeway = recyTakeway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind to cast; parent
    // only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_takeway, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false and
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakewayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming that view.
    int id;
    missingId: {
      id = R.id.TakeWay_Search;
      EditText TakeWaySearch = ViewBindings.findChildViewById(rootView, id);
      if (TakeWaySearch == null) {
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

      id = R.id.recy_takeway;
      RecyclerView recyTakeway = ViewBindings.findChildViewById(rootView, id);
      if (recyTakeway == null) {
        break missingId;
      }

      // A root of any class but LinearLayout makes this cast throw ClassCastException.
      return new ActivityTakewayBinding((LinearLayout) rootView, TakeWaySearch, emptyView,
          mRefreshLayout, recyTakeway);
    }
    // Only the first absent view is reported: if TakeWay_Search is found but emptyView is not, id
    // still holds emptyView's id here and the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
