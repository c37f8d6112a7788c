/*
 * Holds typed references to the views of the co_check_in_activity layout, so callers reach them as
 * final fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the inflate overloads, which hand the inflated root to bind, or pass an existing root straight
 * to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first id it could not find. The root itself must be a ConstraintLayout, because bind casts
 * it just before constructing.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.ncorti.slidetoact.SlideToActView;
import com.garridex.hr.management.R;
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout;

public final class CoCheckInActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned exactly once in the constructor and is never null. bind
   * refuses to build an instance if any lookup returns null, so callers need no null checks on
   * these fields.
   */
  @NonNull
  public final ImageView btivCoCheckInSetVehNumber;

  @NonNull
  public final TextView bttxCoCheckInCoPlanConfirm;

  @NonNull
  public final TextView bttxCoCheckInCoPlanSave;

  @NonNull
  public final TextView bttxCoCheckInHistory;

  @NonNull
  public final TextView bttxCoCheckInLogOut;

  @NonNull
  public final TextView bttxCoCheckInQr;

  @NonNull
  public final TextView bttxCoCheckInQrHide;

  @NonNull
  public final TextView bttxCoCheckInVehNumber;

  @NonNull
  public final ConstraintLayout clyCoCheckInQr;

  /**
   * Typed as the project's own ExpandableLinearLayout, so the view in the layout with this id must
   * be that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableLinearLayout explyCoCheckInQr;

  /**
   * Declared as plain View, as is imageView5, so bind accepts any view type carrying this id.
   * Callers must cast before using methods of a more specific type.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final View imageView5;

  @NonNull
  public final ImageView ivCoCheckInAlertImage;

  @NonNull
  public final ImageView ivCoCheckInError;

  @NonNull
  public final ImageView ivCoCheckInQr;

  /**
   * Despite the iv prefix this field is a TextView, and bind looks it up as a TextView. Changing
   * the layout to an ImageView under this id would therefore fail at bind time.
   */
  @NonNull
  public final TextView ivCoCheckInTryAgain;

  @NonNull
  public final LinearLayout lyCoCheckInAccChecked;

  @NonNull
  public final LinearLayout lyCoCheckInAlertDialog;

  @NonNull
  public final LinearLayout lyCoCheckInCoTracking;

  @NonNull
  public final LinearLayout lyCoCheckInInformation;

  @NonNull
  public final ConstraintLayout lyCoCheckInQrCode;

  @NonNull
  public final LinearLayout lyCoCheckInTitle;

  /**
   * lyKmAkhir and lyKmAwal are TextView fields despite the ly prefix; the EditText fields with the
   * same suffixes are txCoKmAkhir and txCoKmAwal further down.
   */
  @NonNull
  public final TextView lyKmAkhir;

  @NonNull
  public final TextView lyKmAwal;

  @NonNull
  public final ProgressBar pbarCoCheckInQr;

  @NonNull
  public final ImageView prgivCoCheckInVehNum;

  /**
   * A SlideToActView from the slidetoact library, the only slider among these fields. The next
   * field shares the s2a prefix but is a plain TextView.
   */
  @NonNull
  public final SlideToActView s2aCoCheckInCoPlanEnd;

  /**
   * Held as a TextView, so only TextView methods are available here, not the slider API of
   * s2aCoCheckInCoPlanEnd.
   */
  @NonNull
  public final TextView s2aCoCheckInCoPlanFins;

  @NonNull
  public final ScrollView svCoCheckInMain;

  @NonNull
  public final TextView txCoCheckInAccCheckedDate;

  @NonNull
  public final TextView txCoCheckInAccCheckedIn;

  @NonNull
  public final TextView txCoCheckInAllertDate;

  @NonNull
  public final TextView txCoCheckInAllertMessage;

  @NonNull
  public final TextView txCoCheckInAreacode;

  @NonNull
  public final TextView txCoCheckInCoCode;

  @NonNull
  public final TextView txCoCheckInCoNotFound;

  @NonNull
  public final TextView txCoCheckInCoPlanDate;

  @NonNull
  public final TextView txCoCheckInCoPlanDriver;

  @NonNull
  public final TextView txCoCheckInCoPlanFrom;

  @NonNull
  public final TextView txCoCheckInCoPlanMuatan;

  @NonNull
  public final TextView txCoCheckInCoPlanRoute;

  @NonNull
  public final TextView txCoCheckInCoPlanTo;

  @NonNull
  public final TextView txCoCheckInCoPlanVehicleNumber;

  @NonNull
  public final TextView txCoCheckInComcode;

  @NonNull
  public final TextView txCoCheckInDate;

  @NonNull
  public final TextView txCoCheckInDiv;

  @NonNull
  public final TextView txCoCheckInName;

  @NonNull
  public final TextView txCoCheckInQrCountDown;

  @NonNull
  public final TextView txCoCheckInSubDiv;

  @NonNull
  public final TextView txCoCheckInTime;

  @NonNull
  public final TextView txCoCoStatsId;

  /**
   * One of exactly three EditText fields, together with txCoKmAkhir and txCoKmAwal; every other
   * text-bearing field is typed as TextView.
   */
  @NonNull
  public final EditText txCoCodeInpt;

  @NonNull
  public final TextView txCoCodeSbmt;

  @NonNull
  public final EditText txCoKmAkhir;

  @NonNull
  public final EditText txCoKmAwal;

  @NonNull
  public final View vwCoCheckInQr;

  /**
   * CodeScannerView from the codescanner library. The binding only stores the reference and does
   * no scanner setup of its own.
   */
  @NonNull
  public final CodeScannerView zxCoCheckInScanner;

  /**
   * Private so that the only way to obtain an instance is through bind, which guarantees every
   * argument has already been checked for null.
   */
  private CoCheckInActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btivCoCheckInSetVehNumber, @NonNull TextView bttxCoCheckInCoPlanConfirm,
      @NonNull TextView bttxCoCheckInCoPlanSave, @NonNull TextView bttxCoCheckInHistory,
      @NonNull TextView bttxCoCheckInLogOut, @NonNull TextView bttxCoCheckInQr,
      @NonNull TextView bttxCoCheckInQrHide, @NonNull TextView bttxCoCheckInVehNumber,
      @NonNull ConstraintLayout clyCoCheckInQr,
      @NonNull ExpandableLinearLayout explyCoCheckInQr, @NonNull View imageView3,
      @NonNull View imageView5, @NonNull ImageView ivCoCheckInAlertImage,
      @NonNull ImageView ivCoCheckInError, @NonNull ImageView ivCoCheckInQr,
      @NonNull TextView ivCoCheckInTryAgain, @NonNull LinearLayout lyCoCheckInAccChecked,
      @NonNull LinearLayout lyCoCheckInAlertDialog, @NonNull LinearLayout lyCoCheckInCoTracking,
      @NonNull LinearLayout lyCoCheckInInformation, @NonNull ConstraintLayout lyCoCheckInQrCode,
      @NonNull LinearLayout lyCoCheckInTitle, @NonNull TextView lyKmAkhir,
      @NonNull TextView lyKmAwal, @NonNull ProgressBar pbarCoCheckInQr,
      @NonNull ImageView prgivCoCheckInVehNum, @NonNull SlideToActView s2aCoCheckInCoPlanEnd,
      @NonNull TextView s2aCoCheckInCoPlanFins, @NonNull ScrollView svCoCheckInMain,
      @NonNull TextView txCoCheckInAccCheckedDate, @NonNull TextView txCoCheckInAccCheckedIn,
      @NonNull TextView txCoCheckInAllertDate, @NonNull TextView txCoCheckInAllertMessage,
      @NonNull TextView txCoCheckInAreacode, @NonNull TextView txCoCheckInCoCode,
      @NonNull TextView txCoCheckInCoNotFound, @NonNull TextView txCoCheckInCoPlanDate,
      @NonNull TextView txCoCheckInCoPlanDriver, @NonNull TextView txCoCheckInCoPlanFrom,
      @NonNull TextView txCoCheckInCoPlanMuatan, @NonNull TextView txCoCheckInCoPlanRoute,
      @NonNull TextView txCoCheckInCoPlanTo, @NonNull TextView txCoCheckInCoPlanVehicleNumber,
      @NonNull TextView txCoCheckInComcode, @NonNull TextView txCoCheckInDate,
      @NonNull TextView txCoCheckInDiv, @NonNull TextView txCoCheckInName,
      @NonNull TextView txCoCheckInQrCountDown, @NonNull TextView txCoCheckInSubDiv,
      @NonNull TextView txCoCheckInTime, @NonNull TextView txCoCoStatsId,
      @NonNull EditText txCoCodeInpt, @NonNull TextView txCoCodeSbmt,
      @NonNull EditText txCoKmAkhir, @NonNull EditText txCoKmAwal, @NonNull View vwCoCheckInQr,
      @NonNull CodeScannerView zxCoCheckInScanner) {
    // Plain field assignments with no logic; their order has no effect, and each parameter lines
    // up by name with the field of the same name.
    this.rootView = rootView;
    this.btivCoCheckInSetVehNumber = btivCoCheckInSetVehNumber;
    this.bttxCoCheckInCoPlanConfirm = bttxCoCheckInCoPlanConfirm;
    this.bttxCoCheckInCoPlanSave = bttxCoCheckInCoPlanSave;
    this.bttxCoCheckInHistory = bttxCoCheckInHistory;
    this.bttxCoCheckInLogOut = bttxCoCheckInLogOut;
    this.bttxCoCheckInQr = bttxCoCheckInQr;
    this.bttxCoCheckInQrHide = bttxCoCheckInQrHide;
    this.bttxCoCheckInVehNumber = bttxCoCheckInVehNumber;
    this.clyCoCheckInQr = clyCoCheckInQr;
    this.explyCoCheckInQr = explyCoCheckInQr;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ivCoCheckInAlertImage = ivCoCheckInAlertImage;
    this.ivCoCheckInError = ivCoCheckInError;
    this.ivCoCheckInQr = ivCoCheckInQr;
    this.ivCoCheckInTryAgain = ivCoCheckInTryAgain;
    this.lyCoCheckInAccChecked = lyCoCheckInAccChecked;
    this.lyCoCheckInAlertDialog = lyCoCheckInAlertDialog;
    this.lyCoCheckInCoTracking = lyCoCheckInCoTracking;
    this.lyCoCheckInInformation = lyCoCheckInInformation;
    this.lyCoCheckInQrCode = lyCoCheckInQrCode;
    this.lyCoCheckInTitle = lyCoCheckInTitle;
    this.lyKmAkhir = lyKmAkhir;
    this.lyKmAwal = lyKmAwal;
    this.pbarCoCheckInQr = pbarCoCheckInQr;
    this.prgivCoCheckInVehNum = prgivCoCheckInVehNum;
    this.s2aCoCheckInCoPlanEnd = s2aCoCheckInCoPlanEnd;
    this.s2aCoCheckInCoPlanFins = s2aCoCheckInCoPlanFins;
    this.svCoCheckInMain = svCoCheckInMain;
    this.txCoCheckInAccCheckedDate = txCoCheckInAccCheckedDate;
    this.txCoCheckInAccCheckedIn = txCoCheckInAccCheckedIn;
    this.txCoCheckInAllertDate = txCoCheckInAllertDate;
    this.txCoCheckInAllertMessage = txCoCheckInAllertMessage;
    this.txCoCheckInAreacode = txCoCheckInAreacode;
    this.txCoCheckInCoCode = txCoCheckInCoCode;
    this.txCoCheckInCoNotFound = txCoCheckInCoNotFound;
    this.txCoCheckInCoPlanDate = txCoCheckInCoPlanDate;
    this.txCoCheckInCoPlanDriver = txCoCheckInCoPlanDriver;
    this.txCoCheckInCoPlanFrom = txCoCheckInCoPlanFrom;
    this.txCoCheckInCoPlanMuatan = txCoCheckInCoPlanMuatan;
    this.txCoCheckInCoPlanRoute = txCoCheckInCoPlanRoute;
    this.txCoCheckInCoPlanTo = txCoCheckInCoPlanTo;
    this.txCoCheckInCoPlanVehicleNumber = txCoCheckInCoPlanVehicleNumber;
    this.txCoCheckInComcode = txCoCheckInComcode;
    this.txCoCheckInDate = txCoCheckInDate;
    this.txCoCheckInDiv = txCoCheckInDiv;
    this.txCoCheckInName = txCoCheckInName;
    this.txCoCheckInQrCountDown = txCoCheckInQrCountDown;
    this.txCoCheckInSubDiv = txCoCheckInSubDiv;
    this.txCoCheckInTime = txCoCheckInTime;
    this.txCoCoStatsId = txCoCoStatsId;
    this.txCoCodeInpt = txCoCodeInpt;
    this.txCoCodeSbmt = txCoCodeSbmt;
    this.txCoKmAkhir = txCoKmAkhir;
    this.txCoKmAwal = txCoKmAwal;
    this.vwCoCheckInQr = vwCoCheckInQr;
    this.zxCoCheckInScanner = zxCoCheckInScanner;
  }

  /**
   * Returns the outermost view of the layout, which is what an Activity would pass to
   * setContentView or a parent would add as a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object given to bind, so identity comparisons with the inflated or supplied root
    // hold.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known, such as an Activity building its content
   * view.
   */
  @NonNull
  public static CoCheckInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated stand-alone. LayoutInflater then
    // has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static CoCheckInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach
    // true, LayoutInflater.inflate would return the parent rather than the layout root, and bind
    // must receive the layout root. Passing parent still lets the inflater build layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.co_check_in_activity, parent, false);
    // Attachment is done by hand here, after inflation, so that root keeps pointing at the
    // layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, not only one from inflate. Each required id is
   * searched for below rootView, and the instance is built only if all of them are found.
   */
  @NonNull
  public static CoCheckInActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path at
    // the end. The last assigned id is then the one reported.
    missingId: {
      id = R.id.btiv_co_check_in_set_veh_number;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that exists under this id but has another type causes a ClassCastException here
      // rather than a null.
      ImageView btivCoCheckInSetVehNumber = ViewBindings.findChildViewById(rootView, id);
      if (btivCoCheckInSetVehNumber == null) {
        break missingId;
      }

      id = R.id.bttx_co_check_in_co_plan_confirm;
      TextView bttxCoCheckInCoPlanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bttxCoCheckInCoPlanConfirm == null) {
        break missingId;
      }

      id = R.id.bttx_co_check_in_co_plan_save;
      TextView bttxCoCheckInCoPlanSave = ViewBindings.findChildViewById(rootView, id);
      if (bttxCoCheckInCoPlanSave == null) {
        break missingId;
      }

      id = R.id.bttx_co_check_in_history;
      TextView bttxCoCheckInHistory = ViewBindings.findChildViewById(rootView, id);
      if (bttxCoCheckInHistory == null) {
        break missingId;
      }

      id = R.id.bttx_co_check_in_log_out;
      TextView bttxCoCheckInLogOut = ViewBindings.findChildViewById(rootView, id);
      if (bttxCoCheckInLogOut == null) {
        break missingId;
      }

      id = R.id.bttx_co_check_in_qr;
      TextView bttxCoCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (bttxCoCheckInQr == null) {
        break missingId;
      }

      id = R.id.bttx_co_check_in_qr_hide;
      TextView bttxCoCheckInQrHide = ViewBindings.findChildViewById(rootView, id);
      if (bttxCoCheckInQrHide == null) {
        break missingId;
      }

      id = R.id.bttx_co_check_in_veh_number;
      TextView bttxCoCheckInVehNumber = ViewBindings.findChildViewById(rootView, id);
      if (bttxCoCheckInVehNumber == null) {
        break missingId;
      }

      id = R.id.cly_co_check_in_qr;
      ConstraintLayout clyCoCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (clyCoCheckInQr == null) {
        break missingId;
      }

      id = R.id.exply_co_check_in_qr;
      ExpandableLinearLayout explyCoCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (explyCoCheckInQr == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class under imageView3 passes. The ids imageView3 and
      // imageView5 are camel-case resource names, unlike the snake_case ids around them.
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

      id = R.id.iv_co_check_in_alert_image;
      ImageView ivCoCheckInAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoCheckInAlertImage == null) {
        break missingId;
      }

      id = R.id.iv_co_check_in_error;
      ImageView ivCoCheckInError = ViewBindings.findChildViewById(rootView, id);
      if (ivCoCheckInError == null) {
        break missingId;
      }

      id = R.id.iv_co_check_in_qr;
      ImageView ivCoCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (ivCoCheckInQr == null) {
        break missingId;
      }

      // Resolved as a TextView, matching the field type; the iv prefix in the id does not affect
      // the check.
      id = R.id.iv_co_check_in_try_again;
      TextView ivCoCheckInTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivCoCheckInTryAgain == null) {
        break missingId;
      }

      id = R.id.ly_co_check_in_acc_checked;
      LinearLayout lyCoCheckInAccChecked = ViewBindings.findChildViewById(rootView, id);
      if (lyCoCheckInAccChecked == null) {
        break missingId;
      }

      id = R.id.ly_co_check_in_alert_dialog;
      LinearLayout lyCoCheckInAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (lyCoCheckInAlertDialog == null) {
        break missingId;
      }

      id = R.id.ly_co_check_in_co_tracking;
      LinearLayout lyCoCheckInCoTracking = ViewBindings.findChildViewById(rootView, id);
      if (lyCoCheckInCoTracking == null) {
        break missingId;
      }

      id = R.id.ly_co_check_in_information;
      LinearLayout lyCoCheckInInformation = ViewBindings.findChildViewById(rootView, id);
      if (lyCoCheckInInformation == null) {
        break missingId;
      }

      id = R.id.ly_co_check_in_qr_code;
      ConstraintLayout lyCoCheckInQrCode = ViewBindings.findChildViewById(rootView, id);
      if (lyCoCheckInQrCode == null) {
        break missingId;
      }

      id = R.id.ly_co_check_in_title;
      LinearLayout lyCoCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyCoCheckInTitle == null) {
        break missingId;
      }

      id = R.id.ly_km_akhir;
      TextView lyKmAkhir = ViewBindings.findChildViewById(rootView, id);
      if (lyKmAkhir == null) {
        break missingId;
      }

      id = R.id.ly_km_awal;
      TextView lyKmAwal = ViewBindings.findChildViewById(rootView, id);
      if (lyKmAwal == null) {
        break missingId;
      }

      id = R.id.pbar_co_check_in_qr;
      ProgressBar pbarCoCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (pbarCoCheckInQr == null) {
        break missingId;
      }

      id = R.id.prgiv_co_check_in_veh_num;
      ImageView prgivCoCheckInVehNum = ViewBindings.findChildViewById(rootView, id);
      if (prgivCoCheckInVehNum == null) {
        break missingId;
      }

      // Needs a SlideToActView, or a subclass, under this id; the next lookup, for
      // s2a_co_check_in_co_plan_fins, needs only a TextView.
      id = R.id.s2a_co_check_in_co_plan_end;
      SlideToActView s2aCoCheckInCoPlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (s2aCoCheckInCoPlanEnd == null) {
        break missingId;
      }

      id = R.id.s2a_co_check_in_co_plan_fins;
      TextView s2aCoCheckInCoPlanFins = ViewBindings.findChildViewById(rootView, id);
      if (s2aCoCheckInCoPlanFins == null) {
        break missingId;
      }

      id = R.id.sv_co_check_in_main;
      ScrollView svCoCheckInMain = ViewBindings.findChildViewById(rootView, id);
      if (svCoCheckInMain == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_acc_checked_date;
      TextView txCoCheckInAccCheckedDate = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInAccCheckedDate == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_acc_checked_in;
      TextView txCoCheckInAccCheckedIn = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInAccCheckedIn == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_allert_date;
      TextView txCoCheckInAllertDate = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInAllertDate == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_allert_message;
      TextView txCoCheckInAllertMessage = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInAllertMessage == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_areacode;
      TextView txCoCheckInAreacode = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInAreacode == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_code;
      TextView txCoCheckInCoCode = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoCode == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_not_found;
      TextView txCoCheckInCoNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoNotFound == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_plan_date;
      TextView txCoCheckInCoPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoPlanDate == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_plan_driver;
      TextView txCoCheckInCoPlanDriver = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoPlanDriver == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_plan_from;
      TextView txCoCheckInCoPlanFrom = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoPlanFrom == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_plan_muatan;
      TextView txCoCheckInCoPlanMuatan = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoPlanMuatan == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_plan_route;
      TextView txCoCheckInCoPlanRoute = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoPlanRoute == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_plan_to;
      TextView txCoCheckInCoPlanTo = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoPlanTo == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_co_plan_vehicle_number;
      TextView txCoCheckInCoPlanVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInCoPlanVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_comcode;
      TextView txCoCheckInComcode = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInComcode == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_date;
      TextView txCoCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInDate == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_div;
      TextView txCoCheckInDiv = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInDiv == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_name;
      TextView txCoCheckInName = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInName == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_qr_count_down;
      TextView txCoCheckInQrCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInQrCountDown == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_sub_div;
      TextView txCoCheckInSubDiv = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInSubDiv == null) {
        break missingId;
      }

      id = R.id.tx_co_check_in_time;
      TextView txCoCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (txCoCheckInTime == null) {
        break missingId;
      }

      id = R.id.tx_co_co_stats_id;
      TextView txCoCoStatsId = ViewBindings.findChildViewById(rootView, id);
      if (txCoCoStatsId == null) {
        break missingId;
      }

      // One of three EditText lookups with tx_co_km_akhir and tx_co_km_awal. A plain TextView
      // under any of these ids passes the null check but fails the cast on assignment.
      id = R.id.tx_co_code_inpt;
      EditText txCoCodeInpt = ViewBindings.findChildViewById(rootView, id);
      if (txCoCodeInpt == null) {
        break missingId;
      }

      id = R.id.tx_co_code_sbmt;
      TextView txCoCodeSbmt = ViewBindings.findChildViewById(rootView, id);
      if (txCoCodeSbmt == null) {
        break missingId;
      }

      id = R.id.tx_co_km_akhir;
      EditText txCoKmAkhir = ViewBindings.findChildViewById(rootView, id);
      if (txCoKmAkhir == null) {
        break missingId;
      }

      id = R.id.tx_co_km_awal;
      EditText txCoKmAwal = ViewBindings.findChildViewById(rootView, id);
      if (txCoKmAwal == null) {
        break missingId;
      }

      id = R.id.vw_co_check_in_qr;
      View vwCoCheckInQr = ViewBindings.findChildViewById(rootView, id);
      if (vwCoCheckInQr == null) {
        break missingId;
      }

      // Last lookup in the chain, so reaching the constructor means every id above resolved to a
      // non-null view of the expected type.
      id = R.id.zx_co_check_in_scanner;
      CodeScannerView zxCoCheckInScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxCoCheckInScanner == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root that is not a
      // ConstraintLayout throws a ClassCastException here even when every child view was found.
      return new CoCheckInActivityBinding((ConstraintLayout) rootView, btivCoCheckInSetVehNumber,
          bttxCoCheckInCoPlanConfirm, bttxCoCheckInCoPlanSave, bttxCoCheckInHistory,
          bttxCoCheckInLogOut, bttxCoCheckInQr, bttxCoCheckInQrHide, bttxCoCheckInVehNumber,
          clyCoCheckInQr, explyCoCheckInQr, imageView3, imageView5, ivCoCheckInAlertImage,
          ivCoCheckInError, ivCoCheckInQr, ivCoCheckInTryAgain, lyCoCheckInAccChecked,
          lyCoCheckInAlertDialog, lyCoCheckInCoTracking, lyCoCheckInInformation, lyCoCheckInQrCode,
          lyCoCheckInTitle, lyKmAkhir, lyKmAwal, pbarCoCheckInQr, prgivCoCheckInVehNum,
          s2aCoCheckInCoPlanEnd, s2aCoCheckInCoPlanFins, svCoCheckInMain, txCoCheckInAccCheckedDate,
          txCoCheckInAccCheckedIn, txCoCheckInAllertDate, txCoCheckInAllertMessage,
          txCoCheckInAreacode, txCoCheckInCoCode, txCoCheckInCoNotFound, txCoCheckInCoPlanDate,
          txCoCheckInCoPlanDriver, txCoCheckInCoPlanFrom, txCoCheckInCoPlanMuatan,
          txCoCheckInCoPlanRoute, txCoCheckInCoPlanTo, txCoCheckInCoPlanVehicleNumber,
          txCoCheckInComcode, txCoCheckInDate, txCoCheckInDiv, txCoCheckInName,
          txCoCheckInQrCountDown, txCoCheckInSubDiv, txCoCheckInTime, txCoCoStatsId, txCoCodeInpt,
          txCoCodeSbmt, txCoKmAkhir, txCoKmAwal, vwCoCheckInQr, zxCoCheckInScanner);
    }
    // Reached only through a break, with id holding the first lookup that returned null, in the
    // order above. For example, if only iv_co_check_in_qr is absent, getResourceName yields the
    // full package:id/iv_co_check_in_qr name. Later missing ids are never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a NullPointerException instead of returning a partly filled binding. Callers
    // always get either a complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
