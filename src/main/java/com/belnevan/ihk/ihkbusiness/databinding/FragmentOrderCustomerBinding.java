/*
 * Gives typed access to the fragment_order_customer layout. This covers a search area made of a
 * RelativeLayout, an EditText and a RecyclerView, plus a TabLayout and ViewPager, all under a
 * LinearLayout root. Both inflate overloads finish in bind, which resolves five ids in order and
 * then builds the holder. A missing id aborts with a NullPointerException carrying its resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.ihkbusiness.R;

public final class FragmentOrderCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout orderCustomerSearchLayout;

  @NonNull
  public final TabLayout orderCustomerTab;

  @NonNull
  public final ViewPager orderCustomerViewpage;

  @NonNull
  public final EditText orderSearchEt;

  @NonNull
  public final RecyclerView orderSearchList;

  private FragmentOrderCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout orderCustomerSearchLayout, @NonNull TabLayout orderCustomerTab,
      @NonNull ViewPager orderCustomerViewpage, @NonNull EditText orderSearchEt,
      @NonNull RecyclerView orderSearchList) {
    this.rootView = rootView;
    this.orderCustomerSearchLayout = orderCustomerSearchLayout;
    this.orderCustomerTab = orderCustomerTab;
    this.orderCustomerViewpage = orderCustomerViewpage;
    this.orderSearchEt = orderSearchEt;
    this.orderSearchList = orderSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. A true attachToParent triggers the addView
    // below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_order_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns its id before searching, so breaking out of this block leaves id set to
    // the first view that could not be found.
    missingId: {
      id = R.id.order_customer_search_layout;
      RelativeLayout orderCustomerSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomerSearchLayout == null) {
        break missingId;
      }

      id = R.id.order_customer_tab;
      TabLayout orderCustomerTab = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomerTab == null) {
        break missingId;
      }

      id = R.id.order_customer_viewpage;
      ViewPager orderCustomerViewpage = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomerViewpage == null) {
        break missingId;
      }

      // This id and orderSearchList are camel-case resource names, unlike the underscored ids
      // above. The binding field names still match them one for one.
      id = R.id.orderSearchEt;
      EditText orderSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchEt == null) {
        break missingId;
      }

      id = R.id.orderSearchList;
      RecyclerView orderSearchList = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchList == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. A root other than a LinearLayout fails
      // the cast with a ClassCastException.
      return new FragmentOrderCustomerBinding((LinearLayout) rootView, orderCustomerSearchLayout,
          orderCustomerTab, orderCustomerViewpage, orderSearchEt, orderSearchList);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
