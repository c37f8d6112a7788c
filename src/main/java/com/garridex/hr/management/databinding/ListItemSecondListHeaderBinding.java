/*
 * Binds list_item_second_list_header, exposing only its LinearLayout root because no child views
 * are bound.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garridex.hr.management.R;

public final class ListItemSecondListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemSecondListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSecondListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSecondListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching happens only through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_second_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSecondListHeaderBinding bind(@NonNull View rootView) {
    // bind performs no lookups, so this check is what turns a null root into a
    // NullPointerException with message "rootView" instead of a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemSecondListHeaderBinding((LinearLayout) rootView);
  }
}
