package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

/**
 * A view binding class for the layout file {@code main_debug_activity.xml}.
 */
public final class MainDebugActivityBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final ConstraintLayout rootView;

  /**
   * An {@link android.widget.AutoCompleteTextView AutoCompleteTextView} referenced by the
   * {@code actv} ID.
   */
  public final AutoCompleteTextView actv;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_local_db_delete} ID.
   */
  public final Button btLocalDbDelete;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_qrbc_packing} ID.
   */
  public final Button btQrbcPacking;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_qrbc_picking} ID.
   */
  public final Button btQrbcPicking;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_qrbc_putaway} ID.
   */
  public final Button btQrbcPutaway;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_qrbc_scanner} ID.
   */
  public final Button btQrbcScanner;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_qrbc_stockopname} ID.
   */
  public final Button btQrbcStockopname;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_therm_print} ID.
   */
  public final Button btThermPrint;

  /**
   * A {@link android.widget.Button Button} referenced by the {@code bt_vpn} ID.
   */
  public final Button btVpn;

  /**
   * An {@link android.widget.AutoCompleteTextView AutoCompleteTextView} referenced by the
   * {@code dbug_printer_dpi} ID.
   */
  public final AutoCompleteTextView dbugPrinterDpi;

  /**
   * An {@link android.widget.AutoCompleteTextView AutoCompleteTextView} referenced by the
   * {@code dbug_printer_nbr} ID.
   */
  public final AutoCompleteTextView dbugPrinterNbr;

  /**
   * An {@link android.widget.EditText EditText} referenced by the {@code dbug_printer_text} ID.
   */
  public final EditText dbugPrinterText;

  /**
   * An {@link android.widget.AutoCompleteTextView AutoCompleteTextView} referenced by the
   * {@code dbug_printer_width} ID.
   */
  public final AutoCompleteTextView dbugPrinterWidth;

  /**
   * An {@link android.widget.LinearLayout LinearLayout} referenced by the {@code linearLayout14} ID.
   */
  public final LinearLayout linearLayout14;

  private MainDebugActivityBinding(@NonNull ConstraintLayout rootView,
      @Nullable AutoCompleteTextView actv, @Nullable Button btLocalDbDelete,
      @Nullable Button btQrbcPacking, @Nullable Button btQrbcPicking,
      @Nullable Button btQrbcPutaway, @Nullable Button btQrbcScanner,
      @Nullable Button btQrbcStockopname, @Nullable Button btThermPrint, @Nullable Button btVpn,
      @Nullable AutoCompleteTextView dbugPrinterDpi, @Nullable AutoCompleteTextView dbugPrinterNbr,
      @Nullable EditText dbugPrinterText, @Nullable AutoCompleteTextView dbugPrinterWidth,
      @Nullable LinearLayout linearLayout14) {
    this.rootView = rootView;
    this.actv = actv;
    this.btLocalDbDelete = btLocalDbDelete;
    this.btQrbcPacking = btQrbcPacking;
    this.btQrbcPicking = btQrbcPicking;
    this.btQrbcPutaway = btQrbcPutaway;
    this.btQrbcScanner = btQrbcScanner;
    this.btQrbcStockopname = btQrbcStockopname;
    this.btThermPrint = btThermPrint;
    this.btVpn = btVpn;
    this.dbugPrinterDpi = dbugPrinterDpi;
    this.dbugPrinterNbr = dbugPrinterNbr;
    this.dbugPrinterText = dbugPrinterText;
    this.dbugPrinterWidth = dbugPrinterWidth;
    this.linearLayout14 = linearLayout14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are not applied and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind() sees the layout root and not
    // the parent. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.main_debug_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDebugActivityBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen views are required. A layout missing any one of them makes bind() throw.
    // Because id is set before each lookup, the exception names only the first missing view in
    // this order, and the views after it are not checked.
    missingId: {
      id = R.id.actv;
      // The result is cast to the declared type at this assignment. A view of another class under
      // this ID throws ClassCastException instead of the missing-ID error.
      AutoCompleteTextView actv = ViewBindings.findChildViewById(rootView, id);
      if (actv == null) {
        break missingId;
      }

      id = R.id.bt_local_db_delete;
      Button btLocalDbDelete = ViewBindings.findChildViewById(rootView, id);
      if (btLocalDbDelete == null) {
        break missingId;
      }

      id = R.id.bt_qrbc_packing;
      Button btQrbcPacking = ViewBindings.findChildViewById(rootView, id);
      if (btQrbcPacking == null) {
        break missingId;
      }

      id = R.id.bt_qrbc_picking;
      Button btQrbcPicking = ViewBindings.findChildViewById(rootView, id);
      if (btQrbcPicking == null) {
        break missingId;
      }

      id = R.id.bt_qrbc_putaway;
      Button btQrbcPutaway = ViewBindings.findChildViewById(rootView, id);
      if (btQrbcPutaway == null) {
        break missingId;
      }

      id = R.id.bt_qrbc_scanner;
      Button btQrbcScanner = ViewBindings.findChildViewById(rootView, id);
      if (btQrbcScanner == null) {
        break missingId;
      }

      id = R.id.bt_qrbc_stockopname;
      Button btQrbcStockopname = ViewBindings.findChildViewById(rootView, id);
      if (btQrbcStockopname == null) {
        break missingId;
      }

      id = R.id.bt_therm_print;
      Button btThermPrint = ViewBindings.findChildViewById(rootView, id);
      if (btThermPrint == null) {
        break missingId;
      }

      id = R.id.bt_vpn;
      Button btVpn = ViewBindings.findChildViewById(rootView, id);
      if (btVpn == null) {
        break missingId;
      }

      id = R.id.dbug_printer_dpi;
      AutoCompleteTextView dbugPrinterDpi = ViewBindings.findChildViewById(rootView, id);
      if (dbugPrinterDpi == null) {
        break missingId;
      }

      id = R.id.dbug_printer_nbr;
      AutoCompleteTextView dbugPrinterNbr = ViewBindings.findChildViewById(rootView, id);
      if (dbugPrinterNbr == null) {
        break missingId;
      }

      id = R.id.dbug_printer_text;
      EditText dbugPrinterText = ViewBindings.findChildViewById(rootView, id);
      if (dbugPrinterText == null) {
        break missingId;
      }

      id = R.id.dbug_printer_width;
      AutoCompleteTextView dbugPrinterWidth = ViewBindings.findChildViewById(rootView, id);
      if (dbugPrinterWidth == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MainDebugActivityBinding((ConstraintLayout) rootView, actv, btLocalDbDelete,
          btQrbcPacking, btQrbcPicking, btQrbcPutaway, btQrbcScanner, btQrbcStockopname,
          btThermPrint, btVpn, dbugPrinterDpi, dbugPrinterNbr, dbugPrinterText, dbugPrinterWidth,
          linearLayout14);
    }
    // Reached only through a break above. The message carries the full resource name of the first
    // missing ID, in the "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
