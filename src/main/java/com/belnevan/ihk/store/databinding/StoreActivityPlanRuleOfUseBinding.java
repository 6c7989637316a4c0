/*
 * Binds the layout for the plan's rules-of-use screen, which holds a single text view and the top
 * navigation bar. It follows the same inflate-then-bind path as the other bindings in this
 * package: the inflate overloads inflate the layout without attaching it and then call bind. bind
 * resolves the two views in order and throws, naming the ID, as soon as one of them is absent.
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

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

/**
 * Exposes only tvContent and widgetTopNavigation besides the root, so any content shown on this
 * screen goes through that one text view.
 */
public final class StoreActivityPlanRuleOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityPlanRuleOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityPlanRuleOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityPlanRuleOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment turned off; when attachToParent is true it is added
    // to the parent afterwards, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.store_activity_plan_rule_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves tv_content first and widget_top_navigation second; if both are absent, the error
   * names only tv_content, because the search stops at the first failure.
   */
  @NonNull
  public static StoreActivityPlanRuleOfUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws if the layout root is any other type.
      return new StoreActivityPlanRuleOfUseBinding((ConstraintLayout) rootView, tvContent,
          widgetTopNavigation);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
