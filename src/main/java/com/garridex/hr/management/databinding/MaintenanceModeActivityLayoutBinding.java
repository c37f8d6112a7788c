/*
 * Binds the maintenance_mode_activity_layout tree, whose root must be a ConstraintLayout, to two
 * typed child fields. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind requires both children and otherwise throws, naming the first id it could not find.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

/**
 * A view binding class for the layout "maintenance_mode_activity_layout.xml".
 */
public final class MaintenanceModeActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView2;

    private MaintenanceModeActivityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView4, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaintenanceModeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaintenanceModeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the returned view is the layout's own root. Attaching,
        // when asked, happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.maintenance_mode_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaintenanceModeActivityLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Lookups run in field order, imageView4 before textView2. If both are missing, the break
        // happens at imageView4 and only that id is reported.
        missingId: {
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, and it
            // runs only after both lookups have passed.
            return new MaintenanceModeActivityLayoutBinding((ConstraintLayout) rootView, imageView4,
                    textView2);
        }
        // Reached only by a break, with id still holding the lookup that returned null.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
