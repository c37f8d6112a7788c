/*
 * Binds image_item_layout to typed fields for its image views, overlay layouts, progress bar and
 * text views under a LinearLayout root. inflate inflates the resource and hands the root to bind.
 * bind checks twelve child IDs in a fixed order and stops at the first one that is missing. Every
 * field is final and set once in the private constructor, so the bound views cannot change after
 * bind returns.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class ImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btivSrcImageDelete;

  @NonNull
  public final TextView bttxSrcImageCancel;

  @NonNull
  public final ImageView ivDpiSrcCamera;

  @NonNull
  public final ImageView ivDpiSrcImage;

  @NonNull
  public final ConstraintLayout lyDpiImage;

  @NonNull
  public final ConstraintLayout lyDpiNewImage;

  @NonNull
  public final LinearLayout lySrcEditOverlay;

  @NonNull
  public final RelativeLayout lySrcLoadingOverlay;

  @NonNull
  public final LinearLayout lySrcOverlay;

  @NonNull
  public final LinearLayout parentalLayout;

  @NonNull
  public final ProgressBar pbarSrcImageLoader;

  @NonNull
  public final TextView pbtxSrcImageLoader;

  @NonNull
  public final TextView txDpiSrcPickImage;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that no argument is null.
   */
  private ImageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btivSrcImageDelete, @NonNull TextView bttxSrcImageCancel,
      @NonNull ImageView ivDpiSrcCamera, @NonNull ImageView ivDpiSrcImage,
      @NonNull ConstraintLayout lyDpiImage, @NonNull ConstraintLayout lyDpiNewImage,
      @NonNull LinearLayout lySrcEditOverlay, @NonNull RelativeLayout lySrcLoadingOverlay,
      @NonNull LinearLayout lySrcOverlay, @NonNull LinearLayout parentalLayout,
      @NonNull ProgressBar pbarSrcImageLoader, @NonNull TextView pbtxSrcImageLoader,
      @NonNull TextView txDpiSrcPickImage) {
    this.rootView = rootView;
    this.btivSrcImageDelete = btivSrcImageDelete;
    this.bttxSrcImageCancel = bttxSrcImageCancel;
    this.ivDpiSrcCamera = ivDpiSrcCamera;
    this.ivDpiSrcImage = ivDpiSrcImage;
    this.lyDpiImage = lyDpiImage;
    this.lyDpiNewImage = lyDpiNewImage;
    this.lySrcEditOverlay = lySrcEditOverlay;
    this.lySrcLoadingOverlay = lySrcLoadingOverlay;
    this.lySrcOverlay = lySrcOverlay;
    this.parentalLayout = parentalLayout;
    this.pbarSrcImageLoader = pbarSrcImageLoader;
    this.pbtxSrcImageLoader = pbtxSrcImageLoader;
    this.txDpiSrcPickImage = txDpiSrcPickImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the binding's root is the inflated
    // LinearLayout, not the parent. Calling this with attachToParent true and a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure path: each null lookup breaks out with id set to the missing
    // view's ID, and the block returns only after all twelve lookups succeed.
    missingId: {
      id = R.id.btiv_src_image_delete;
      ImageView btivSrcImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (btivSrcImageDelete == null) {
        break missingId;
      }

      id = R.id.bttx_src_image_cancel;
      TextView bttxSrcImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (bttxSrcImageCancel == null) {
        break missingId;
      }

      id = R.id.iv_dpi_src_camera;
      ImageView ivDpiSrcCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivDpiSrcCamera == null) {
        break missingId;
      }

      id = R.id.iv_dpi_src_image;
      ImageView ivDpiSrcImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDpiSrcImage == null) {
        break missingId;
      }

      id = R.id.ly_dpi_image;
      ConstraintLayout lyDpiImage = ViewBindings.findChildViewById(rootView, id);
      if (lyDpiImage == null) {
        break missingId;
      }

      id = R.id.ly_dpi_new_image;
      ConstraintLayout lyDpiNewImage = ViewBindings.findChildViewById(rootView, id);
      if (lyDpiNewImage == null) {
        break missingId;
      }

      id = R.id.ly_src_edit_overlay;
      LinearLayout lySrcEditOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lySrcEditOverlay == null) {
        break missingId;
      }

      id = R.id.ly_src_loading_overlay;
      RelativeLayout lySrcLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lySrcLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.ly_src_overlay;
      LinearLayout lySrcOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lySrcOverlay == null) {
        break missingId;
      }

      // parentalLayout is not looked up: it is the root view itself, cast to LinearLayout, so it
      // and getRoot() return the same object. If the layout's root is another type, this cast
      // throws ClassCastException before the remaining lookups run.
      LinearLayout parentalLayout = (LinearLayout) rootView;

      id = R.id.pbar_src_image_loader;
      ProgressBar pbarSrcImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbarSrcImageLoader == null) {
        break missingId;
      }

      id = R.id.pbtx_src_image_loader;
      TextView pbtxSrcImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbtxSrcImageLoader == null) {
        break missingId;
      }

      id = R.id.tx_dpi_src_pick_image;
      TextView txDpiSrcPickImage = ViewBindings.findChildViewById(rootView, id);
      if (txDpiSrcPickImage == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the three ImageViews and the
      // three TextViews, so their order must match the constructor's parameter list exactly, since
      // a swap would still compile.
      return new ImageItemLayoutBinding((LinearLayout) rootView, btivSrcImageDelete,
          bttxSrcImageCancel, ivDpiSrcCamera, ivDpiSrcImage, lyDpiImage, lyDpiNewImage,
          lySrcEditOverlay, lySrcLoadingOverlay, lySrcOverlay, parentalLayout, pbarSrcImageLoader,
          pbtxSrcImageLoader, txDpiSrcPickImage);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form;
    // for example, a missing ly_src_overlay yields a message ending in id/ly_src_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
