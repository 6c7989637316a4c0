/*
 * Gives typed, non-null access to the store_fragment_shop_new layout, whose root is a
 * SwipeRefreshLayout. It holds three RecyclerView sections with their containers, a header made of
 * avatar, name, location and arrow views grouped by a ConstraintLayout Layer, and several text
 * views. The inflate overloads create the tree and hand its root to bind. bind resolves fourteen
 * child ids in a fixed order, takes srl from the root itself, and builds the object only if every
 * lookup succeeds. Otherwise it throws, naming the first id that failed.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belnevan.ihk.store.R;

public final class StoreFragmentShopNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout businessSetLayout;

  @NonNull
  public final RecyclerView businessSetRecyclerView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocation;

  /**
   * ShapeableImageView comes from Material Components and can draw its image clipped to a shape.
   */
  @NonNull
  public final ShapeableImageView ivStoreAvatar;

  /**
   * A ConstraintLayout Layer is a helper that applies transforms such as translation, rotation or
   * scale to the views it references as a unit.
   */
  @NonNull
  public final Layer layerHeader;

  @NonNull
  public final RecyclerView moreToolRecyclerView;

  @NonNull
  public final LinearLayout shopGuideLayout;

  @NonNull
  public final RecyclerView shopGuideRecyclerView;

  /**
   * This is the root view itself, cast rather than looked up, so it and rootView are the same
   * object.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoreTool;

  @NonNull
  public final TextView tvOpenTasks;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreSetting;

  /**
   * Private; only bind constructs this, after every argument has been resolved.
   */
  private StoreFragmentShopNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout businessSetLayout, @NonNull RecyclerView businessSetRecyclerView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLocation,
      @NonNull ShapeableImageView ivStoreAvatar, @NonNull Layer layerHeader,
      @NonNull RecyclerView moreToolRecyclerView, @NonNull LinearLayout shopGuideLayout,
      @NonNull RecyclerView shopGuideRecyclerView, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvLocation, @NonNull TextView tvMoreTool, @NonNull TextView tvOpenTasks,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreSetting) {
    this.rootView = rootView;
    this.businessSetLayout = businessSetLayout;
    this.businessSetRecyclerView = businessSetRecyclerView;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.ivStoreAvatar = ivStoreAvatar;
    this.layerHeader = layerHeader;
    this.moreToolRecyclerView = moreToolRecyclerView;
    this.shopGuideLayout = shopGuideLayout;
    this.shopGuideRecyclerView = shopGuideRecyclerView;
    this.srl = srl;
    this.tvLocation = tvLocation;
    this.tvMoreTool = tvMoreTool;
    this.tvOpenTasks = tvOpenTasks;
    this.tvStoreName = tvStoreName;
    this.tvStoreSetting = tvStoreSetting;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root instead of the parent; the parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.store_fragment_shop_new, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentShopNewBinding bind(@NonNull View rootView) {
    int id;
    // After each lookup, a null result breaks out of the labeled block with id still set to that
    // lookup's id, so the error after the block is exact about the first absent view.
    missingId: {
      id = R.id.business_set_layout;
      LinearLayout businessSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessSetLayout == null) {
        break missingId;
      }

      id = R.id.business_set_recycler_view;
      RecyclerView businessSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (businessSetRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_store_avatar;
      ShapeableImageView ivStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = R.id.layer_header;
      // Layer is a helper class, but it still sits in the view tree, so the same child lookup
      // finds it by id.
      Layer layerHeader = ViewBindings.findChildViewById(rootView, id);
      if (layerHeader == null) {
        break missingId;
      }

      id = R.id.more_tool_recycler_view;
      RecyclerView moreToolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreToolRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_guide_layout;
      LinearLayout shopGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopGuideLayout == null) {
        break missingId;
      }

      id = R.id.shop_guide_recycler_view;
      RecyclerView shopGuideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shopGuideRecyclerView == null) {
        break missingId;
      }

      // No id is set here, so a later failed lookup still reports its own id, and this cast needs
      // no missing-view case.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_more_tool;
      TextView tvMoreTool = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTool == null) {
        break missingId;
      }

      id = R.id.tv_open_tasks;
      TextView tvOpenTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTasks == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_setting;
      TextView tvStoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSetting == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed in as srl, so the root
      // reference and the srl field always agree.
      return new StoreFragmentShopNewBinding((SwipeRefreshLayout) rootView, businessSetLayout,
          businessSetRecyclerView, ivArrow, ivLocation, ivStoreAvatar, layerHeader,
          moreToolRecyclerView, shopGuideLayout, shopGuideRecyclerView, srl, tvLocation,
          tvMoreTool, tvOpenTasks, tvStoreName, tvStoreSetting);
    }
    // For example, with all views present except tv_open_tasks, the lookups for tv_location and
    // tv_more_tool succeed, id ends at R.id.tv_open_tasks, and its full resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
