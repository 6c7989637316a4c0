/*
 * Binds the layout for a screen made of a goods list, a title, a count label, a completion text
 * and a bottom-navigation layer under the top navigation bar. The inflate overloads inflate the
 * layout without attaching it, attach it to the parent only when asked, and then delegate to bind.
 * bind looks up the six child views in a fixed order and either returns a fully populated binding
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Every instance is built by bind, and each of its view fields is non-null and final after
 * construction.
 */
public final class StoreActivityPosterityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references, so transforms such as
   * translation, rotation or scaling applied to it act on all of them together.
   */
  @NonNull
  public final Layer layerBottomNavigation;

  /**
   * The RecyclerView that presents the goods. The binding only supplies the reference; the adapter
   * and layout manager must be set by the code that uses it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityPosterityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer layerBottomNavigation, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvComplete, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.layerBottomNavigation = layerBottomNavigation;
    this.rvGoods = rvGoods;
    this.tvComplete = tvComplete;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityPosterityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPosterityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the view returned is the layout root itself,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.store_activity_posterity, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Call this with the root of the store_activity_posterity layout. A root of any other layout
   * that happens to lack one of these IDs fails with the ID of the first view not found.
   */
  @NonNull
  public static StoreActivityPosterityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both this layer and rv_goods reports
      // layer_bottom_navigation.
      id = R.id.layer_bottom_navigation;
      Layer layerBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layerBottomNavigation == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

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

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException before the
      // object is created.
      return new StoreActivityPosterityBinding((ConstraintLayout) rootView, layerBottomNavigation,
          rvGoods, tvComplete, tvNum, tvTitle, widgetTopNavigation);
    }
    // Converts the failing numeric ID into its resource name for the message thrown on the next
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
