/*
 * Binds the confirmation dialog layout, whose root is a LinearLayout, to six typed view
 * references. inflate builds the view tree and hands its root to bind. bind looks up each child id
 * and throws a NullPointerException naming the first one that is absent; when all six are present
 * it calls the private constructor. Every reference here is required, so no field can be null
 * after a successful bind.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class CheckInConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btivDashboardCancel;

  @NonNull
  public final LinearLayout btlyDashboardButton;

  @NonNull
  public final TextView bttxCheckInConfirm;

  @NonNull
  public final TextView bttxCheckInIn;

  @NonNull
  public final TextView bttxCheckInOut;

  @NonNull
  public final LinearLayout lyDashboardCancel;

  private CheckInConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btivDashboardCancel, @NonNull LinearLayout btlyDashboardButton,
      @NonNull TextView bttxCheckInConfirm, @NonNull TextView bttxCheckInIn,
      @NonNull TextView bttxCheckInOut, @NonNull LinearLayout lyDashboardCancel) {
    this.rootView = rootView;
    this.btivDashboardCancel = btivDashboardCancel;
    this.btlyDashboardButton = btlyDashboardButton;
    this.bttxCheckInConfirm = bttxCheckInConfirm;
    this.bttxCheckInIn = bttxCheckInIn;
    this.bttxCheckInOut = bttxCheckInOut;
    this.lyDashboardCancel = lyDashboardCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * layout is always inflated detached, so bind receives the layout root, not parent.
   */
  @NonNull
  public static CheckInConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_in_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, with both the cancel text and the confirm text
   * missing, the message reports btiv_dashboard_cancel, the first one tried.
   */
  @NonNull
  public static CheckInConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btiv_dashboard_cancel;
      TextView btivDashboardCancel = ViewBindings.findChildViewById(rootView, id);
      if (btivDashboardCancel == null) {
        break missingId;
      }

      id = R.id.btly_dashboard_button;
      LinearLayout btlyDashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (btlyDashboardButton == null) {
        break missingId;
      }

      id = R.id.bttx_check_in_confirm;
      TextView bttxCheckInConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bttxCheckInConfirm == null) {
        break missingId;
      }

      id = R.id.bttx_check_in_in;
      TextView bttxCheckInIn = ViewBindings.findChildViewById(rootView, id);
      if (bttxCheckInIn == null) {
        break missingId;
      }

      id = R.id.bttx_check_in_out;
      TextView bttxCheckInOut = ViewBindings.findChildViewById(rootView, id);
      if (bttxCheckInOut == null) {
        break missingId;
      }

      id = R.id.ly_dashboard_cancel;
      LinearLayout lyDashboardCancel = ViewBindings.findChildViewById(rootView, id);
      if (lyDashboardCancel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups succeed.
      return new CheckInConfirmDialogBinding((LinearLayout) rootView, btivDashboardCancel,
          btlyDashboardButton, bttxCheckInConfirm, bttxCheckInIn, bttxCheckInOut,
          lyDashboardCancel);
    }
    // Reached only through a break. id holds the constant of the failed lookup, which
    // getResourceName expands to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
