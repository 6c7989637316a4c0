/*
 * Holds typed references to the three views of the store_activity_discount_introduce layout: an
 * EditText, a TextView and the top navigation bar, under a ConstraintLayout root. Both inflate
 * methods hand the inflated root to bind. bind looks each view up by id and throws if one is
 * absent, so callers read the fields without null checks.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityDiscountIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContent;

  /** 顶部tab */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private StoreActivityDiscountIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvContent,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContent = tvContent;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityDiscountIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityDiscountIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is done separately so that bind gets
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.store_activity_discount_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityDiscountIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run et_content, tv_content, widget_top_navigation; the first miss breaks out with id
    // still set to it, and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout, matching the type of
      // rootView and getRoot.
      return new StoreActivityDiscountIntroduceBinding((ConstraintLayout) rootView, etContent,
          tvContent, widgetTopNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
