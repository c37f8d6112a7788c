/*
 * Groups integer parameter ids for the Seuic scanner library as companion constants, reachable
 * without an instance, beside an initializer that takes the Scanner and a Context.
 */
package com.garridex.hr.management.modulUniversal.adapter.scanner

import android.content.Context
import com.seuic.scanner.Scanner

class SeuicScannerParams {


    companion object {

        // Seuic scanner parameter ids
        val UPC_E_PREFIX = 269
        val UPC_E1_PREFIX = 270
        val UPC_A_PREFIX = 268
        val DATA_MATRIX_PREFIX = 561

        val SCAN_ANGLE = 2
        val AIMER_LED_FLASH = 7
        val AIMER_ON_ID = 21


        fun initScannerParams(sSeuScan: Scanner, context: Context) {
        }
    }


}
