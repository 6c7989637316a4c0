/*
 * Binds the store_activity_collect_money layout, including two nested layouts that get their own
 * binding objects. bind finds each nested layout's root view by id and passes it to that layout's
 * own bind, then looks up the two remaining views. An instance is built only when every step
 * succeeds; otherwise bind throws, naming the first missing id. The outer root must be a
 * ConstraintLayout.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityCollectMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the nested layout rather than a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final StoreCollectMoneyDeviceLayoutBinding collectMoneyDeviceLayout;

  @NonNull
  public final StoreCollectMoneyNotOpenLayoutBinding notOpenLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBarLineView;

  @NonNull
  public final TopNavigationView topBarView;

  /**
   * Private, so only bind creates instances, once both nested bindings and both views have been
   * obtained.
   */
  private StoreActivityCollectMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreCollectMoneyDeviceLayoutBinding collectMoneyDeviceLayout,
      @NonNull StoreCollectMoneyNotOpenLayoutBinding notOpenLayout, @NonNull View topBarLineView,
      @NonNull TopNavigationView topBarView) {
    this.rootView = rootView;
    this.collectMoneyDeviceLayout = collectMoneyDeviceLayout;
    this.notOpenLayout = notOpenLayout;
    this.topBarLineView = topBarLineView;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityCollectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityCollectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; it is added to the parent only if
    // requested.
    View root = inflater.inflate(R.layout.store_activity_collect_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityCollectMoneyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.collect_money_device_layout;
      // The root of the nested layout is found as a plain View, because its type matters only to
      // the nested binding.
      View collectMoneyDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectMoneyDeviceLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are tried, so any failure inside it surfaces
      // before top_bar_line_view or top_bar_view is checked.
      StoreCollectMoneyDeviceLayoutBinding binding_collectMoneyDeviceLayout = StoreCollectMoneyDeviceLayoutBinding.bind(collectMoneyDeviceLayout);

      id = R.id.not_open_layout;
      View notOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (notOpenLayout == null) {
        break missingId;
      }
      // This view is passed to the nested layout's own bind in the same way as the device layout
      // above.
      StoreCollectMoneyNotOpenLayoutBinding binding_notOpenLayout = StoreCollectMoneyNotOpenLayoutBinding.bind(notOpenLayout);

      id = R.id.top_bar_line_view;
      View topBarLineView = ViewBindings.findChildViewById(rootView, id);
      if (topBarLineView == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      TopNavigationView topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The two nested binding objects are stored, not the views they came from; the root cast
      // throws if the root is not a ConstraintLayout.
      return new StoreActivityCollectMoneyBinding((ConstraintLayout) rootView,
          binding_collectMoneyDeviceLayout, binding_notOpenLayout, topBarLineView, topBarView);
    }
    // Only the four lookups in this method set id, so any of those four can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
