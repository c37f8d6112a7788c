/*
 * Wraps the about_activity layout so callers get its ConstraintLayout root and three child views
 * as typed fields. Both inflate overloads build the view tree from R.layout.about_activity and
 * hand its root to bind, which can also be called directly on a tree inflated elsewhere. bind
 * looks up lgoo, textView34 and txFrImgtxt in that order and either builds the binding or throws.
 * All fields are final and set once in the private constructor, so an instance always holds every
 * view it declares.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class AboutActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView lgoo;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final LinearLayout txFrImgtxt;

    private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lgoo,
            @NonNull TextView textView34, @NonNull LinearLayout txFrImgtxt) {
        this.rootView = rootView;
        this.lgoo = lgoo;
        this.textView34 = textView34;
        this.txFrImgtxt = txFrImgtxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // what bind needs. Parent still supplies layout params, and the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.about_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup jumps past the return to the throw below, with id still set to the
        // missing view. For example, if lgoo is found but textView34 is not, id is R.id.textView34
        // and tx_fr_imgtxt is never looked up.
        missingId: {
            id = R.id.lgoo;
            ImageView lgoo = ViewBindings.findChildViewById(rootView, id);
            if (lgoo == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.tx_fr_imgtxt;
            LinearLayout txFrImgtxt = ViewBindings.findChildViewById(rootView, id);
            if (txFrImgtxt == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new AboutActivityBinding((ConstraintLayout) rootView, lgoo, textView34,
                    txFrImgtxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
