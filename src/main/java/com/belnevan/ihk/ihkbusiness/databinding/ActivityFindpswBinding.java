/*
 * Inflates the activity_findpsw layout and keeps typed references to its root and nine child
 * views, including a TopNavigationView from the sdk widget package. inflate builds the tree
 * without attaching it, adds it to the parent if asked, then hands it to bind; bind can also be
 * called directly on an existing tree. bind checks each child in a fixed order and creates the
 * object only when all nine are present, so every field of an instance is non-null. The root must
 * be a LinearLayout for the final cast to pass.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;

/**
 * Does no lookups after construction, and the fields are final, so a view replaced in the tree
 * later is not reflected in these references.
 */
public final class ActivityFindpswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findpswChangezone;

  @NonNull
  public final EditText findpswEtPhone;

  @NonNull
  public final EditText findpswEtYanzhengma;

  @NonNull
  public final TextView findpswGetYanzhengma;

  @NonNull
  public final EditText findpswPsw1Ed;

  @NonNull
  public final EditText findpswPsw2Ed;

  /**
   * findpswSee1 and findpswSee2 are declared as ImageView, so a view of an incompatible class
   * under either id fails the cast in bind.
   */
  @NonNull
  public final ImageView findpswSee1;

  @NonNull
  public final ImageView findpswSee2;

  /**
   * This is the TopNavigationView from com.belnevan.ihk.sdk.weidget.view. The view in the layout must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityFindpswBinding(@NonNull LinearLayout rootView,
      @NonNull TextView findpswChangezone, @NonNull EditText findpswEtPhone,
      @NonNull EditText findpswEtYanzhengma, @NonNull TextView findpswGetYanzhengma,
      @NonNull EditText findpswPsw1Ed, @NonNull EditText findpswPsw2Ed,
      @NonNull ImageView findpswSee1, @NonNull ImageView findpswSee2,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.findpswChangezone = findpswChangezone;
    this.findpswEtPhone = findpswEtPhone;
    this.findpswEtYanzhengma = findpswEtYanzhengma;
    this.findpswGetYanzhengma = findpswGetYanzhengma;
    this.findpswPsw1Ed = findpswPsw1Ed;
    this.findpswPsw2Ed = findpswPsw2Ed;
    this.findpswSee1 = findpswSee1;
    this.findpswSee2 = findpswSee2;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindpswBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, which leaves the caller responsible for
    // placing getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind needs;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_findpsw, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindpswBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // If a lookup returns null the chain stops at that point. For example, a missing
      // findpsw_et_yanzhengma leaves id equal to that resource and skips the six lookups after it.
      id = R.id.findpsw_changezone;
      TextView findpswChangezone = ViewBindings.findChildViewById(rootView, id);
      if (findpswChangezone == null) {
        break missingId;
      }

      id = R.id.findpsw_et_phone;
      EditText findpswEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (findpswEtPhone == null) {
        break missingId;
      }

      id = R.id.findpsw_et_yanzhengma;
      EditText findpswEtYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (findpswEtYanzhengma == null) {
        break missingId;
      }

      id = R.id.findpsw_getYanzhengma;
      TextView findpswGetYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (findpswGetYanzhengma == null) {
        break missingId;
      }

      id = R.id.findpsw_psw1_ed;
      EditText findpswPsw1Ed = ViewBindings.findChildViewById(rootView, id);
      if (findpswPsw1Ed == null) {
        break missingId;
      }

      id = R.id.findpsw_psw2_ed;
      EditText findpswPsw2Ed = ViewBindings.findChildViewById(rootView, id);
      if (findpswPsw2Ed == null) {
        break missingId;
      }

      id = R.id.findpsw_see1;
      ImageView findpswSee1 = ViewBindings.findChildViewById(rootView, id);
      if (findpswSee1 == null) {
        break missingId;
      }

      id = R.id.findpsw_see2;
      ImageView findpswSee2 = ViewBindings.findChildViewById(rootView, id);
      if (findpswSee2 == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // The assignment casts to the sdk TopNavigationView, so a view with this id of an
      // incompatible class throws ClassCastException here rather than taking the missing-view
      // path.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new ActivityFindpswBinding((LinearLayout) rootView, findpswChangezone, findpswEtPhone,
          findpswEtYanzhengma, findpswGetYanzhengma, findpswPsw1Ed, findpswPsw2Ed, findpswSee1,
          findpswSee2, widgetTopNavigation);
    }
    // This line is reached only through break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the package:type/entry form that
    // getResourceName returns for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
