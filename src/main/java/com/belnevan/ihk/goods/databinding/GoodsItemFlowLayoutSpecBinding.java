/*
 * Binds a small layout whose root is a LinearLayoutCompat, exposing that root plus two child views
 * as typed fields. inflate creates the view tree and passes it to bind. bind looks up the two
 * children by ID and constructs the holder only if both exist; otherwise it throws, naming the
 * first one missing.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemFlowLayoutSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deleteSpecIv;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView specNameTv;

  private GoodsItemFlowLayoutSpecBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deleteSpecIv, @NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatTextView specNameTv) {
    this.rootView = rootView;
    this.deleteSpecIv = deleteSpecIv;
    this.rootLayout = rootLayout;
    this.specNameTv = specNameTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemFlowLayoutSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemFlowLayoutSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so only parent layout params are applied, then attaches explicitly;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.goods_item_flow_layout_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemFlowLayoutSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delete_spec_iv;
      AppCompatImageView deleteSpecIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteSpecIv == null) {
        break missingId;
      }

      // The root is cast here, after the delete_spec_iv lookup, so a missing delete_spec_iv is
      // reported before a root of the wrong type raises ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.spec_name_tv;
      AppCompatTextView specNameTv = ViewBindings.findChildViewById(rootView, id);
      if (specNameTv == null) {
        break missingId;
      }

      return new GoodsItemFlowLayoutSpecBinding((LinearLayoutCompat) rootView, deleteSpecIv,
          rootLayout, specNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
