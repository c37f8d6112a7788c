/*
 * Binds the activity_co_check_in_history layout, exposing its ConstraintLayout root and nine
 * children: two plain Views, two LinearLayouts, a RecyclerView and four TextViews. inflate builds
 * the tree and passes its root to bind, which is also usable on an existing tree. bind resolves
 * the nine IDs in declaration order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent ID. Every field is final and set once in
 * the private constructor.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garridex.hr.management.R;

public final class ActivityCoCheckInHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any widget class placed under this ID satisfies the binding.
     * Callers needing a subclass's methods must cast it themselves.
     */
    @NonNull
    public final View imageView3;

    @NonNull
    public final View imageView5;

    @NonNull
    public final LinearLayout ltCoCheckIn;

    @NonNull
    public final LinearLayout lyCoCheckInEmpty;

    /**
     * Typed as the androidx RecyclerView, so the layout must use that class under this ID.
     */
    @NonNull
    public final RecyclerView rcyCoCheckInTracking;

    @NonNull
    public final TextView txCoCheckInTittle;

    @NonNull
    public final TextView txCoCheckInTrackingCoPlan;

    @NonNull
    public final TextView txCoCheckInTrackingCoPlanDate;

    @NonNull
    public final TextView txCoCheckInTrackingStatus;

    /**
     * Private, so instances come only from bind after every argument has passed its null check.
     */
    private ActivityCoCheckInHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull View imageView3, @NonNull View imageView5, @NonNull LinearLayout ltCoCheckIn,
            @NonNull LinearLayout lyCoCheckInEmpty, @NonNull RecyclerView rcyCoCheckInTracking,
            @NonNull TextView txCoCheckInTittle, @NonNull TextView txCoCheckInTrackingCoPlan,
            @NonNull TextView txCoCheckInTrackingCoPlanDate,
            @NonNull TextView txCoCheckInTrackingStatus) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.ltCoCheckIn = ltCoCheckIn;
        this.lyCoCheckInEmpty = lyCoCheckInEmpty;
        this.rcyCoCheckInTracking = rcyCoCheckInTracking;
        this.txCoCheckInTittle = txCoCheckInTittle;
        this.txCoCheckInTrackingCoPlan = txCoCheckInTrackingCoPlan;
        this.txCoCheckInTrackingCoPlanDate = txCoCheckInTrackingCoPlanDate;
        this.txCoCheckInTrackingStatus = txCoCheckInTrackingStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root rather than parent, which
        // bind requires. The manual addView then attaches it when asked.
        View root = inflater.inflate(R.layout.activity_co_check_in_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoCheckInHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A missing view breaks to the throw below with id left on that view. If lt_co_check_in is
        // absent, both imageView lookups succeed, id is R.id.lt_co_check_in, and the six later
        // lookups never run.
        missingId: {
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

            id = R.id.lt_co_check_in;
            LinearLayout ltCoCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (ltCoCheckIn == null) {
                break missingId;
            }

            id = R.id.ly_co_check_in_empty;
            LinearLayout lyCoCheckInEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lyCoCheckInEmpty == null) {
                break missingId;
            }

            id = R.id.rcy_co_check_in_tracking;
            // findChildViewById is generic, so assigning its result casts the found view. A view
            // of another class under this ID fails with ClassCastException instead of reaching the
            // missing-ID path.
            RecyclerView rcyCoCheckInTracking = ViewBindings.findChildViewById(rootView, id);
            if (rcyCoCheckInTracking == null) {
                break missingId;
            }

            id = R.id.tx_co_check_in_tittle;
            TextView txCoCheckInTittle = ViewBindings.findChildViewById(rootView, id);
            if (txCoCheckInTittle == null) {
                break missingId;
            }

            id = R.id.tx_co_check_in_tracking_co_plan;
            TextView txCoCheckInTrackingCoPlan = ViewBindings.findChildViewById(rootView, id);
            if (txCoCheckInTrackingCoPlan == null) {
                break missingId;
            }

            id = R.id.tx_co_check_in_tracking_co_plan_date;
            TextView txCoCheckInTrackingCoPlanDate = ViewBindings.findChildViewById(rootView, id);
            if (txCoCheckInTrackingCoPlanDate == null) {
                break missingId;
            }

            id = R.id.tx_co_check_in_tracking_status;
            TextView txCoCheckInTrackingStatus = ViewBindings.findChildViewById(rootView, id);
            if (txCoCheckInTrackingStatus == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a different root class
            // fails here with ClassCastException.
            return new ActivityCoCheckInHistoryBinding((ConstraintLayout) rootView, imageView3,
                    imageView5, ltCoCheckIn, lyCoCheckInEmpty, rcyCoCheckInTracking,
                    txCoCheckInTittle, txCoCheckInTrackingCoPlan, txCoCheckInTrackingCoPlanDate,
                    txCoCheckInTrackingStatus);
        }
        // Resolves the ID into its full resource name, so the message shows, for example, the
        // tx_co_check_in_tracking_status entry rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
