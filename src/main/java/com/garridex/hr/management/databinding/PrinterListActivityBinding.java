/*
 * Wraps the printer_list_activity tree, which has no child fields, so binding only checks the root
 * and casts it to ConstraintLayout.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garridex.hr.management.R;

/**
 * A view binding class for the layout "printer_list_activity.xml".
 */
public final class PrinterListActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PrinterListActivityBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrinterListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrinterListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.printer_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrinterListActivityBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only null guard. Without it, a null root would pass
        // the cast below, since casting null succeeds, and getRoot would return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
        return new PrinterListActivityBinding((ConstraintLayout) rootView);
    }
}
