/*
 * Binds item_dupplicate_picker to a LinearLayout root and its single SearchableSpinner. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds the spinner by ID
 * and, if it is absent, fails with a NullPointerException naming the ID.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

import tech.hibk.searchablespinnerlibrary.SearchableSpinner;

public final class ItemDupplicatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchableSpinner sspDdpPicker;

  private ItemDupplicatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableSpinner sspDdpPicker) {
    this.rootView = rootView;
    this.sspDdpPicker = sspDdpPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDupplicatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDupplicatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params from the
    // parent, so the root keeps its size attributes when it is added to that parent.
    View root = inflater.inflate(R.layout.item_dupplicate_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDupplicatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ssp_ddp_picker;
      SearchableSpinner sspDdpPicker = ViewBindings.findChildViewById(rootView, id);
      if (sspDdpPicker == null) {
        break missingId;
      }

      return new ItemDupplicatePickerBinding((LinearLayout) rootView, sspDdpPicker);
    }
    // This line is reached only by the break above, so id here is always R.id.ssp_ddp_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
