/*
 * Binds the category-management screen's layout. inflate builds the view tree from
 * R.layout.goods_activity_category_manage and passes it to bind. bind can also be called directly
 * on a root that is already inflated. It looks up eight child views by id and stores them in final
 * public fields next to the root. If any child is missing, no instance is built and an exception
 * names the id, so every field of a built instance is non-null.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.goods.R;

/**
 * Instances come only from bind, so callers can use each public field without null checks. getRoot
 * returns the same ConstraintLayout that bind cast.
 */
public final class GoodsActivityCategoryManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  @NonNull
  public final Group groupAdd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final Layer layerAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so that bind is the only way in and runs after all views are found; the constructor
   * only stores the references it is given.
   */
  private GoodsActivityCategoryManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvBottomNavigation, @NonNull Group groupAdd,
      @NonNull ImageView iv, @NonNull Layer layerAdd, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tv,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.groupAdd = groupAdd;
    this.iv = iv;
    this.layerAdd = layerAdd;
    this.rv = rv;
    this.srl = srl;
    this.tv = tv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityCategoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the layout root's layout
    // parameters against, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters, while
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.goods_activity_category_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityCategoryManageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the return inside runs
    // only when all eight views were found. Example: if group_add is absent, id still holds
    // R.id.group_add at the break, and iv and the later views are never searched.
    missingId: {
      id = R.id.fcv_bottom_navigation;
      FragmentContainerView fcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layer_add;
      Layer layerAdd = ViewBindings.findChildViewById(rootView, id);
      if (layerAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new GoodsActivityCategoryManageBinding((ConstraintLayout) rootView,
          fcvBottomNavigation, groupAdd, iv, layerAdd, rv, srl, tv, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
