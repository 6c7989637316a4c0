/*
 * Gives typed access to the twelve child views of the user_activity_settings layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only once every lookup
 * has succeeded. If any view is absent, bind stops at the first one and throws a
 * NullPointerException carrying that view's resource name. A finished binding holds only final
 * references and keeps no other state.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

public final class UserActivitySettingsBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; getRoot returns it without any further
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accountCancellationTv;

  @NonNull
  public final ConstraintLayout clCheckUpdate;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final View vPoint;

  @NonNull
  public final ConstraintLayout versionContent;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private UserActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountCancellationTv, @NonNull ConstraintLayout clCheckUpdate,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llProtocol, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersionName, @NonNull TextView tvLogout,
      @NonNull TextView tvVersionUpdate, @NonNull View vPoint,
      @NonNull ConstraintLayout versionContent, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.accountCancellationTv = accountCancellationTv;
    this.clCheckUpdate = clCheckUpdate;
    this.llLanguage = llLanguage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llProtocol = llProtocol;
    this.tvAppName = tvAppName;
    this.tvAppVersionName = tvAppVersionName;
    this.tvLogout = tvLogout;
    this.tvVersionUpdate = tvVersionUpdate;
    this.vPoint = vPoint;
    this.versionContent = versionContent;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout_ attributes produce no parent
   * LayoutParams and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static UserActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams only, with attaching done
    // in the next step, so the view returned here is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.user_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all twelve IDs among the views below it. The cast
   * runs only after every lookup passes, so a missing child raises NullPointerException while a
   * wrong root type raises ClassCastException.
   */
  @NonNull
  public static UserActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failed ID: if
    // account_cancellation_tv and cl_check_update are found but ll_language is not, id equals
    // R.id.ll_language and no later view is searched.
    missingId: {
      id = R.id.account_cancellation_tv;
      AppCompatTextView accountCancellationTv = ViewBindings.findChildViewById(rootView, id);
      if (accountCancellationTv == null) {
        break missingId;
      }

      id = R.id.cl_check_update;
      ConstraintLayout clCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.version_content;
      ConstraintLayout versionContent = ViewBindings.findChildViewById(rootView, id);
      if (versionContent == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      return new UserActivitySettingsBinding((LinearLayout) rootView, accountCancellationTv,
          clCheckUpdate, llLanguage, llPrivacyPolicy, llProtocol, tvAppName, tvAppVersionName,
          tvLogout, tvVersionUpdate, vPoint, versionContent, widgetTopNavigation);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the example
    // above yields a message ending in id/ll_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
