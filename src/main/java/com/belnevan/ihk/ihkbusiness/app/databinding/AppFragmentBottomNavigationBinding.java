/*
 * Binds the views of the bottom-navigation layout to typed fields, so callers can reach them
 * without repeated lookups. The inflate overloads build the layout from its resource and pass the
 * new root to bind. bind looks up twelve children by id in a fixed order: four image/text pairs
 * and four LinearLayout containers. It either returns a binding holding all of them or throws,
 * naming the first id it could not find. All fields are final and set once, so the binding never
 * re-queries the tree after it is built.
 */
package com.belnevan.ihk.ihkbusiness.app.databinding;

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

import com.belnevan.ihk.ihkbusiness.app.R;

/**
 * The constructor is private, so every instance comes from bind, either directly or through
 * inflate.
 */
public final class AppFragmentBottomNavigationBinding implements ViewBinding {
  /**
   * The root passed to bind, handed back by getRoot. Every child field below was found by
   * searching under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image/text pairs are numbered 0 to 3 by their ids. Which container holds which pair is
   * decided by the layout resource, not by this class.
   */
  @NonNull
  public final ImageView homeBottom0Img;

  @NonNull
  public final TextView homeBottom0Text;

  @NonNull
  public final ImageView homeBottom1Img;

  @NonNull
  public final TextView homeBottom1Text;

  @NonNull
  public final ImageView homeBottom2Img;

  @NonNull
  public final TextView homeBottom2Text;

  @NonNull
  public final ImageView homeBottom3Img;

  @NonNull
  public final TextView homeBottom3Text;

  /**
   * The four containers are found by id like the other children. Nothing in this class links them
   * to the numbered pairs.
   */
  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llStore;

  private AppFragmentBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeBottom0Img, @NonNull TextView homeBottom0Text,
      @NonNull ImageView homeBottom1Img, @NonNull TextView homeBottom1Text,
      @NonNull ImageView homeBottom2Img, @NonNull TextView homeBottom2Text,
      @NonNull ImageView homeBottom3Img, @NonNull TextView homeBottom3Text,
      @NonNull LinearLayout llBill, @NonNull LinearLayout llHome, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llStore) {
    this.rootView = rootView;
    this.homeBottom0Img = homeBottom0Img;
    this.homeBottom0Text = homeBottom0Text;
    this.homeBottom1Img = homeBottom1Img;
    this.homeBottom1Text = homeBottom1Text;
    this.homeBottom2Img = homeBottom2Img;
    this.homeBottom2Text = homeBottom2Text;
    this.homeBottom3Img = homeBottom3Img;
    this.homeBottom3Text = homeBottom3Text;
    this.llBill = llBill;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llStore = llStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater applies no layout params from a parent
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params suited to it. Attaching is
    // done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AppFragmentBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // This labeled block is left early on any failed lookup, with id still holding the id that
    // failed. That skips the return and falls through to the throw. For example, if ll_bill is
    // absent, the eight home_bottom views were found, id equals R.id.ll_bill, and ll_home, ll_mine
    // and ll_store are never searched.
    missingId: {
      id = R.id.home_bottom_0_img;
      ImageView homeBottom0Img = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom0Img == null) {
        break missingId;
      }

      id = R.id.home_bottom_0_text;
      TextView homeBottom0Text = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom0Text == null) {
        break missingId;
      }

      id = R.id.home_bottom_1_img;
      ImageView homeBottom1Img = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom1Img == null) {
        break missingId;
      }

      id = R.id.home_bottom_1_text;
      TextView homeBottom1Text = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom1Text == null) {
        break missingId;
      }

      id = R.id.home_bottom_2_img;
      ImageView homeBottom2Img = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom2Img == null) {
        break missingId;
      }

      id = R.id.home_bottom_2_text;
      TextView homeBottom2Text = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom2Text == null) {
        break missingId;
      }

      id = R.id.home_bottom_3_img;
      ImageView homeBottom3Img = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom3Img == null) {
        break missingId;
      }

      id = R.id.home_bottom_3_text;
      TextView homeBottom3Text = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom3Text == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new AppFragmentBottomNavigationBinding((LinearLayout) rootView, homeBottom0Img,
          homeBottom0Text, homeBottom1Img, homeBottom1Text, homeBottom2Img, homeBottom2Text,
          homeBottom3Img, homeBottom3Text, llBill, llHome, llMine, llStore);
    }
    // Converts the numeric id into its full resource name, so the message names the view readably
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
