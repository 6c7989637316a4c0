/*
 * Binds the layout_bottom_detele layout, a RelativeLayout holding four TextViews, so callers can
 * set text and listeners without findViewById. inflate builds the tree and calls bind. bind looks
 * up the four views in the order BottomAllNum, BottomDelete, BottomSelectAll, BottomSelectedNum
 * and throws on the first one absent.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class LayoutBottomDeteleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView BottomAllNum;

  @NonNull
  public final TextView BottomDelete;

  @NonNull
  public final TextView BottomSelectAll;

  @NonNull
  public final TextView BottomSelectedNum;

  private LayoutBottomDeteleBinding(@NonNull RelativeLayout rootView, @NonNull TextView BottomAllNum,
      @NonNull TextView BottomDelete, @NonNull TextView BottomSelectAll,
      @NonNull TextView BottomSelectedNum) {
    this.rootView = rootView;
    this.BottomAllNum = BottomAllNum;
    this.BottomDelete = BottomDelete;
    this.BottomSelectAll = BottomSelectAll;
    this.BottomSelectedNum = BottomSelectedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDeteleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDeteleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned root is this layout's RelativeLayout. Calling
    // with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_bottom_detele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDeteleBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched, so when a lookup returns null the break reaches the
    // throw with that view's ID. If BottomDelete is absent, BottomSelectAll and BottomSelectedNum
    // are never looked up.
    int id;
    missingId: {
      id = R.id.BottomAllNum;
      TextView BottomAllNum = ViewBindings.findChildViewById(rootView, id);
      if (BottomAllNum == null) {
        break missingId;
      }

      id = R.id.BottomDelete;
      TextView BottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (BottomDelete == null) {
        break missingId;
      }

      id = R.id.BottomSelectAll;
      TextView BottomSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (BottomSelectAll == null) {
        break missingId;
      }

      id = R.id.BottomSelectedNum;
      TextView BottomSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (BottomSelectedNum == null) {
        break missingId;
      }

      return new LayoutBottomDeteleBinding((RelativeLayout) rootView, BottomAllNum, BottomDelete,
          BottomSelectAll, BottomSelectedNum);
    }
    // The name is taken from the resources of the root's context, turning the integer ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
