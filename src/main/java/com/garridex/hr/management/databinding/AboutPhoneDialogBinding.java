/*
 * Gives typed access to the ten TextViews of the about_phone_dialog layout under a LinearLayout
 * root. inflate builds the tree and delegates to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up the views in a fixed order, from tx_device_brand to tx_device_version.
 * It constructs the binding only when all ten are found, so every public field of an instance is
 * non-null. Fields are final and assigned once in the private constructor, and the binding holds
 * no other state.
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

public final class AboutPhoneDialogBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, the ViewBinding interface method that returns it
     * typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txDeviceBrand;

    @NonNull
    public final TextView txDeviceFingerprint;

    @NonNull
    public final TextView txDeviceHost;

    @NonNull
    public final TextView txDeviceId;

    @NonNull
    public final TextView txDeviceMac;

    @NonNull
    public final TextView txDeviceManufacture;

    @NonNull
    public final TextView txDeviceModel;

    @NonNull
    public final TextView txDeviceSdk;

    @NonNull
    public final TextView txDeviceType;

    @NonNull
    public final TextView txDeviceVersion;

    /**
     * Private so the only way to get an instance is through bind, which has already checked each
     * argument for null.
     */
    private AboutPhoneDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txDeviceBrand, @NonNull TextView txDeviceFingerprint,
            @NonNull TextView txDeviceHost, @NonNull TextView txDeviceId,
            @NonNull TextView txDeviceMac, @NonNull TextView txDeviceManufacture,
            @NonNull TextView txDeviceModel, @NonNull TextView txDeviceSdk,
            @NonNull TextView txDeviceType, @NonNull TextView txDeviceVersion) {
        this.rootView = rootView;
        this.txDeviceBrand = txDeviceBrand;
        this.txDeviceFingerprint = txDeviceFingerprint;
        this.txDeviceHost = txDeviceHost;
        this.txDeviceId = txDeviceId;
        this.txDeviceMac = txDeviceMac;
        this.txDeviceManufacture = txDeviceManufacture;
        this.txDeviceModel = txDeviceModel;
        this.txDeviceSdk = txDeviceSdk;
        this.txDeviceType = txDeviceType;
        this.txDeviceVersion = txDeviceVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog's own root instead of parent, so
        // bind receives the LinearLayout it casts. Attachment is done by hand in the next step.
        View root = inflater.inflate(R.layout.about_phone_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutPhoneDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Each check breaks out of this block with id naming the view just looked up. If
        // tx_device_mac is absent, the five earlier views are found, id is R.id.tx_device_mac at
        // the break, and the four later lookups are skipped.
        missingId: {
            id = R.id.tx_device_brand;
            TextView txDeviceBrand = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceBrand == null) {
                break missingId;
            }

            id = R.id.tx_device_fingerprint;
            TextView txDeviceFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceFingerprint == null) {
                break missingId;
            }

            id = R.id.tx_device_host;
            TextView txDeviceHost = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceHost == null) {
                break missingId;
            }

            id = R.id.tx_device_id;
            TextView txDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceId == null) {
                break missingId;
            }

            id = R.id.tx_device_mac;
            TextView txDeviceMac = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceMac == null) {
                break missingId;
            }

            id = R.id.tx_device_manufacture;
            TextView txDeviceManufacture = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceManufacture == null) {
                break missingId;
            }

            id = R.id.tx_device_model;
            TextView txDeviceModel = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceModel == null) {
                break missingId;
            }

            id = R.id.tx_device_sdk;
            TextView txDeviceSdk = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceSdk == null) {
                break missingId;
            }

            id = R.id.tx_device_type;
            TextView txDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceType == null) {
                break missingId;
            }

            id = R.id.tx_device_version;
            TextView txDeviceVersion = ViewBindings.findChildViewById(rootView, id);
            if (txDeviceVersion == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type raises
            // ClassCastException rather than the missing-view exception.
            return new AboutPhoneDialogBinding((LinearLayout) rootView, txDeviceBrand,
                    txDeviceFingerprint, txDeviceHost, txDeviceId, txDeviceMac, txDeviceManufacture,
                    txDeviceModel, txDeviceSdk, txDeviceType, txDeviceVersion);
        }
        // getResourceName turns the numeric ID into its full package:type/entry form, so the
        // exception names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
