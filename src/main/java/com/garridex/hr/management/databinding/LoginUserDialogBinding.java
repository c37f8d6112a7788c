/*
 * Binds login_user_dialog, a LinearLayout root with two TextViews and two EditTexts, to typed
 * fields. inflate passes the inflated root to bind. bind resolves bttx_userlogin_close,
 * bttx_userlogin_login, et_userlogin_password and et_userlogin_username in that order, stops at
 * the first one missing and throws with its resource name. Every field is final, so the set of
 * bound views cannot change after bind returns.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class LoginUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bttxUserloginClose;

  @NonNull
  public final TextView bttxUserloginLogin;

  @NonNull
  public final EditText etUserloginPassword;

  @NonNull
  public final EditText etUserloginUsername;

  /**
   * Parameters are positional and come in two pairs of the same type, so swapping the two
   * TextViews or the two EditTexts in a call would still compile. bind is the only caller and
   * fixes the order.
   */
  private LoginUserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bttxUserloginClose, @NonNull TextView bttxUserloginLogin,
      @NonNull EditText etUserloginPassword, @NonNull EditText etUserloginUsername) {
    this.rootView = rootView;
    this.bttxUserloginClose = bttxUserloginClose;
    this.bttxUserloginLogin = bttxUserloginLogin;
    this.etUserloginPassword = etUserloginPassword;
    this.etUserloginUsername = etUserloginUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the ID just tried. For example, a layout
    // missing et_userlogin_password stops after both TextViews are found and reports that ID,
    // without checking et_userlogin_username.
    missingId: {
      id = R.id.bttx_userlogin_close;
      TextView bttxUserloginClose = ViewBindings.findChildViewById(rootView, id);
      if (bttxUserloginClose == null) {
        break missingId;
      }

      id = R.id.bttx_userlogin_login;
      TextView bttxUserloginLogin = ViewBindings.findChildViewById(rootView, id);
      if (bttxUserloginLogin == null) {
        break missingId;
      }

      id = R.id.et_userlogin_password;
      EditText etUserloginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etUserloginPassword == null) {
        break missingId;
      }

      id = R.id.et_userlogin_username;
      EditText etUserloginUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUserloginUsername == null) {
        break missingId;
      }

      return new LoginUserDialogBinding((LinearLayout) rootView, bttxUserloginClose,
          bttxUserloginLogin, etUserloginPassword, etUserloginUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
