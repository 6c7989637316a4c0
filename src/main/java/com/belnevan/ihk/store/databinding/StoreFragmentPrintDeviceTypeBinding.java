/*
 * Binds the store_fragment_print_device_type layout, pairing a RecyclerView held in rvTitle with a
 * ViewPager2 held in vpContent under a ConstraintLayout root. inflate inflates the layout and
 * calls bind, which looks up rv_title and then vp_content and throws a NullPointerException naming
 * the first one missing.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.store.R;

public final class StoreFragmentPrintDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private StoreFragmentPrintDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentPrintDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentPrintDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; when
    // attachment is asked for, addView below does it.
    View root = inflater.inflate(R.layout.store_fragment_print_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentPrintDeviceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, a missing rv_title stops at the first step and names rv_title even if
    // vp_content is also missing.
    missingId: {
      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new StoreFragmentPrintDeviceTypeBinding((ConstraintLayout) rootView, rvTitle,
          vpContent);
    }
    // id still holds the failed lookup's ID when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
