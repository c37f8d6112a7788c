/*
 * Gives code typed access to the views of the main_updater_activity layout, so each child is
 * reached through a final field instead of repeated id lookups. Callers either use one of the
 * inflate methods, which build the view tree and hand its root to bind, or call bind directly on a
 * tree that already exists. bind looks up every required child in a fixed order. It then either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * must be a LinearLayout, and getRoot and the lyUpdateMain field share it. All fields are set once
 * in the private constructor, so a binding refers to one tree for its whole life.
 */
package com.garridex.hr.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.garridex.hr.management.R;

/**
 * A view binding class for the layout "main_updater_activity.xml".
 */
public final class MainUpdaterActivityBinding implements ViewBinding {
    /**
     * Top of the bound tree. bind stores this same object in lyUpdateMain as well, so the two
     * fields always point at one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each child field below is filled by bind only after its lookup returned non-null, which is
     * what the NonNull annotations rely on.
     */
    @NonNull
    public final Button btEnableInstall;

    @NonNull
    public final Button btInstallApp;

    @NonNull
    public final ImageView bttxApkDirectDownload;

    @NonNull
    public final ConstraintLayout clUpdateInfo;

    /**
     * imageView3 and imageView5 are typed as plain View. Callers need a cast for anything beyond
     * View methods, and bind rejects these ids only when they are absent, never for their type.
     */
    @NonNull
    public final View imageView3;

    @NonNull
    public final View imageView5;

    @NonNull
    public final ImageView ivUpdateLoader;

    @NonNull
    public final LinearLayout lyUpdateLoader;

    /**
     * Not found by id: bind assigns the root view itself here, so this is the object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout lyUpdateMain;

    @NonNull
    public final ProgressBar pbApkDirectDownload;

    @NonNull
    public final ProgressBar pbDwnLd;

    @NonNull
    public final ProgressBar pbarUpdateRefreshData;

    @NonNull
    public final ScrollView svUpdateBody;

    @NonNull
    public final TextView textView54;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final TextView textView59;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final TextView txDownPrcn;

    @NonNull
    public final TextView txFileName;

    @NonNull
    public final TextView txLatestAppVer;

    @NonNull
    public final TextView txNumb1;

    @NonNull
    public final TextView txNumb2;

    @NonNull
    public final TextView txNumb3;

    @NonNull
    public final TextView txUpNotesLog;

    @NonNull
    public final TextView txUpdateDate;

    @NonNull
    public final View view6;

    @NonNull
    public final View view9;

    /**
     * Private, so instances come only from bind, which passes every argument after checking it.
     * The constructor does no checks of its own and only stores references.
     */
    private MainUpdaterActivityBinding(@NonNull LinearLayout rootView,
            @NonNull Button btEnableInstall, @NonNull Button btInstallApp,
            @NonNull ImageView bttxApkDirectDownload, @NonNull ConstraintLayout clUpdateInfo,
            @NonNull View imageView3, @NonNull View imageView5, @NonNull ImageView ivUpdateLoader,
            @NonNull LinearLayout lyUpdateLoader, @NonNull LinearLayout lyUpdateMain,
            @NonNull ProgressBar pbApkDirectDownload, @NonNull ProgressBar pbDwnLd,
            @NonNull ProgressBar pbarUpdateRefreshData, @NonNull ScrollView svUpdateBody,
            @NonNull TextView textView54, @NonNull TextView textView55, @NonNull TextView textView57,
            @NonNull TextView textView59, @NonNull TextView textView60,
            @NonNull TextView textView64, @NonNull TextView txDownPrcn,
            @NonNull TextView txFileName, @NonNull TextView txLatestAppVer,
            @NonNull TextView txNumb1, @NonNull TextView txNumb2, @NonNull TextView txNumb3,
            @NonNull TextView txUpNotesLog, @NonNull TextView txUpdateDate, @NonNull View view6,
            @NonNull View view9) {
        this.rootView = rootView;
        this.btEnableInstall = btEnableInstall;
        this.btInstallApp = btInstallApp;
        this.bttxApkDirectDownload = bttxApkDirectDownload;
        this.clUpdateInfo = clUpdateInfo;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.ivUpdateLoader = ivUpdateLoader;
        this.lyUpdateLoader = lyUpdateLoader;
        this.lyUpdateMain = lyUpdateMain;
        this.pbApkDirectDownload = pbApkDirectDownload;
        this.pbDwnLd = pbDwnLd;
        this.pbarUpdateRefreshData = pbarUpdateRefreshData;
        this.svUpdateBody = svUpdateBody;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView57 = textView57;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView64 = textView64;
        this.txDownPrcn = txDownPrcn;
        this.txFileName = txFileName;
        this.txLatestAppVer = txLatestAppVer;
        this.txNumb1 = txNumb1;
        this.txNumb2 = txNumb2;
        this.txNumb3 = txNumb3;
        this.txUpNotesLog = txUpNotesLog;
        this.txUpdateDate = txUpdateDate;
        this.view6 = view6;
        this.view9 = view9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout rather than View, so callers can use the root's LinearLayout
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static MainUpdaterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is built detached and its root gets no layout params from a
        // container. Nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainUpdaterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach even when attachToParent is true. This makes inflate return the
        // layout's own root rather than the parent, which is the view bind expects. The parent is
        // still passed so the root's layout params fit that container.
        View root = inflater.inflate(R.layout.main_updater_activity, parent, false);
        // Attaching is done by hand after inflating. If attachToParent is true and parent is null,
        // parent.addView throws NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout that lacks any required id fails at this
        // call.
        return bind(root);
    }

