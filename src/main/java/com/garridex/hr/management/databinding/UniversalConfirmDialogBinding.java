/*
 * Binds the universal_confirm_dialog tree, rooted in a LinearLayout, to three TextView fields.
 * Callers get it from inflate, which builds the tree and optionally attaches it, or from bind on
 * an existing tree. bind throws NullPointerException naming the first missing id and never returns
 * a partial binding.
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

/**
 * A view binding class for the layout "universal_confirm_dialog.xml".
 */
public final class UniversalConfirmDialogBinding implements ViewBinding {
    /**
     * Top of the dialog's tree, set once in the constructor and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bttxUniversalDialogCancel;

    @NonNull
    public final TextView bttxUniversalDialogConfirm;

    @NonNull
    public final TextView txsspUniversalSelection;

    private UniversalConfirmDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bttxUniversalDialogCancel,
            @NonNull TextView bttxUniversalDialogConfirm,
            @NonNull TextView txsspUniversalSelection) {
        this.rootView = rootView;
        this.bttxUniversalDialogCancel = bttxUniversalDialogCancel;
        this.bttxUniversalDialogConfirm = bttxUniversalDialogConfirm;
        this.txsspUniversalSelection = txsspUniversalSelection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UniversalConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached and takes no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UniversalConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, so bind always receives the layout's
        // own root; the parent is added to on the next lines.
        View root = inflater.inflate(R.layout.universal_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UniversalConfirmDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // Lookups run cancel, confirm, then selection. For example, a layout that lacks only
        // txssp_universal_selection passes the first two lookups and breaks at the third, with id
        // holding that id.
        missingId: {
            id = R.id.bttx_universal_dialog_cancel;
            TextView bttxUniversalDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (bttxUniversalDialogCancel == null) {
                break missingId;
            }

            id = R.id.bttx_universal_dialog_confirm;
            TextView bttxUniversalDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bttxUniversalDialogConfirm == null) {
                break missingId;
            }

            id = R.id.txssp_universal_selection;
            TextView txsspUniversalSelection = ViewBindings.findChildViewById(rootView, id);
            if (txsspUniversalSelection == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, raised only after all
            // three children were found.
            return new UniversalConfirmDialogBinding((LinearLayout) rootView,
                    bttxUniversalDialogCancel, bttxUniversalDialogConfirm, txsspUniversalSelection);
        }
        // Reached only through a break. The message ends with the resource name of the id that was
        // not found.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
