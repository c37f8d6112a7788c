/*
 * Binds the views of the dialog_simple_layout resource to typed fields: a LinearLayout root
 * holding an EditText and a TextInputLayout. Both inflate overloads end in bind. bind looks up
 * each required child by ID and either returns an instance with every field set or throws, so a
 * caller never gets a binding with a null field.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garridex.hr.management.R;

public final class DialogSimpleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogText;

  @NonNull
  public final TextInputLayout tilDialogText;

  private DialogSimpleLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogText,
      @NonNull TextInputLayout tilDialogText) {
    this.rootView = rootView;
    this.etDialogText = etDialogText;
    this.tilDialogText = tilDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the explicit addView below. With attachToParent true the parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found; for example, a layout lacking til_dialog_text reaches the
    // throw with id set to R.id.til_dialog_text.
    missingId: {
      id = R.id.et_dialog_text;
      EditText etDialogText = ViewBindings.findChildViewById(rootView, id);
      if (etDialogText == null) {
        break missingId;
      }

      id = R.id.til_dialog_text;
      TextInputLayout tilDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tilDialogText == null) {
        break missingId;
      }

      return new DialogSimpleLayoutBinding((LinearLayout) rootView, etDialogText, tilDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
