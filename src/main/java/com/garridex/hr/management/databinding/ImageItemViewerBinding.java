/*
 * Binds image_item_viewer, a RelativeLayout root holding an ImageView and a ZoomageView, into
 * typed fields. inflate forwards the inflated root to bind. bind resolves both children and either
 * returns a complete binding or throws with the name of the missing ID.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.garridex.hr.management.R;

public final class ImageItemViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btivImageClose;

  @NonNull
  public final ZoomageView image;

  private ImageItemViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btivImageClose, @NonNull ZoomageView image) {
    this.rootView = rootView;
    this.btivImageClose = btivImageClose;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemViewerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btiv_image_close, then image. If both are absent only the first is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.btiv_image_close;
      ImageView btivImageClose = ViewBindings.findChildViewById(rootView, id);
      if (btivImageClose == null) {
        break missingId;
      }

      id = R.id.image;
      ZoomageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise ClassCastException is
      // thrown here rather than the missing-ID error.
      return new ImageItemViewerBinding((RelativeLayout) rootView, btivImageClose, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
