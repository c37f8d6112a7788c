/*
 * Gives typed access to the help screen layout, which binds no child views by ID, so the binding
 * holds only the root ConstraintLayout. inflate builds the tree from main_help_activity and passes
 * it to bind.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garridex.hr.management.R;

/**
 * A view binding class for the layout file {@code main_help_activity.xml}.
 */
public final class MainHelpActivityBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  private MainHelpActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately afterwards, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.main_help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHelpActivityBinding bind(@NonNull View rootView) {
    // There are no child lookups here that could fail, so only a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new MainHelpActivityBinding((ConstraintLayout) rootView);
  }
}
