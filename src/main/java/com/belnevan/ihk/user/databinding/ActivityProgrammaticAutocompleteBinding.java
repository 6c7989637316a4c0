/*
 * Wraps the views of R.layout.activity_programmatic_autocomplete in typed fields. The inflate
 * methods build the view tree and pass its root to bind, and bind looks up the five child views by
 * id. The private constructor only stores what bind found, so an instance exists only after every
 * lookup has succeeded. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.user.R;

/**
 * Its only entry points are the static inflate and bind methods, so a caller cannot construct one
 * with a missing view.
 */
public final class ActivityProgrammaticAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView mapSelectorBackBtn;

  @NonNull
  public final TextView mapSelectorOkBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewAnimator;

  private ActivityProgrammaticAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView mapSelectorBackBtn,
      @NonNull TextView mapSelectorOkBtn, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout viewAnimator) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mapSelectorBackBtn = mapSelectorBackBtn;
    this.mapSelectorOkBtn = mapSelectorOkBtn;
    this.recyclerView = recyclerView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgrammaticAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgrammaticAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout's own root
    // rather than the parent. The parent, if given, still supplies layout params, and attaching
    // afterwards with addView keeps that root in hand for bind.
    View root = inflater.inflate(R.layout.activity_programmatic_autocomplete, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgrammaticAutocompleteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookups run in declaration order and stop at the first null. If both et_search and
    // recycler_view are missing, only et_search is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mapSelector_back_btn;
      TextView mapSelectorBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorBackBtn == null) {
        break missingId;
      }

      id = R.id.mapSelector_ok_btn;
      TextView mapSelectorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectorOkBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_animator;
      LinearLayout viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // lookups succeeded.
      return new ActivityProgrammaticAutocompleteBinding((LinearLayout) rootView, etSearch,
          mapSelectorBackBtn, mapSelectorOkBtn, recyclerView, viewAnimator);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message name the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
