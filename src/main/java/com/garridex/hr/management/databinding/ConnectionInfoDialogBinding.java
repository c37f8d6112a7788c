/*
 * Gives typed access to the two TextViews of the connection_info_dialog layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds tx_conn_db and tx_conn_ip
 * beneath that root and fails fast with a NullPointerException naming the first absent id, so a
 * broken layout shows up at binding time rather than at first use.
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

public final class ConnectionInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txConnDb;

  @NonNull
  public final TextView txConnIp;

  private ConnectionInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txConnDb,
      @NonNull TextView txConnIp) {
    this.rootView = rootView;
    this.txConnDb = txConnDb;
    this.txConnIp = txConnIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root that bind
    // expects rather than parent. parent still shapes the root's layout params, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.connection_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionInfoDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.tx_conn_db;
      TextView txConnDb = ViewBindings.findChildViewById(rootView, id);
      if (txConnDb == null) {
        break missingId;
      }

      id = R.id.tx_conn_ip;
      TextView txConnIp = ViewBindings.findChildViewById(rootView, id);
      if (txConnIp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ConnectionInfoDialogBinding((LinearLayout) rootView, txConnDb, txConnIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
