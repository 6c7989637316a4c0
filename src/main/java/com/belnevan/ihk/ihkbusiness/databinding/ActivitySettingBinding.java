/*
 * Binds the activity_setting layout, a LinearLayout root holding a language row and its TextView,
 * an info TextView and two MaterialButtons, each exposed as a public final field. inflate builds
 * the tree and forwards to bind. bind resolves the five ids in a fixed order, so a returned
 * binding holds every view.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnevan.ihk.ihkbusiness.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it receives to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout SettingChangeLanguage;

  @NonNull
  public final TextView SettingChangeLanguageText;

  @NonNull
  public final TextView testInfo;

  @NonNull
  public final MaterialButton testScan;

  @NonNull
  public final MaterialButton testUpdate;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout SettingChangeLanguage, @NonNull TextView SettingChangeLanguageText,
      @NonNull TextView testInfo, @NonNull MaterialButton testScan,
      @NonNull MaterialButton testUpdate) {
    this.rootView = rootView;
    this.SettingChangeLanguage = SettingChangeLanguage;
    this.SettingChangeLanguageText = SettingChangeLanguageText;
    this.testInfo = testInfo;
    this.testScan = testScan;
    this.testUpdate = testUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both test_info and test_update are absent, the break at test_info ends the search and the
    // message names test_info, not test_update.
    missingId: {
      id = R.id.SettingChangeLanguage;
      RelativeLayout SettingChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (SettingChangeLanguage == null) {
        break missingId;
      }

      id = R.id.SettingChangeLanguage_Text;
      TextView SettingChangeLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (SettingChangeLanguageText == null) {
        break missingId;
      }

      id = R.id.test_info;
      TextView testInfo = ViewBindings.findChildViewById(rootView, id);
      if (testInfo == null) {
        break missingId;
      }

      id = R.id.test_scan;
      // A view with this id that is not a MaterialButton makes this assignment throw
      // ClassCastException instead of breaking.
      MaterialButton testScan = ViewBindings.findChildViewById(rootView, id);
      if (testScan == null) {
        break missingId;
      }

      id = R.id.test_update;
      MaterialButton testUpdate = ViewBindings.findChildViewById(rootView, id);
      if (testUpdate == null) {
        break missingId;
      }

      // Reached only once all five views are found; a non-LinearLayout root fails in this cast.
      return new ActivitySettingBinding((LinearLayout) rootView, SettingChangeLanguage,
          SettingChangeLanguageText, testInfo, testScan, testUpdate);
    }
    // Yields the full resource name, e.g. com.belnevan.ihk.ihkbusiness:id/test_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
