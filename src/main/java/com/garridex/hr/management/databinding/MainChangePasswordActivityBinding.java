/*
 * Gives typed access to the views of the change-password screen layout. inflate builds the view
 * tree from main_change_password_activity, attaches it to a parent only if asked, and hands the
 * root to bind. bind looks up eleven child views by ID in a fixed order and stops at the first one
 * it cannot find. If all eleven are found, the private constructor stores them in final fields
 * next to the root. If one is missing, bind throws a NullPointerException naming that resource ID.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garridex.hr.management.R;

/**
 * A view binding class for the layout file {@code main_change_password_activity.xml}.
 */
public final class MainChangePasswordActivityBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * An {@link android.widget.Button Button} referenced by the {@code bt_changePw} ID.
   */
  public final Button btChangePw;

  /**
   * ConstraintLayout found under the root by the cl_login_dialog ID; bind requires it, so a built
   * instance never holds null here.
   */
  public final ConstraintLayout clLoginDialog;

  /**
   * An {@link android.widget.EditText EditText} referenced by the {@code et_newpass} ID.
   */
  public final EditText etNewpass;

  /**
   * An {@link android.widget.EditText EditText} referenced by the {@code et_newpassverif} ID.
   */
  public final EditText etNewpassverif;

  /**
   * An {@link android.widget.EditText EditText} referenced by the {@code et_oldpass} ID.
   */
  public final EditText etOldpass;

  /**
   * A {@link android.widget.TextView TextView} referenced by the {@code et_usrName} ID.
   */
  public final TextView etUsrName;

  /**
   * TextView found by the textView40 ID; it is required by bind like every other field.
   */
  public final TextView textView40;

  /**
   * An {@link com.google.android.material.textfield.TextInputLayout TextInputLayout} referenced by
   * the {@code txfr_newpass} ID.
   */
  public final TextInputLayout txfrNewpass;

  /**
   * An {@link com.google.android.material.textfield.TextInputLayout TextInputLayout} referenced by
   * the {@code txfr_newpassverif} ID.
   */
  public final TextInputLayout txfrNewpassverif;

  /**
   * An {@link com.google.android.material.textfield.TextInputLayout TextInputLayout} referenced by
   * the {@code txfr_oldpass} ID.
   */
  public final TextInputLayout txfrOldpass;

  /**
   * An {@link com.google.android.material.textfield.TextInputLayout TextInputLayout} referenced by
   * the {@code txfr_usrName} ID.
   */
  public final TextInputLayout txfrUsrName;

  private MainChangePasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable Button btChangePw, @Nullable ConstraintLayout clLoginDialog,
      @Nullable EditText etNewpass, @Nullable EditText etNewpassverif, @Nullable EditText etOldpass,
      @Nullable TextView etUsrName, @Nullable TextView textView40,
      @Nullable TextInputLayout txfrNewpass, @Nullable TextInputLayout txfrNewpassverif,
      @Nullable TextInputLayout txfrOldpass, @Nullable TextInputLayout txfrUsrName) {
    this.rootView = rootView;
    this.btChangePw = btChangePw;
    this.clLoginDialog = clLoginDialog;
    this.etNewpass = etNewpass;
    this.etNewpassverif = etNewpassverif;
    this.etOldpass = etOldpass;
    this.etUsrName = etUsrName;
    this.textView40 = textView40;
    this.txfrNewpass = txfrNewpass;
    this.txfrNewpassverif = txfrNewpassverif;
    this.txfrOldpass = txfrOldpass;
    this.txfrUsrName = txfrUsrName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false, even when the caller wants the view attached. With
    // true, LayoutInflater returns the parent rather than the inflated root, and bind would then
    // look up IDs on the wrong view.
    View root = inflater.inflate(R.layout.main_change_password_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChangePasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that
    // failed, so the code after the block can report it. The success path returns from inside the
    // block.
    missingId: {
      id = R.id.bt_changePw;
      Button btChangePw = ViewBindings.findChildViewById(rootView, id);
      if (btChangePw == null) {
        break missingId;
      }

      id = R.id.cl_login_dialog;
      ConstraintLayout clLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (clLoginDialog == null) {
        break missingId;
      }

      id = R.id.et_newpass;
      EditText etNewpass = ViewBindings.findChildViewById(rootView, id);
      if (etNewpass == null) {
        break missingId;
      }

      id = R.id.et_newpassverif;
      EditText etNewpassverif = ViewBindings.findChildViewById(rootView, id);
      if (etNewpassverif == null) {
        break missingId;
      }

      id = R.id.et_oldpass;
      EditText etOldpass = ViewBindings.findChildViewById(rootView, id);
      if (etOldpass == null) {
        break missingId;
      }

      id = R.id.et_usrName;
      TextView etUsrName = ViewBindings.findChildViewById(rootView, id);
      if (etUsrName == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.txfr_newpass;
      TextInputLayout txfrNewpass = ViewBindings.findChildViewById(rootView, id);
      if (txfrNewpass == null) {
        break missingId;
      }

      id = R.id.txfr_newpassverif;
      TextInputLayout txfrNewpassverif = ViewBindings.findChildViewById(rootView, id);
      if (txfrNewpassverif == null) {
        break missingId;
      }

      id = R.id.txfr_oldpass;
      TextInputLayout txfrOldpass = ViewBindings.findChildViewById(rootView, id);
      if (txfrOldpass == null) {
        break missingId;
      }

      id = R.id.txfr_usrName;
      TextInputLayout txfrUsrName = ViewBindings.findChildViewById(rootView, id);
      if (txfrUsrName == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MainChangePasswordActivityBinding((ConstraintLayout) rootView, btChangePw,
          clLoginDialog, etNewpass, etNewpassverif, etOldpass, etUsrName, textView40, txfrNewpass,
          txfrNewpassverif, txfrOldpass, txfrUsrName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
