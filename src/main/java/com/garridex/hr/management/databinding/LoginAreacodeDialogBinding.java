/*
 * Binds login_areacode_dialog, a LinearLayout root holding a Spinner. bind locates the Spinner by
 * R.id.Area_code_list and wraps it together with the root. The field name AreaCodeList is the
 * camel-cased form of that ID, so renaming the ID in the layout changes the field name.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class LoginAreacodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner AreaCodeList;

  private LoginAreacodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner AreaCodeList) {
    this.rootView = rootView;
    this.AreaCodeList = AreaCodeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAreacodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload passes a null parent and does not attach, so the root gets no
    // parent layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAreacodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_areacode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAreacodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Area_code_list;
      Spinner AreaCodeList = ViewBindings.findChildViewById(rootView, id);
      if (AreaCodeList == null) {
        break missingId;
      }

      return new LoginAreacodeDialogBinding((LinearLayout) rootView, AreaCodeList);
    }
    // Only the Spinner lookup can reach this line, so the message always ends in the
    // Area_code_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
