/*
 * Wraps the store_fragment_goods_bottom_navigation layout and exposes its three text views as
 * final fields. A caller gets an instance from inflate, which inflates the layout and then calls
 * bind, or from bind on an existing root. bind checks tv_complete, tv_num and tv_title in that
 * order and throws on the first one that is absent.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreFragmentGoodsBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private StoreFragmentGoodsBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComplete, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentGoodsBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentGoodsBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can shape the root's layout params; the false flag keeps the
    // returned view as the root that bind expects.
    View root = inflater.inflate(R.layout.store_fragment_goods_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentGoodsBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block is the only path to the exception, so reaching the constructor
    // means all three lookups returned views.
    missingId: {
      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StoreFragmentGoodsBottomNavigationBinding((ConstraintLayout) rootView, tvComplete,
          tvNum, tvTitle);
    }
    // getResourceName turns the numeric id into a full resource name, such as one ending in
    // id/tv_num when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
