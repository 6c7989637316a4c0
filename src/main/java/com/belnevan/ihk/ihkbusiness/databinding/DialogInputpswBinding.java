/*
 * Binds the dialog_inputpsw layout. inflate builds the tree and hands it to bind, which looks up
 * one EditText and six RelativeLayouts numbered 1 to 6 and stores them with the RelativeLayout
 * root. The six RelativeLayout fields are separate references, not an array, so code that walks
 * them must name each one. Lookups stop at the first absent id, and bind reports that id in a
 * NullPointerException instead of returning a binding with null fields.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class DialogInputpswBinding implements ViewBinding {
  /**
   * The view getRoot returns; it must be a RelativeLayout or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText InputPswEt;

  /**
   * bind looks up InputPswRect1 through InputPswRect6 in ascending order. A layout missing, say,
   * rect3 and rect5 is therefore reported as missing rect3 only.
   */
  @NonNull
  public final RelativeLayout InputPswRect1;

  @NonNull
  public final RelativeLayout InputPswRect2;

  @NonNull
  public final RelativeLayout InputPswRect3;

  @NonNull
  public final RelativeLayout InputPswRect4;

  @NonNull
  public final RelativeLayout InputPswRect5;

  @NonNull
  public final RelativeLayout InputPswRect6;

  private DialogInputpswBinding(@NonNull RelativeLayout rootView, @NonNull EditText InputPswEt,
      @NonNull RelativeLayout InputPswRect1, @NonNull RelativeLayout InputPswRect2,
      @NonNull RelativeLayout InputPswRect3, @NonNull RelativeLayout InputPswRect4,
      @NonNull RelativeLayout InputPswRect5, @NonNull RelativeLayout InputPswRect6) {
    this.rootView = rootView;
    this.InputPswEt = InputPswEt;
    this.InputPswRect1 = InputPswRect1;
    this.InputPswRect2 = InputPswRect2;
    this.InputPswRect3 = InputPswRect3;
    this.InputPswRect4 = InputPswRect4;
    this.InputPswRect5 = InputPswRect5;
    this.InputPswRect6 = InputPswRect6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputpswBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree is inflated without container layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, with the parent used only for layout params. The
    // optional attach happens by hand afterwards, and it throws NullPointerException if the parent
    // is null.
    View root = inflater.inflate(R.layout.dialog_inputpsw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputpswBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, which keeps id naming the culprit when any check
    // breaks out of this labeled block.
    missingId: {
      id = R.id.InputPsw_et;
      EditText InputPswEt = ViewBindings.findChildViewById(rootView, id);
      if (InputPswEt == null) {
        break missingId;
      }

      id = R.id.InputPsw_rect1;
      RelativeLayout InputPswRect1 = ViewBindings.findChildViewById(rootView, id);
      if (InputPswRect1 == null) {
        break missingId;
      }

      id = R.id.InputPsw_rect2;
      RelativeLayout InputPswRect2 = ViewBindings.findChildViewById(rootView, id);
      if (InputPswRect2 == null) {
        break missingId;
      }

      id = R.id.InputPsw_rect3;
      RelativeLayout InputPswRect3 = ViewBindings.findChildViewById(rootView, id);
      if (InputPswRect3 == null) {
        break missingId;
      }

      id = R.id.InputPsw_rect4;
      RelativeLayout InputPswRect4 = ViewBindings.findChildViewById(rootView, id);
      if (InputPswRect4 == null) {
        break missingId;
      }

      id = R.id.InputPsw_rect5;
      RelativeLayout InputPswRect5 = ViewBindings.findChildViewById(rootView, id);
      if (InputPswRect5 == null) {
        break missingId;
      }

      id = R.id.InputPsw_rect6;
      RelativeLayout InputPswRect6 = ViewBindings.findChildViewById(rootView, id);
      if (InputPswRect6 == null) {
        break missingId;
      }

      // All seven children were found at this point. The root is cast only now, so a wrong root
      // type surfaces only after every child lookup has passed.
      return new DialogInputpswBinding((RelativeLayout) rootView, InputPswEt, InputPswRect1,
          InputPswRect2, InputPswRect3, InputPswRect4, InputPswRect5, InputPswRect6);
    }
    // Converts the numeric id to its resource name, for example
    // com.belnevan.ihk.ihkbusiness:id/InputPsw_rect4, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
