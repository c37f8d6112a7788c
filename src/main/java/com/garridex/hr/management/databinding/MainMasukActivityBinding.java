/*
 * Inflates the main_masuk_activity layout, or attaches to an already inflated copy of it, and
 * holds a typed reference to every required child view with an id, plus the ConstraintLayout root.
 * Both inflate overloads inflate the layout and then hand the root to bind, which looks up each id
 * in a fixed order and passes the results to the private constructor. The result is all or
 * nothing: if any single view is absent, no binding object is made and an exception names the
 * first missing id. Every field is final, so each instance stays tied to the one view tree it was
 * bound to.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garridex.hr.management.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is non-null
 * once an object exists.
 */
public final class MainMasukActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is the ViewBinding contract for handing the
   * whole tree to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChangeServer;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btReconnect;

  @NonNull
  public final ImageView btServerSetting;

  @NonNull
  public final ImageView btUpdate;

  @NonNull
  public final ImageView btVpnSetting;

  @NonNull
  public final TextView bttxLoginForgotPassword;

  @NonNull
  public final TextView bttxLoginSignup;

  @NonNull
  public final TextView bttxMessageInfoConf;

  @NonNull
  public final LinearLayout clLoginDialog;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ConstraintLayout frMenuLogin;

  /**
   * Declared only as View, like imageView3, so callers must cast before using any widget-specific
   * method on it.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final View imageView3;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView ivLoginLoader;

  @NonNull
  public final ImageView lgoo;

  @NonNull
  public final ConstraintLayout lyDisconnected;

  @NonNull
  public final ConstraintLayout lyLoginLoading;

  @NonNull
  public final ConstraintLayout lyLoginMid;

  @NonNull
  public final LinearLayout lyLoginTopToolbar;

  @NonNull
  public final LinearLayoutCompat lyMessageInfoDialog;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final LinearLayout txFrImgtxt;

  @NonNull
  public final TextView txLoginDesc;

  @NonNull
  public final TextView txMessageInfoDesc;

  @NonNull
  public final TextView txMessageInfoTittle;

  @NonNull
  public final TextInputLayout txfrPswd;

  @NonNull
  public final TextInputLayout txfrUname;

  /**
   * All arguments are positional and many share a type, such as the eight TextView parameters, so
   * a swapped pair in bind's call would still compile and silently bind the wrong widget; keep
   * this order in step with bind.
   */
  private MainMasukActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChangeServer, @NonNull Button btLogin, @NonNull Button btReconnect,
      @NonNull ImageView btServerSetting, @NonNull ImageView btUpdate,
      @NonNull ImageView btVpnSetting, @NonNull TextView bttxLoginForgotPassword,
      @NonNull TextView bttxLoginSignup, @NonNull TextView bttxMessageInfoConf,
      @NonNull LinearLayout clLoginDialog, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ConstraintLayout frMenuLogin, @NonNull View imageView, @NonNull View imageView3,
      @NonNull ImageView imageView38, @NonNull ImageView ivLoginLoader, @NonNull ImageView lgoo,
      @NonNull ConstraintLayout lyDisconnected, @NonNull ConstraintLayout lyLoginLoading,
      @NonNull ConstraintLayout lyLoginMid, @NonNull LinearLayout lyLoginTopToolbar,
      @NonNull LinearLayoutCompat lyMessageInfoDialog, @NonNull TextView textView34,
      @NonNull TextView textView40, @NonNull TextView textView50, @NonNull TextView textView53,
      @NonNull LinearLayout txFrImgtxt, @NonNull TextView txLoginDesc,
      @NonNull TextView txMessageInfoDesc, @NonNull TextView txMessageInfoTittle,
      @NonNull TextInputLayout txfrPswd, @NonNull TextInputLayout txfrUname) {
    this.rootView = rootView;
    this.btChangeServer = btChangeServer;
    this.btLogin = btLogin;
    this.btReconnect = btReconnect;
    this.btServerSetting = btServerSetting;
    this.btUpdate = btUpdate;
    this.btVpnSetting = btVpnSetting;
    this.bttxLoginForgotPassword = bttxLoginForgotPassword;
    this.bttxLoginSignup = bttxLoginSignup;
    this.bttxMessageInfoConf = bttxMessageInfoConf;
    this.clLoginDialog = clLoginDialog;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.frMenuLogin = frMenuLogin;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView38 = imageView38;
    this.ivLoginLoader = ivLoginLoader;
    this.lgoo = lgoo;
    this.lyDisconnected = lyDisconnected;
    this.lyLoginLoading = lyLoginLoading;
    this.lyLoginMid = lyLoginMid;
    this.lyLoginTopToolbar = lyLoginTopToolbar;
    this.lyMessageInfoDialog = lyMessageInfoDialog;
    this.textView34 = textView34;
    this.textView40 = textView40;
    this.textView50 = textView50;
    this.textView53 = textView53;
    this.txFrImgtxt = txFrImgtxt;
    this.txLoginDesc = txLoginDesc;
    this.txMessageInfoDesc = txMessageInfoDesc;
    this.txMessageInfoTittle = txMessageInfoTittle;
    this.txfrPswd = txfrPswd;
    this.txfrUname = txfrUname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received and cast, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static MainMasukActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is never
    // attached; the caller places it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMasukActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params that fit it;
    // attaching is always left false at this step and done by hand below.
    View root = inflater.inflate(R.layout.main_masuk_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the id lookups, so inflating and binding an existing tree share one code
    // path and one failure mode.
    return bind(root);
  }

  /**
   * Can be used on a view tree inflated elsewhere, as long as its root is a ConstraintLayout and
   * it contains every id listed below.
   */
  @NonNull
  public static MainMasukActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every failed lookup: a break skips the return and
    // falls through to the exception code after the block.
    missingId: {
      // id is assigned before each lookup and left unchanged on a break, so after the block it
      // holds exactly the id whose view was not found.
      id = R.id.bt_change_server;
      // Looks the id up among rootView's descendants; a null result means the layout lacks that
      // id, and the lookups stop at the first one missing.
      Button btChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (btChangeServer == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_reconnect;
      Button btReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btReconnect == null) {
        break missingId;
      }

      id = R.id.bt_server_setting;
      ImageView btServerSetting = ViewBindings.findChildViewById(rootView, id);
      if (btServerSetting == null) {
        break missingId;
      }

      id = R.id.bt_update;
      ImageView btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.bt_vpn_setting;
      ImageView btVpnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btVpnSetting == null) {
        break missingId;
      }

      id = R.id.bttx_login_forgot_password;
      TextView bttxLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (bttxLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.bttx_login_signup;
      TextView bttxLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (bttxLoginSignup == null) {
        break missingId;
      }

      id = R.id.bttx_message_info_conf;
      TextView bttxMessageInfoConf = ViewBindings.findChildViewById(rootView, id);
      if (bttxMessageInfoConf == null) {
        break missingId;
      }

      id = R.id.cl_login_dialog;
      LinearLayout clLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (clLoginDialog == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fr_menu_login;
      ConstraintLayout frMenuLogin = ViewBindings.findChildViewById(rootView, id);
      if (frMenuLogin == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.iv_login_loader;
      ImageView ivLoginLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLoader == null) {
        break missingId;
      }

      id = R.id.lgoo;
      ImageView lgoo = ViewBindings.findChildViewById(rootView, id);
      if (lgoo == null) {
        break missingId;
      }

      id = R.id.ly_disconnected;
      ConstraintLayout lyDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (lyDisconnected == null) {
        break missingId;
      }

      id = R.id.ly_login_loading;
      ConstraintLayout lyLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginLoading == null) {
        break missingId;
      }

      id = R.id.ly_login_mid;
      ConstraintLayout lyLoginMid = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginMid == null) {
        break missingId;
      }

      id = R.id.ly_login_top_toolbar;
      LinearLayout lyLoginTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lyLoginTopToolbar == null) {
        break missingId;
      }

      id = R.id.ly_message_info_dialog;
      LinearLayoutCompat lyMessageInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (lyMessageInfoDialog == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tx_fr_imgtxt;
      LinearLayout txFrImgtxt = ViewBindings.findChildViewById(rootView, id);
      if (txFrImgtxt == null) {
        break missingId;
      }

      id = R.id.tx_login_desc;
      TextView txLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (txLoginDesc == null) {
        break missingId;
      }

      id = R.id.tx_message_info_desc;
      TextView txMessageInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txMessageInfoDesc == null) {
        break missingId;
      }

      id = R.id.tx_message_info_tittle;
      TextView txMessageInfoTittle = ViewBindings.findChildViewById(rootView, id);
      if (txMessageInfoTittle == null) {
        break missingId;
      }

      id = R.id.txfr_pswd;
      TextInputLayout txfrPswd = ViewBindings.findChildViewById(rootView, id);
      if (txfrPswd == null) {
        break missingId;
      }

      id = R.id.txfr_uname;
      TextInputLayout txfrUname = ViewBindings.findChildViewById(rootView, id);
      if (txfrUname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout,
      // even when all child ids were found.
      return new MainMasukActivityBinding((ConstraintLayout) rootView, btChangeServer, btLogin,
          btReconnect, btServerSetting, btUpdate, btVpnSetting, bttxLoginForgotPassword,
          bttxLoginSignup, bttxMessageInfoConf, clLoginDialog, etPassword, etUsername, frMenuLogin,
          imageView, imageView3, imageView38, ivLoginLoader, lgoo, lyDisconnected, lyLoginLoading,
          lyLoginMid, lyLoginTopToolbar, lyMessageInfoDialog, textView34, textView40, textView50,
          textView53, txFrImgtxt, txLoginDesc, txMessageInfoDesc, txMessageInfoTittle, txfrPswd,
          txfrUname);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // et_password is missing, the name ends in ":id/et_password".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means inflate and bind never return null, which is
    // what allows the @NonNull return types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
