/*
 * Binds the check-in screen layout to typed view references, so callers reach each widget without
 * doing their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * child id, collects the results and hands them all to the private constructor. A missing required
 * view stops the bind with a NullPointerException naming the first absent id. Views marked
 * @Nullable are kept as found and may stay null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.garridex.hr.management.R;

/**
 * Instances cannot change once built: every reference is final and set once by the constructor, so
 * a new layout root needs a new binding from bind.
 */
public final class CheckInActivityBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to ConstraintLayout only at the
   * very end, after all required views are found, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView bttxCheckInForceCheckOut;

  @NonNull
  public final TextView bttxCheckInQr;

  @NonNull
  public final View imageView3;

  @NonNull
  public final View imageView5;

  @NonNull
  public final ImageView ivCheckInAlertImage;

  @Nullable
  public final ImageView ivCheckInEmpSchedule;

  @NonNull
  public final ImageView ivCheckInError;

  @NonNull
  public final ImageView ivCheckInQr;

  @NonNull
  public final TextView ivCheckInTryAgain;

  @Nullable
  public final LinearLayout linearLayout2;

  @Nullable
  public final LinearLayout linearLayout3;

  @Nullable
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lyCheckInAccChecked;

  @NonNull
  public final LinearLayout lyCheckInAlertDialog;

  @NonNull
  public final TextView lyCheckInConnectionInfo;

  @Nullable
  public final LinearLayout lyCheckInEmpLate;

  @Nullable
  public final LinearLayout lyCheckInEmpSchedule;

  @Nullable
  public final LinearLayout lyCheckInForceCheckOut;

  @NonNull
  public final ConstraintLayout lyCheckInQr;

  @NonNull
  public final ConstraintLayout lyCheckInQrCode;

  @NonNull
  public final LinearLayout lyCheckInTitle;

  @NonNull
  public final ProgressBar pbarCheckInQr;

  @NonNull
  public final TextView txCheckInAccAccess;

  @NonNull
  public final TextView txCheckInAccCheckedDate;

  @NonNull
  public final TextView txCheckInAccCheckedIn;

  @NonNull
  public final TextView txCheckInAllertDate;

  @NonNull
  public final TextView txCheckInAllertMessage;

  @NonNull
  public final TextView txCheckInAreacode;

  @NonNull
  public final TextView txCheckInComcode;

  @NonNull
  public final TextView txCheckInDate;

  @NonNull
  public final TextView txCheckInDiv;

  @Nullable
  public final TextView txCheckInEmpLate;

  @Nullable
  public final TextView txCheckInEmpSchedule;

  @NonNull
  public final TextView txCheckInEmpStatus;

  @NonNull
  public final TextView txCheckInName;

  @NonNull
  public final TextView txCheckInQrCountDown;

  @NonNull
  public final TextView txCheckInScan;

  @NonNull
  public final TextView txCheckInShowQr;

  @NonNull
  public final TextView txCheckInSubDiv;

  @NonNull
  public final TextView txCheckInTime;

  @NonNull
  public final View vwCheckInQr;

  /**
   * The CodeScannerView is the last required lookup in bind, so it is reported missing only when
   * every earlier required view was found.
   */
  @NonNull
  public final CodeScannerView zxCheckInScanner;

  /**
   * Only bind calls this constructor, passing references in the same order as the fields. The
   * annotations mirror which lookups bind checks for null, and nothing here checks them again.
   */
  private CheckInActivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView bttxCheckInForceCheckOut, @NonNull TextView bttxCheckInQr,
      @NonNull View imageView3, @NonNull View imageView5, @NonNull ImageView ivCheckInAlertImage,
      @Nullable ImageView ivCheckInEmpSchedule, @NonNull ImageView ivCheckInError,
      @NonNull ImageView ivCheckInQr, @NonNull TextView ivCheckInTryAgain,
      @Nullable LinearLayout linearLayout2, @Nullable LinearLayout linearLayout3,
      @Nullable LinearLayout linearLayout4, @NonNull LinearLayout lyCheckInAccChecked,
      @NonNull LinearLayout lyCheckInAlertDialog, @NonNull TextView lyCheckInConnectionInfo,
      @Nullable LinearLayout lyCheckInEmpLate, @Nullable LinearLayout lyCheckInEmpSchedule,
      @Nullable LinearLayout lyCheckInForceCheckOut, @NonNull ConstraintLayout lyCheckInQr,
      @NonNull ConstraintLayout lyCheckInQrCode, @NonNull LinearLayout lyCheckInTitle,
      @NonNull ProgressBar pbarCheckInQr, @NonNull TextView txCheckInAccAccess,
      @NonNull TextView txCheckInAccCheckedDate, @NonNull TextView txCheckInAccCheckedIn,
      @NonNull TextView txCheckInAllertDate, @NonNull TextView txCheckInAllertMessage,
      @NonNull TextView txCheckInAreacode, @NonNull TextView txCheckInComcode,
      @NonNull TextView txCheckInDate, @NonNull TextView txCheckInDiv,
      @Nullable TextView txCheckInEmpLate, @Nullable TextView txCheckInEmpSchedule,
      @NonNull TextView txCheckInEmpStatus, @NonNull TextView txCheckInName,
      @NonNull TextView txCheckInQrCountDown, @NonNull TextView txCheckInScan,
      @NonNull TextView txCheckInShowQr, @NonNull TextView txCheckInSubDiv,
      @NonNull TextView txCheckInTime, @NonNull View vwCheckInQr,
      @NonNull CodeScannerView zxCheckInScanner) {
    this.rootView = rootView;
    this.bttxCheckInForceCheckOut = bttxCheckInForceCheckOut;
    this.bttxCheckInQr = bttxCheckInQr;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ivCheckInAlertImage = ivCheckInAlertImage;
    this.ivCheckInEmpSchedule = ivCheckInEmpSchedule;
    this.ivCheckInError = ivCheckInError;
    this.ivCheckInQr = ivCheckInQr;
    this.ivCheckInTryAgain = ivCheckInTryAgain;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.lyCheckInAccChecked = lyCheckInAccChecked;
    this.lyCheckInAlertDialog = lyCheckInAlertDialog;
    this.lyCheckInConnectionInfo = lyCheckInConnectionInfo;
    this.lyCheckInEmpLate = lyCheckInEmpLate;
    this.lyCheckInEmpSchedule = lyCheckInEmpSchedule;
    this.lyCheckInForceCheckOut = lyCheckInForceCheckOut;
    this.lyCheckInQr = lyCheckInQr;
    this.lyCheckInQrCode = lyCheckInQrCode;
    this.lyCheckInTitle = lyCheckInTitle;
    this.pbarCheckInQr = pbarCheckInQr;
    this.txCheckInAccAccess = txCheckInAccAccess;
    this.txCheckInAccCheckedDate = txCheckInAccCheckedDate;
    this.txCheckInAccCheckedIn = txCheckInAccCheckedIn;
    this.txCheckInAllertDate = txCheckInAllertDate;
    this.txCheckInAllertMessage = txCheckInAllertMessage;
    this.txCheckInAreacode = txCheckInAreacode;
    this.txCheckInComcode = txCheckInComcode;
    this.txCheckInDate = txCheckInDate;
    this.txCheckInDiv = txCheckInDiv;
    this.txCheckInEmpLate = txCheckInEmpLate;
    this.txCheckInEmpSchedule = txCheckInEmpSchedule;
    this.txCheckInEmpStatus = txCheckInEmpStatus;
    this.txCheckInName = txCheckInName;
    this.txCheckInQrCountDown = txCheckInQrCountDown;
    this.txCheckInScan = txCheckInScan;
    this.txCheckInShowQr = txCheckInShowQr;
    this.txCheckInSubDiv = txCheckInSubDiv;
    this.txCheckInTime = txCheckInTime;
    this.vwCheckInQr = vwCheckInQr;
    this.zxCheckInScanner = zxCheckInScanner;
  }

  /**
   * Returns the same object that was handed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent applies the root tag's layout parameters and nothing is
   * attached. The caller attaches getRoot() itself.
   */
  @NonNull
  public static CheckInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static CheckInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, while a non-null parent still supplies layout parameters. Attaching is then done by
    // hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.check_in_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and returns a full binding only if every required view exists.
   * Because this method is the single place that builds instances, both inflate methods share its
   * checks and its exception.
   */
  @NonNull
  public static CheckInActivityBinding bind(@NonNull View rootView) {
    // id is set before each required lookup and read only after the labeled block, so it always
    // names the view whose lookup failed.
    int id;
    // Returning from inside this block is the only success path, and every break lands on the
    // throw below.
    missingId: {
      // This optional lookup uses the constant directly without touching id, because a null result
      // here never reaches the error path.
      TextView bttxCheckInForceCheckOut = ViewBindings.findChildViewById(rootView,
          R.id.bttx_check_in_force_check_out);

      // From here on each required lookup follows the same three steps: set id, look it up, break
      // on null. For example, if only imageView5 is absent, the first two required lookups succeed
      // and the break leaves id equal to R.id.imageView5.
      id = R.id.bttx_check_in_qr;
      TextView bttxCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (bttxCheckInQr == null) {
        break missingId;
      }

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

      id = R.id.iv_check_in_alert_image;
      ImageView ivCheckInAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInAlertImage == null) {
        break missingId;
      }

      // This optional lookup sits between required ones and leaves id unchanged, so a later
      // failure still reports the later id.
      ImageView ivCheckInEmpSchedule = ViewBindings.findChildViewById(rootView,
          R.id.iv_check_in_emp_schedule);

      id = R.id.iv_check_in_error;
      ImageView ivCheckInError = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInError == null) {
        break missingId;
      }

      id = R.id.iv_check_in_qr;
      ImageView ivCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInQr == null) {
        break missingId;
      }

      id = R.id.iv_check_in_try_again;
      TextView ivCheckInTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInTryAgain == null) {
        break missingId;
      }

      // These three containers are optional and are kept as found, null included.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);

      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);

      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);

      id = R.id.ly_check_in_acc_checked;
      LinearLayout lyCheckInAccChecked = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckInAccChecked == null) {
        break missingId;
      }

      id = R.id.ly_check_in_alert_dialog;
      LinearLayout lyCheckInAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckInAlertDialog == null) {
        break missingId;
      }

      id = R.id.ly_check_in_connection_info;
      TextView lyCheckInConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckInConnectionInfo == null) {
        break missingId;
      }

      // These containers are fetched back to back without checks, so a layout lacking them still
      // binds.
      LinearLayout lyCheckInEmpLate = ViewBindings.findChildViewById(rootView,
          R.id.ly_check_in_emp_late);

      LinearLayout lyCheckInEmpSchedule = ViewBindings.findChildViewById(rootView,
          R.id.ly_check_in_emp_schedule);

      LinearLayout lyCheckInForceCheckOut = ViewBindings.findChildViewById(rootView,
          R.id.ly_check_in_force_check_out);

      id = R.id.ly_check_in_qr;
      ConstraintLayout lyCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckInQr == null) {
        break missingId;
      }

      id = R.id.ly_check_in_qr_code;
      ConstraintLayout lyCheckInQrCode = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckInQrCode == null) {
        break missingId;
      }

      id = R.id.ly_check_in_title;
      LinearLayout lyCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckInTitle == null) {
        break missingId;
      }

      id = R.id.pbar_check_in_qr;
      ProgressBar pbarCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (pbarCheckInQr == null) {
        break missingId;
      }

      id = R.id.tx_check_in_acc_access;
      TextView txCheckInAccAccess = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInAccAccess == null) {
        break missingId;
      }

      id = R.id.tx_check_in_acc_checked_date;
      TextView txCheckInAccCheckedDate = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInAccCheckedDate == null) {
        break missingId;
      }

      id = R.id.tx_check_in_acc_checked_in;
      TextView txCheckInAccCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInAccCheckedIn == null) {
        break missingId;
      }

      id = R.id.tx_check_in_allert_date;
      TextView txCheckInAllertDate = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInAllertDate == null) {
        break missingId;
      }

      id = R.id.tx_check_in_allert_message;
      TextView txCheckInAllertMessage = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInAllertMessage == null) {
        break missingId;
      }

      id = R.id.tx_check_in_areacode;
      TextView txCheckInAreacode = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInAreacode == null) {
        break missingId;
      }

      id = R.id.tx_check_in_comcode;
      TextView txCheckInComcode = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInComcode == null) {
        break missingId;
      }

      id = R.id.tx_check_in_date;
      TextView txCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInDate == null) {
        break missingId;
      }

      id = R.id.tx_check_in_div;
      TextView txCheckInDiv = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInDiv == null) {
        break missingId;
      }

      // Both text views are optional, and each may be null independently of the other.
      TextView txCheckInEmpLate = ViewBindings.findChildViewById(rootView,
          R.id.tx_check_in_emp_late);

      TextView txCheckInEmpSchedule = ViewBindings.findChildViewById(rootView,
          R.id.tx_check_in_emp_schedule);

      id = R.id.tx_check_in_emp_status;
      TextView txCheckInEmpStatus = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInEmpStatus == null) {
        break missingId;
      }

      id = R.id.tx_check_in_name;
      TextView txCheckInName = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInName == null) {
        break missingId;
      }

      id = R.id.tx_check_in_qr_count_down;
      TextView txCheckInQrCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInQrCountDown == null) {
        break missingId;
      }

      id = R.id.tx_check_in_scan;
      TextView txCheckInScan = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInScan == null) {
        break missingId;
      }

      id = R.id.tx_check_in_show_qr;
      TextView txCheckInShowQr = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInShowQr == null) {
        break missingId;
      }

      id = R.id.tx_check_in_sub_div;
      TextView txCheckInSubDiv = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInSubDiv == null) {
        break missingId;
      }

      id = R.id.tx_check_in_time;
      TextView txCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (txCheckInTime == null) {
        break missingId;
      }

      id = R.id.vw_check_in_qr;
      View vwCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (vwCheckInQr == null) {
        break missingId;
      }

      id = R.id.zx_check_in_scanner;
      CodeScannerView zxCheckInScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxCheckInScanner == null) {
        break missingId;
      }

      // Passes every reference to the constructor in field order. The cast requires the root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // NullPointerException below.
      return new CheckInActivityBinding((ConstraintLayout) rootView, bttxCheckInForceCheckOut,
          bttxCheckInQr, imageView3, imageView5, ivCheckInAlertImage, ivCheckInEmpSchedule,
          ivCheckInError, ivCheckInQr, ivCheckInTryAgain, linearLayout2, linearLayout3,
          linearLayout4, lyCheckInAccChecked, lyCheckInAlertDialog, lyCheckInConnectionInfo,
          lyCheckInEmpLate, lyCheckInEmpSchedule, lyCheckInForceCheckOut, lyCheckInQr,
          lyCheckInQrCode, lyCheckInTitle, pbarCheckInQr, txCheckInAccAccess,
          txCheckInAccCheckedDate, txCheckInAccCheckedIn, txCheckInAllertDate,
          txCheckInAllertMessage, txCheckInAreacode, txCheckInComcode, txCheckInDate, txCheckInDiv,
          txCheckInEmpLate, txCheckInEmpSchedule, txCheckInEmpStatus, txCheckInName,
          txCheckInQrCountDown, txCheckInScan, txCheckInShowQr, txCheckInSubDiv, txCheckInTime,
          vwCheckInQr, zxCheckInScanner);
    }
    // getResourceName returns "package:type/name". For example, if the time view were the first
    // one missing, the message would end in "com.garridex.hr.management:id/tx_check_in_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so also from both inflate methods, since they return bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
