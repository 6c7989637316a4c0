/*
 * Inflates or attaches the store_activity_kitchen_area layout and binds its root plus eight
 * descendant views to typed final fields. Both inflate overloads pass a detached root to bind,
 * which checks the ids in a fixed order. On the first absent id it throws a NullPointerException
 * naming that id; otherwise it builds the object through the private constructor.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityKitchenAreaBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the supplied root to it; the content field is a
   * different ConstraintLayout found beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Held as FragmentContainerView, the AndroidX view for hosting fragments; this class only stores
   * the reference and adds no fragment.
   */
  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Layer layerSearch;

  /**
   * rv gets no adapter or layout manager here; callers must set them before the list can show
   * items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityKitchenAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FragmentContainerView fcvBottomNavigation,
      @NonNull ImageView ivSearch, @NonNull Layer layerSearch, @NonNull RecyclerView rv,
      @NonNull TextView tvDesc, @NonNull TextView tvSearch,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.ivSearch = ivSearch;
    this.layerSearch = layerSearch;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvSearch = tvSearch;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityKitchenAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityKitchenAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root, then attaches separately;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.store_activity_kitchen_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityKitchenAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from any failed check skips the return and falls through to the error path below.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_bottom_navigation;
      FragmentContainerView fcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layer_search;
      Layer layerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layerSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type fails with
      // ClassCastException only after every id was found.
      return new StoreActivityKitchenAreaBinding((ConstraintLayout) rootView, content,
          fcvBottomNavigation, ivSearch, layerSearch, rv, tvDesc, tvSearch, widgetTopNavigation);
    }
    // Worked example: a tree with content and fcv_bottom_navigation but no iv_search breaks on the
    // third check, so the message names iv_search even if rv or tv_desc are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
