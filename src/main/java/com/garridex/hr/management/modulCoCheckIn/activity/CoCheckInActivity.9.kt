package com.garridex.hr.management.modulCoCheckIn.activity

import BL.api.CoTrackingAPI
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import com.garridex.hr.management.modulUniversal.adapter.ui.expandablelayout.ExpandableLinearLayout

// This excerpt holds the result handlers of the check-in screen: one for the
// latest API message, which updates the status text and shows a dialog, and one
// for the main call that starts the CO code lookup.
//
// Members used here but declared elsewhere in the class:
//   private fun doShowScanner(isExpanded: Boolean)
//   private fun doCheckCOTransaction()
//   private fun doShowAbsentDialog(status: Int, message: String, view: View)
//   private fun doLoadStatsCo()
//   inner class DoUpdateCoTransaction : AsyncTask<String, String, String>
class CoCheckInActivity : AppCompatActivity() {
    private lateinit var mLoDialog: LoadingDialog

    private lateinit var mTxCoStatsId: TextView
    private lateinit var mLyAccessChecked: LinearLayout
    /**
     * This holds a reference to the activity itself. It is passed as the context to the API and to
     * the animation helper.
     */
    private val oContext = this
    private lateinit var mExplQr: ExpandableLinearLayout

    companion object {
        /**
         * Companion state is shared by every instance of this activity and outlives any single
         * one. Values left by one run stay visible to the next until they are overwritten.
         */
        private var oMtEmploye: LinkedTreeMap<String, String>? = null
        /**
         * vApiRequestSuccess starts false, so a message handled before any result arrives takes
         * the failure path.
         */
        private var vApiRequestSuccess: Boolean = false;
        private var ApiStats: Int = -1;
        private var vApiToken: String = "NONE";
        private var vAreacode: String = "NONE";
        private var vTempCoCode: String = "NONE";
        private var vApiRequestMessage: String = "NONE";
    }

    /**
     * oMtEmploye!! throws a NullPointerException if no employee map has been set. The lookup uses
     * whatever vTempCoCode and vAreacode hold at call time, which may still be "NONE".
     */
    private fun doCheckAPIResultMain() {
        //every call api main result come here
        CoTrackingAPI(oContext, vApiToken, oMtEmploye!!, mLoDialog)
            .doLoadCoCode(vTempCoCode, vAreacode);
    }

    /**
     * Dispatch is an exact, case-sensitive match on vApiRequestMessage, so the labels must stay
     * spelled as the API sends them. A message that matches no label, including the initial
     * "NONE", reaches the else branch.
     */
    private fun doCheckAPIResultAbsent() {
        //every call api sub result come here
        when (vApiRequestMessage) {
            "New Data" -> {
                // On success this branch alone keeps the scanner as it is. It then animates
                // mLyAccessChecked and calls doCheckCOTransaction() last, after the dialog has
                // been shown.
                if (vApiRequestSuccess) {
                    //this is use for update ap count after success
                    DoUpdateCoTransaction().execute()
                    mTxCoStatsId.setText("Sudah Scan CO")

                    // The activity's content root is the view handed to every dialog.
                    val oView = findViewById<View>(android.R.id.content);
                    // Success dialogs use 11 here and 21 in every other branch. Failures use 10
                    // here and 20 elsewhere.
                    doShowAbsentDialog(11, "Check-In Successfully", oView);

                    universalAdapter.doAnimateLL(mLyAccessChecked, oContext, "SnackI");

                    doCheckCOTransaction();
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(10, "Check-In Failed", oView);
                }
            }

            "Scan" -> {
                if (vApiRequestSuccess) {
                    //this is use for update ap count after success
                    DoUpdateCoTransaction().execute()

                    mTxCoStatsId.setText("Berhasil Scan")
                    // The current expansion state of mExplQr is passed in, so doShowScanner
                    // decides from what is on screen now.
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Scan", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Scan", oView);
                }
            }
            "Updated" -> {
                // "Updated" only shows a dialog. It neither runs DoUpdateCoTransaction nor changes
                // mTxCoStatsId.
                if (vApiRequestSuccess) {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Check Out Successfully wkwkw", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Check Out Failed", oView);
                }

            }
            "FACTORY_OUT" -> {
                if (vApiRequestSuccess) {
                    // ApiStats is assigned before execute() in every location branch, so its value
                    // is already set when the task starts. "New Data" and "Scan" never assign it,
                    // so they leave the previous value in place, which starts at -1.
                    ApiStats = 6; // Status = Keluar Pabrik
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Pabrik");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Keluar Pabrik Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Keluar Pabrik Gagal", oView);
                }
            }
            "FACTORY_IN" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 3; // Status = Masuk Pabrik
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Pabrik");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Masuk Pabrik Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Keluar Pabrik Gagal", oView);
                }
            }

            "DESTINATION_IN" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 7; // Status = Masuk Depo
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Depo");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Masuk Depo", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Scan Sampai Lokasi", oView);
                }
            }

            "TAKEOUT_START" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 4; // Status = Mulai Loading
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Mulai Loading");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Mulai Loading Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Ambil Barang Gagal", oView);
                }
            }

            "TAKEOUT_FINISH" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 5; // Status = Selesai Loading
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Selesai Loading");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Selesai Loading Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Selesai Ambil Barang", oView);
                }
            }


            "DESTINATION_OUT" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 8; // Status = Keluar Depo
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Depo");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Keluar Depo", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Keluar Lokasi", oView);
                }
            }

            "GAS_STATION_IN" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 9; // Status = Masuk Pom Bensin
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Pom Bensin");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Masuk Pom", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Masuk Pom", oView);
                }
            }
            "GAS_STATION_OUT" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 10; // Status = Keluar Pom Bensin
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Pom Bensin");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Berhasil Keluar Pom", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Kelaur Pool", oView);
                }
            }

            "GATE_IN" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 11; // Status = Masuk Pool
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Masuk Pool");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Masuk Pool Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Gagal Masuk Pool, Silahkan coba lagi", oView);
                }
            }
            "GATE_OUT" -> {
                if (vApiRequestSuccess) {
                    ApiStats = 2; // Status = Keluar Pool
                    DoUpdateCoTransaction().execute(); //this is use for update ap count after success
                    mTxCoStatsId.setText("Keluar Pool");
                    doShowScanner(mExplQr.isExpanded());

                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(21, "Keluar Pool Berhasil", oView);
                } else {
                    val oView = findViewById<View>(android.R.id.content);
                    doShowAbsentDialog(20, "Keluar Pool Gagal", oView);
                }
            }
            "Log_Failed" -> {
                // "Log_Failed" ignores vApiRequestSuccess and always shows the -99 dialog.
                val oView = findViewById<View>(android.R.id.content);
                doShowAbsentDialog(-99, "Failed To Save Data Check-In/Out Log", oView);
            }
            else -> {
                // Status 20 is also shown for unknown messages, so the user sees the same code as
                // for a failed scan.
                val oView = findViewById<View>(android.R.id.content);
                doShowAbsentDialog(20, "Tidak Ada Yang Diproses", oView);
            }
        }

        // This runs after every branch, on success, on failure and on unknown messages alike, so
        // the stats reload even when nothing was processed.
        doLoadStatsCo()
    }
}
