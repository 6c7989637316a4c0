/*
 * Inflates the activity_goodpic layout and holds typed references to its LinearLayout root and
 * four child views, two of them ImageViews and two TextViews. inflate creates the tree unattached,
 * adds it to a parent only on request, and passes it to bind, which resolves the four children and
 * builds the object only if none is missing.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ActivityGoodpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodpicImg;

  @NonNull
  public final ImageView goodpicImgDefault;

  @NonNull
  public final TextView goodpicSelect;

  @NonNull
  public final TextView goodpicTakepic;

  /**
   * Only bind calls this constructor, and only after each argument has passed its null check.
   */
  private ActivityGoodpicBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodpicImg,
      @NonNull ImageView goodpicImgDefault, @NonNull TextView goodpicSelect,
      @NonNull TextView goodpicTakepic) {
    this.rootView = rootView;
    this.goodpicImg = goodpicImg;
    this.goodpicImgDefault = goodpicImgDefault;
    this.goodpicSelect = goodpicSelect;
    this.goodpicTakepic = goodpicTakepic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodpicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached and with no
    // layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching happens
    // separately so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_goodpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodpicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // For example, if goodpic_img is absent, the first break fires with id still set to
      // R.id.goodpic_img, and none of the other three lookups run.
      id = R.id.goodpic_img;
      ImageView goodpicImg = ViewBindings.findChildViewById(rootView, id);
      if (goodpicImg == null) {
        break missingId;
      }

      id = R.id.goodpic_img_default;
      ImageView goodpicImgDefault = ViewBindings.findChildViewById(rootView, id);
      if (goodpicImgDefault == null) {
        break missingId;
      }

      id = R.id.goodpic_select;
      TextView goodpicSelect = ViewBindings.findChildViewById(rootView, id);
      if (goodpicSelect == null) {
        break missingId;
      }

      id = R.id.goodpic_takepic;
      TextView goodpicTakepic = ViewBindings.findChildViewById(rootView, id);
      if (goodpicTakepic == null) {
        break missingId;
      }

      // All four children were found at this point, and the root cast requires the top element to
      // be a LinearLayout.
      return new ActivityGoodpicBinding((LinearLayout) rootView, goodpicImg, goodpicImgDefault,
          goodpicSelect, goodpicTakepic);
    }
    // id holds the value of the failed lookup here, because every break occurs right after id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
