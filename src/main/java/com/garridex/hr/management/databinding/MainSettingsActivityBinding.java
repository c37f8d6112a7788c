/*
 * Binds the main_settings_activity layout: inflate builds the view tree, bind finds each required
 * child by id, and the private constructor stores them with the ConstraintLayout root. The lookups
 * run in a fixed order and stop at the first absent id, which is then reported by resource name in
 * a thrown exception, so any binding that exists holds every listed view. Apart from two plain
 * View fields, the children are layout containers and TextView menu entries.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

/**
 * Fields are final and set once in the constructor, so a binding never switches to another view
 * tree.
 */
public final class MainSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageView3 and imageView5 are typed as plain View, so a cast is needed for anything beyond
   * View methods.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final View imageView5;

  @NonNull
  public final LinearLayout ltTopbar;

  @NonNull
  public final LinearLayout lySettingsDeveloperOption;

  @NonNull
  public final TextView txDashboardTitle;

  @NonNull
  public final TextView txMnAbout;

  @NonNull
  public final TextView txMnAdminSettings;

  @NonNull
  public final TextView txMnChangePassword;

  @NonNull
  public final TextView txMnChangeServer;

  @NonNull
  public final TextView txMnDeleteCache;

  @NonNull
  public final TextView txMnDeviceCheckUpdate;

  @NonNull
  public final TextView txMnDeviceDebugMenu;

  @NonNull
  public final TextView txMnDeviceInformation;

  @NonNull
  public final TextView txMnLogout;

  /**
   * Nine of the parameters are TextView, so an out-of-order argument in bind's call compiles
   * without error; keep this order matched with bind.
   */
  private MainSettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageView3, @NonNull View imageView5, @NonNull LinearLayout ltTopbar,
      @NonNull LinearLayout lySettingsDeveloperOption, @NonNull TextView txDashboardTitle,
      @NonNull TextView txMnAbout, @NonNull TextView txMnAdminSettings,
      @NonNull TextView txMnChangePassword, @NonNull TextView txMnChangeServer,
      @NonNull TextView txMnDeleteCache, @NonNull TextView txMnDeviceCheckUpdate,
      @NonNull TextView txMnDeviceDebugMenu, @NonNull TextView txMnDeviceInformation,
      @NonNull TextView txMnLogout) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ltTopbar = ltTopbar;
    this.lySettingsDeveloperOption = lySettingsDeveloperOption;
    this.txDashboardTitle = txDashboardTitle;
    this.txMnAbout = txMnAbout;
    this.txMnAdminSettings = txMnAdminSettings;
    this.txMnChangePassword = txMnChangePassword;
    this.txMnChangeServer = txMnChangeServer;
    this.txMnDeleteCache = txMnDeleteCache;
    this.txMnDeviceCheckUpdate = txMnDeviceCheckUpdate;
    this.txMnDeviceDebugMenu = txMnDeviceDebugMenu;
    this.txMnDeviceInformation = txMnDeviceInformation;
    this.txMnLogout = txMnLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.main_settings_activity, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the exception below; only a run where all
    // fourteen lookups succeed reaches the return.
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was missing.
      id = R.id.imageView3;
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      View imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lt_topbar;
      LinearLayout ltTopbar = ViewBindings.findChildViewById(rootView, id);
      if (ltTopbar == null) {
        break missingId;
      }

      id = R.id.ly_settings_developer_option;
      LinearLayout lySettingsDeveloperOption = ViewBindings.findChildViewById(rootView, id);
      if (lySettingsDeveloperOption == null) {
        break missingId;
      }

      id = R.id.tx_dashboard_title;
      TextView txDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txDashboardTitle == null) {
        break missingId;
      }

      id = R.id.tx_mn_about;
      TextView txMnAbout = ViewBindings.findChildViewById(rootView, id);
      if (txMnAbout == null) {
        break missingId;
      }

      id = R.id.tx_mn_admin_settings;
      TextView txMnAdminSettings = ViewBindings.findChildViewById(rootView, id);
      if (txMnAdminSettings == null) {
        break missingId;
      }

      id = R.id.tx_mn_change_password;
      TextView txMnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txMnChangePassword == null) {
        break missingId;
      }

      id = R.id.tx_mn_change_server;
      TextView txMnChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (txMnChangeServer == null) {
        break missingId;
      }

      id = R.id.tx_mn_delete_cache;
      TextView txMnDeleteCache = ViewBindings.findChildViewById(rootView, id);
      if (txMnDeleteCache == null) {
        break missingId;
      }

      id = R.id.tx_mn_device_check_update;
      TextView txMnDeviceCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txMnDeviceCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tx_mn_device_debug_menu;
      TextView txMnDeviceDebugMenu = ViewBindings.findChildViewById(rootView, id);
      if (txMnDeviceDebugMenu == null) {
        break missingId;
      }

      id = R.id.tx_mn_device_information;
      TextView txMnDeviceInformation = ViewBindings.findChildViewById(rootView, id);
      if (txMnDeviceInformation == null) {
        break missingId;
      }

      id = R.id.tx_mn_logout;
      TextView txMnLogout = ViewBindings.findChildViewById(rootView, id);
      if (txMnLogout == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MainSettingsActivityBinding((ConstraintLayout) rootView, imageView3, imageView5,
          ltTopbar, lySettingsDeveloperOption, txDashboardTitle, txMnAbout, txMnAdminSettings,
          txMnChangePassword, txMnChangeServer, txMnDeleteCache, txMnDeviceCheckUpdate,
          txMnDeviceDebugMenu, txMnDeviceInformation, txMnLogout);
    }
    // Resolves the failed id to its resource name, for example one ending in ":id/tx_mn_logout"
    // when that menu entry is missing, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
