/*
 * Shows a non-cancelable custom dialog that lets the user pick a value from a searchable list and
 * then writes it into the caller's TextView after a second yes/no prompt. The dialog's selection
 * label starts with the TextView's current text. Tapping the label opens a SpinnerDialog over the
 * supplied strings, and the chosen entry's part before the first "|", with spaces removed, becomes
 * the pending value. OK opens a confirmation AlertDialog built from the class field builder, and
 * only "Ya" copies the pending value into the TextView and closes the main dialog. Exceptions
 * thrown while building the dialog are logged, not rethrown.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter

import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

import java.util.ArrayList

import tech.hibk.searchablespinnerlibrary.toActivity

class UniversalConfirmDialog {
    private lateinit var builder: AlertDialog.Builder
    lateinit var mSsp:SpinnerDialog
    fun doConfirmDialog(_data_array: ArrayList<String>,textView: TextView,context:Context,activity:Activity,mode:Int) {
        try {
            builder = AlertDialog.Builder(context)
            // Confirming without picking an item writes "NONE" into the target TextView.
            var mydata: String = "NONE"
            // This local builder shadows the field for the main dialog, and the field is used only
            // for the confirmation prompt.
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            // If toActivity() yields null, the !! throws and the outer catch logs it, so no dialog
            // appears.
            val inflater: LayoutInflater = context.toActivity()!!.layoutInflater
            val dialogView: View = inflater.inflate(R.layout.universal_confirm_dialog, null)
            val spinner:TextView = dialogView.findViewById(R.id.txssp_universal_selection)
            val btnOk: TextView = dialogView.findViewById(R.id.bttx_universal_dialog_confirm)
            val btnCancel: TextView = dialogView.findViewById(R.id.bttx_universal_dialog_cancel)
            btnOk.isHapticFeedbackEnabled = true
            btnCancel.isHapticFeedbackEnabled = true
            spinner.text = textView.text
            builder.setView(dialogView)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCancelable(false) //Optional
            alertDialog.show()
            btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            // Only mode 1 forces the label visible; otherwise it keeps the layout's visibility,
            // but the click listener below is attached either way.
            if(mode == 1){
                spinner.visibility = View.VISIBLE
            }

                spinner.setOnClickListener {
                    // A new SpinnerDialog is built on every tap and replaces mSsp.
                    mSsp = SpinnerDialog(activity,_data_array,"Pilih item...", R.style.DialogAnimations_SmileWindow, "Batal");
                    mSsp.setCancellable(true)
                    mSsp.setShowKeyboard(false)
                    mSsp.bindOnSpinerListener { item,item2 ->
                        if (item2 != 0) {
                            // Picking "A01 | Admin" sets the pending value and label to "A01"; an
                            // item without "|" makes index 1 throw before mydata changes, so the
                            // error is shown through doBread and the pending value is kept.
                            try {
                                val vSelectedCode:String = item.split("|")[0].replace(" ","")
                                val safedata:String?  = item.split("|")[1]?.replace(" ","")
                                mydata = vSelectedCode
                                spinner.text = mydata
                            }catch (e:Exception){
                                universalAdapter.doBread("Failed to get data from spinner!\n $e",null,0,context)

                            }
                        }
                    }
                    mSsp.showSpinerDialog()
                }

            /***
             * Jika user menekan tombol submit
             */

            btnOk.setOnClickListener {
                // Both buttons share this listener; the negative branch does nothing and leaves
                // the main dialog open.
                val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                    when (which){
                        DialogInterface.BUTTON_POSITIVE -> {
                            textView.text = mydata
                            alertDialog.dismiss()
                        }
                        DialogInterface.BUTTON_NEGATIVE -> {

                        }
                    }
                }
                // The same field builder is reused on every OK tap, and each call sets the same
                // message and buttons again.
                this@UniversalConfirmDialog.builder.setMessage("Anda yakin ingin menyimpan perubahan?").setPositiveButton("Ya", dialogClickListener)
                    .setNegativeButton("Batal", dialogClickListener).show()

            }
        }catch (e:Exception){
            Log.e("CheckInDialog",e.toString())
        }
    }
}