    @NonNull
    public static MainUpdaterActivityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // A break leaves this labeled block with id still holding the id that was just tried, and
        // control skips straight to the throw after the block. Reaching the return inside means
        // all 28 lookups found a view.
        missingId: {
            id = R.id.bt_enable_install;
            // Assigning the result to a Button casts it. A view of another type under
            // bt_enable_install therefore throws ClassCastException here instead of being treated
            // as missing.
            Button btEnableInstall = ViewBindings.findChildViewById(rootView, id);
            if (btEnableInstall == null) {
                break missingId;
            }

            id = R.id.bt_install_app;
            Button btInstallApp = ViewBindings.findChildViewById(rootView, id);
            if (btInstallApp == null) {
                break missingId;
            }

            id = R.id.bttx_apk_direct_download;
            ImageView bttxApkDirectDownload = ViewBindings.findChildViewById(rootView, id);
            if (bttxApkDirectDownload == null) {
                break missingId;
            }

            id = R.id.cl_update_info;
            ConstraintLayout clUpdateInfo = ViewBindings.findChildViewById(rootView, id);
            if (clUpdateInfo == null) {
                break missingId;
            }

            id = R.id.imageView3;
            // Declared as View, so any view type under this id passes; only a null result breaks
            // out.
            View imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            View imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.iv_update_loader;
            ImageView ivUpdateLoader = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateLoader == null) {
                break missingId;
            }

            id = R.id.ly_update_loader;
            LinearLayout lyUpdateLoader = ViewBindings.findChildViewById(rootView, id);
            if (lyUpdateLoader == null) {
                break missingId;
            }

            // The root itself fills lyUpdateMain without a search. The cast throws
            // ClassCastException if the root is not a LinearLayout, but only after the eight
            // lookups above have all succeeded.
            LinearLayout lyUpdateMain = (LinearLayout) rootView;

            id = R.id.pb_apk_direct_download;
            ProgressBar pbApkDirectDownload = ViewBindings.findChildViewById(rootView, id);
            if (pbApkDirectDownload == null) {
                break missingId;
            }

            id = R.id.pb_dwn_ld;
            ProgressBar pbDwnLd = ViewBindings.findChildViewById(rootView, id);
            if (pbDwnLd == null) {
                break missingId;
            }

            id = R.id.pbar_update_refresh_data;
            ProgressBar pbarUpdateRefreshData = ViewBindings.findChildViewById(rootView, id);
            if (pbarUpdateRefreshData == null) {
                break missingId;
            }

            id = R.id.sv_update_body;
            ScrollView svUpdateBody = ViewBindings.findChildViewById(rootView, id);
            if (svUpdateBody == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = ViewBindings.findChildViewById(rootView, id);
            if (textView54 == null) {
                break missingId;
            }

            id = R.id.textView55;
            TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }

            id = R.id.textView57;
            TextView textView57 = ViewBindings.findChildViewById(rootView, id);
            if (textView57 == null) {
                break missingId;
            }

            id = R.id.textView59;
            TextView textView59 = ViewBindings.findChildViewById(rootView, id);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.textView64;
            TextView textView64 = ViewBindings.findChildViewById(rootView, id);
            if (textView64 == null) {
                break missingId;
            }

            id = R.id.tx_down_prcn;
            TextView txDownPrcn = ViewBindings.findChildViewById(rootView, id);
            if (txDownPrcn == null) {
                break missingId;
            }

            id = R.id.tx_file_name;
            TextView txFileName = ViewBindings.findChildViewById(rootView, id);
            if (txFileName == null) {
                break missingId;
            }

            id = R.id.tx_latest_app_ver;
            TextView txLatestAppVer = ViewBindings.findChildViewById(rootView, id);
            if (txLatestAppVer == null) {
                break missingId;
            }

            id = R.id.tx_numb_1;
            TextView txNumb1 = ViewBindings.findChildViewById(rootView, id);
            if (txNumb1 == null) {
                break missingId;
            }

            id = R.id.tx_numb_2;
            TextView txNumb2 = ViewBindings.findChildViewById(rootView, id);
            if (txNumb2 == null) {
                break missingId;
            }

            id = R.id.tx_numb_3;
            TextView txNumb3 = ViewBindings.findChildViewById(rootView, id);
            if (txNumb3 == null) {
                break missingId;
            }

            id = R.id.tx_up_notes_log;
            TextView txUpNotesLog = ViewBindings.findChildViewById(rootView, id);
            if (txUpNotesLog == null) {
                break missingId;
            }

            id = R.id.tx_update_date;
            TextView txUpdateDate = ViewBindings.findChildViewById(rootView, id);
            if (txUpdateDate == null) {
                break missingId;
            }

            // view6 and view9, like imageView3 and imageView5, are typed as View, so these last
            // two lookups can fail only when the id is absent.
            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; it is the same object
            // already held in lyUpdateMain.
            return new MainUpdaterActivityBinding((LinearLayout) rootView, btEnableInstall,
                    btInstallApp, bttxApkDirectDownload, clUpdateInfo, imageView3, imageView5,
                    ivUpdateLoader, lyUpdateLoader, lyUpdateMain, pbApkDirectDownload, pbDwnLd,
                    pbarUpdateRefreshData, svUpdateBody, textView54, textView55, textView57,
                    textView59, textView60, textView64, txDownPrcn, txFileName, txLatestAppVer,
                    txNumb1, txNumb2, txNumb3, txUpNotesLog, txUpdateDate, view6, view9);
        }
        // Reached only through a break. For example, if tx_file_name is absent, the lookups before
        // it pass, id holds the tx_file_name id, and getResourceName turns it into the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no throws clause. Nothing partly
        // bound is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
