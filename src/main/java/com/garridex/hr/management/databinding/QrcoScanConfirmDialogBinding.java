/*
 * Binds the qrco_scan_confirm_dialog tree, whose root must be a LinearLayout, to eight typed
 * fields: text views, layouts and one EditText. inflate builds the tree with attach false, adds it
 * to the parent when asked, and hands the root to bind. bind looks up each child in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when all
 * are found does it cast the root and build the binding, so callers never get a binding with a
 * null child.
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

/**
 * A view binding class for the layout "qrco_scan_confirm_dialog.xml".
 */
public final class QrcoScanConfirmDialogBinding implements ViewBinding {
    /**
     * Top of the dialog's tree, returned by getRoot and set once in the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so whatever view sits under btiv_dashboard_cancel must be a TextView, or
     * bind throws ClassCastException during the lookup.
     */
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
    public final EditText bttxKmInput;

    @NonNull
    public final LinearLayout lyDashboardCancel;

    @NonNull
    public final LinearLayout lyKmInput;

    /**
     * Only stores references. Every argument comes from bind after being checked non-null, and the
     * private access keeps other callers from skipping those checks.
     */
    private QrcoScanConfirmDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btivDashboardCancel, @NonNull LinearLayout btlyDashboardButton,
            @NonNull TextView bttxCheckInConfirm, @NonNull TextView bttxCheckInIn,
            @NonNull TextView bttxCheckInOut, @NonNull EditText bttxKmInput,
            @NonNull LinearLayout lyDashboardCancel, @NonNull LinearLayout lyKmInput) {
        this.rootView = rootView;
        this.btivDashboardCancel = btivDashboardCancel;
        this.btlyDashboardButton = btlyDashboardButton;
        this.bttxCheckInConfirm = bttxCheckInConfirm;
        this.bttxCheckInIn = bttxCheckInIn;
        this.bttxCheckInOut = bttxCheckInOut;
        this.bttxKmInput = bttxKmInput;
        this.lyDashboardCancel = lyDashboardCancel;
        this.lyKmInput = lyKmInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcoScanConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcoScanConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same attach handling as the other bindings: false here so the returned view is the
        // layout's own root, then addView below only when attachToParent is true.
        View root = inflater.inflate(R.layout.qrco_scan_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcoScanConfirmDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // If both bttx_check_in_in and bttx_check_in_out are missing, the break happens at
        // bttx_check_in_in because it is tried first, and only that id appears in the message.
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

            id = R.id.bttx_km_input;
            // The result is cast to EditText. A plain TextView under bttx_km_input therefore
            // throws ClassCastException rather than being accepted, even though EditText is a
            // TextView.
            EditText bttxKmInput = ViewBindings.findChildViewById(rootView, id);
            if (bttxKmInput == null) {
                break missingId;
            }

            id = R.id.ly_dashboard_cancel;
            LinearLayout lyDashboardCancel = ViewBindings.findChildViewById(rootView, id);
            if (lyDashboardCancel == null) {
                break missingId;
            }

            id = R.id.ly_km_input;
            LinearLayout lyKmInput = ViewBindings.findChildViewById(rootView, id);
            if (lyKmInput == null) {
                break missingId;
            }

            // The root is cast last, so a missing child is reported before a wrong root type would
            // be.
            return new QrcoScanConfirmDialogBinding((LinearLayout) rootView, btivDashboardCancel,
                    btlyDashboardButton, bttxCheckInConfirm, bttxCheckInIn, bttxCheckInOut,
                    bttxKmInput, lyDashboardCancel, lyKmInput);
        }
        // id still holds the lookup that failed, and getResourceName expands it to the full
        // resource name that the exception message ends with.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
