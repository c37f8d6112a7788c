/*
 * Binds the custom_loading_layout tree: an ImageView avi, the ProgressBar pbar_mlo_progress and
 * the TextView tx_cl_description, all under a LinearLayout root. inflate builds the tree and hands
 * its root to bind. bind looks up the three ids in turn and either constructs the binding with all
 * of them or throws for the first one missing. The instance keeps only these references.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class CustomLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avi;

  @NonNull
  public final ProgressBar pbarMloProgress;

  @NonNull
  public final TextView txClDescription;

  private CustomLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView avi,
      @NonNull ProgressBar pbarMloProgress, @NonNull TextView txClDescription) {
    this.rootView = rootView;
    this.avi = avi;
    this.pbarMloProgress = pbarMloProgress;
    this.txClDescription = txClDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand, so bind always receives the layout root. A
    // true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.custom_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      // Checks run avi, then pbar_mlo_progress, then tx_cl_description. If avi and
      // tx_cl_description are both absent, the message names avi only.
      id = R.id.avi;
      ImageView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.pbar_mlo_progress;
      // The lookup is generic, so a view of another class at this id fails the ProgressBar cast at
      // this assignment rather than producing the missing-view error.
      ProgressBar pbarMloProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbarMloProgress == null) {
        break missingId;
      }

      id = R.id.tx_cl_description;
      TextView txClDescription = ViewBindings.findChildViewById(rootView, id);
      if (txClDescription == null) {
        break missingId;
      }

      return new CustomLoadingLayoutBinding((LinearLayout) rootView, avi, pbarMloProgress,
          txClDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
