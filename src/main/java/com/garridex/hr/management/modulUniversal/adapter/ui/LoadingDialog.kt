/*
 * Shows a modal, non-cancelable loading dialog over the given activity, built from one layout with
 * a description text, an image and a progress bar. Each show method creates a fresh Dialog and
 * stores it in dialog, so an earlier one stays on screen unless it is hidden first. updateDialog,
 * isShowing and updateProgressDialog assume a show method ran before them. In every variant the
 * description view shows the text, or is hidden when the text is null.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.garridex.hr.management.R

class LoadingDialog(var activity: Activity) {

    /**
     * Holds the last created dialog. It is null until a show method runs, and hideDialog never
     * sets it back to null.
     */
    var dialog: Dialog? = null

    fun showDialog(clDesk: String?) {
        dialog = Dialog(activity)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.custom_loading_layout)
        val cPerDesciption = dialog!!.findViewById<TextView>(R.id.tx_cl_description)
        val ivPibAvi = dialog!!.findViewById<ImageView>(R.id.avi)
        val pbProgress = dialog!!.findViewById<ProgressBar>(R.id.pbar_mlo_progress)
        // Only this method loads the animated image into the avi view. updateDialog and the title
        // variants leave that view without an image.
        Glide.with(activity).load(R.raw.loading_3_dots).into(ivPibAvi)


        if (clDesk != null) {
            cPerDesciption.setVisibility(View.VISIBLE)
            cPerDesciption.setText(clDesk)
        } else {
            cPerDesciption.setVisibility(View.GONE)
        }
        dialog!!.show()

    }

    /**
     * Needs a dialog from an earlier show call, or the null assertion throws. The shown dialog is
     * replaced by one with the new text.
     */
    fun updateDialog(clDesk: String?) {
        // When the dialog is not showing, nothing happens and the old text stays.
        if (dialog!!.isShowing) {
            val shown = dialog!!
            dialog = Dialog(activity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCancelable(false)
            dialog!!.setContentView(R.layout.custom_loading_layout)
            val cPerDesciption = dialog!!.findViewById<TextView>(R.id.tx_cl_description)
            if (clDesk != null) {
                cPerDesciption.setVisibility(View.VISIBLE)
                cPerDesciption.setText(clDesk)
            } else {
                cPerDesciption.setVisibility(View.GONE)
            }
            // The old dialog is dismissed only after the new one is fully built, and the new one
            // is shown right after.
            shown.dismiss()
            dialog!!.show()
        }
    }

    fun showDialogwTitle(clDesk: String?, clTitle: String?) {
        dialog = Dialog(activity)
        dialog!!.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.custom_loading_layout)
        val cPerDesciption = dialog!!.findViewById<TextView>(R.id.tx_cl_description)
        if (clDesk != null) {
            cPerDesciption.setVisibility(View.VISIBLE)
            cPerDesciption.setText(clDesk)
        } else {
            cPerDesciption.setVisibility(View.GONE)
        }
        dialog!!.setTitle(clTitle)
        dialog!!.show()
    }

    fun hideDialog() {
        if (dialog != null) {
            // The body runs at least once and repeats while the dialog reported showing before its
            // dismiss. For a shown dialog, the first pass sees true and dismisses, and the second
            // pass sees false and exits, making two dismiss calls. A hidden dialog gets one call.
            do {
                val showing = dialog!!.isShowing()
                dialog!!.dismiss()
            } while (showing)
        }
    }

    fun isShowing(): Boolean {
        // Throws while dialog is still null, before any show method has run.
        return dialog!!.isShowing()
    }

    fun showProgressDialog(clDesk: String?, clTitle: String?, clProgr: Int?) {
        dialog = Dialog(activity)
        dialog!!.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.custom_loading_layout)
        val cPerDesciption = dialog!!.findViewById<TextView>(R.id.tx_cl_description)
        val pbProgress = dialog!!.findViewById<ProgressBar>(R.id.pbar_mlo_progress)
        if (clDesk != null) {
            cPerDesciption.setVisibility(View.VISIBLE)
            cPerDesciption.setText(clDesk)
        } else {
            cPerDesciption.setVisibility(View.GONE)
        }
        // With a null progress, the bar keeps the layout's own visibility and value.
        if (clProgr != null) {
            pbProgress.setVisibility(View.VISIBLE)
            pbProgress.setProgress(clProgr)
        }
        dialog!!.setTitle(clTitle)
        dialog!!.show()
    }

    fun updateProgressDialog(clProgr: Int?) {
        // The bar is looked up on the current dialog, so only the most recently shown dialog's bar
        // moves. A null value leaves it unchanged.
        if (clProgr != null) dialog!!.findViewById<ProgressBar>(R.id.pbar_mlo_progress).setProgress(clProgr)
        val showing = dialog!!.isShowing
    }

}
