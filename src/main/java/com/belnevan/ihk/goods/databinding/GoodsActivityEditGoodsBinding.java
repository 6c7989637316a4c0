/*
 * Binds the goods_activity_edit_goods layout: a ConstraintLayout root with eight required
 * children. The children include a nested ConstraintLayout, three FragmentContainerViews, a
 * SwipeRefreshLayout, a delete text view and the top navigation view. inflate creates the tree and
 * hands its root to bind. bind looks up each child by id in a fixed order, then builds the binding
 * or throws with the name of the first id it could not find. The binding only holds these
 * references; placing fragments into the containers is left to its users.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.ClientVisibilityView;
import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.goods.R;

public final class GoodsActivityEditGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClientVisibilityView clientVisibilityView;

  /**
   * A second ConstraintLayout, distinct from rootView. It is found by id like any other child,
   * while only the root is cast.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * The three container views are only referenced here. bind puts no fragment into any of them.
   */
  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fcvProperties;

  @NonNull
  public final FragmentContainerView fcvStatus;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private GoodsActivityEditGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClientVisibilityView clientVisibilityView, @NonNull ConstraintLayout content,
      @NonNull FragmentContainerView fcvContent, @NonNull FragmentContainerView fcvProperties,
      @NonNull FragmentContainerView fcvStatus, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvDelete, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.clientVisibilityView = clientVisibilityView;
    this.content = content;
    this.fcvContent = fcvContent;
    this.fcvProperties = fcvProperties;
    this.fcvStatus = fcvStatus;
    this.srl = srl;
    this.tvDelete = tvDelete;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static GoodsActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityEditGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's root. The optional
    // attach below keeps that same root for bind.
    View root = inflater.inflate(R.layout.goods_activity_edit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityEditGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eight checks run in order, and the first null one stops the rest. For example, a missing
    // fcv_properties is reported even when srl is missing too.
    missingId: {
      id = R.id.clientVisibilityView;
      ClientVisibilityView clientVisibilityView = ViewBindings.findChildViewById(rootView, id);
      if (clientVisibilityView == null) {
        break missingId;
      }

      // The lookup goes by id, so content is found wherever it sits under rootView, not only as a
      // direct child.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.fcv_properties;
      FragmentContainerView fcvProperties = ViewBindings.findChildViewById(rootView, id);
      if (fcvProperties == null) {
        break missingId;
      }

      id = R.id.fcv_status;
      FragmentContainerView fcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fcvStatus == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new GoodsActivityEditGoodsBinding((ConstraintLayout) rootView, clientVisibilityView,
          content, fcvContent, fcvProperties, fcvStatus, srl, tvDelete, widgetTopNavigation);
    }
    // Converts the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
