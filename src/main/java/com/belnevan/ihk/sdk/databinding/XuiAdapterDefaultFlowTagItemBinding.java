/*
 * Gives typed access to the single tag text view in the xui_adapter_default_flow_tag_item layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate the layout unattached, add it
 * to the parent when asked, and pass the root to bind. bind looks up tv_tag_item under the root
 * and throws if it is absent.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class XuiAdapterDefaultFlowTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagItem;

  private XuiAdapterDefaultFlowTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuiAdapterDefaultFlowTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuiAdapterDefaultFlowTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.xui_adapter_default_flow_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuiAdapterDefaultFlowTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required view, the block has a single exit: either tv_tag_item is found and
    // the holder is returned, or the break leaves id set to R.id.tv_tag_item for the error
    // message.
    missingId: {
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other type throws ClassCastException even
      // though the child was found.
      return new XuiAdapterDefaultFlowTagItemBinding((LinearLayout) rootView, tvTagItem);
    }
    // The message carries the resource name of tv_tag_item, the only id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
