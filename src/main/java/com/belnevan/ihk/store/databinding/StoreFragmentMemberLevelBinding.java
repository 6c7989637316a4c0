/*
 * Wraps the store_fragment_member_level layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and a Group with an image and text. inflate inflates the layout and calls bind,
 * which looks up four children by ID and throws a NullPointerException naming the first one
 * absent. refresh is not looked up like the others: it is the root itself, so refresh and getRoot
 * return the same object.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StoreFragmentMemberLevelBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView memberLevelRv;

  @NonNull
  public final Group noDataGroup;

  @NonNull
  public final AppCompatImageView noDataIv;

  @NonNull
  public final AppCompatTextView noDataTv;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private StoreFragmentMemberLevelBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView memberLevelRv, @NonNull Group noDataGroup,
      @NonNull AppCompatImageView noDataIv, @NonNull AppCompatTextView noDataTv,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.memberLevelRv = memberLevelRv;
    this.noDataGroup = noDataGroup;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_fragment_member_level, parent, false);
    // With attachToParent true, parent must be non-null; the root is added only after inflation so
    // inflate still returns the root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentMemberLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id still set to that view's ID; for example, if
    // member_level_rv and no_data_group are found but no_data_iv is not, the message names
    // no_data_iv.
    missingId: {
      id = R.id.member_level_rv;
      RecyclerView memberLevelRv = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelRv == null) {
        break missingId;
      }

      id = R.id.no_data_group;
      Group noDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (noDataGroup == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      AppCompatImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      AppCompatTextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // The root doubles as the refresh view, so no lookup or null check is made; the cast throws
      // ClassCastException if the root is another type.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new StoreFragmentMemberLevelBinding((SmartRefreshLayout) rootView, memberLevelRv,
          noDataGroup, noDataIv, noDataTv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
