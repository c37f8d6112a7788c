/*
 * Builds the decoder property map for a Honeywell barcode reader and claims the reader for use.
 * setHoneyParams builds a new map on each call, keyed by property name. It turns on most linear
 * and 2D symbologies, turns PDF417 off and sets length and timeout values; it only builds the map
 * and does not apply it. claimBarcodeReader reports an unavailable scanner with a message instead
 * of throwing.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import android.content.Context
import com.honeywell.aidc.BarcodeReader
import com.honeywell.aidc.ScannerUnavailableException
import java.util.HashMap
import kotlin.text.Regex

class scannerAdapter {
    companion object{

        fun setHoneyParams(): MutableMap<String, Any?> {

            var barCodeParams: MutableMap<String, Any?> = HashMap()

            // CODE 39
            barCodeParams["DEC_CODE39_ENABLED"] = true
            barCodeParams["DEC_CODE39_FULL_ASCII_ENABLED"] = true
            barCodeParams["DEC_CODE39_BASE32_ENABLED"] = true

            // CODE 93
            barCodeParams["DEC_CODE93_ENABLED"] = true

            //CODE 128
            barCodeParams["DEC_CODE128_ENABLED"] = true

            //GS1 128
            barCodeParams["DEC_GS1_128_ENABLED"] = true

            //QR
            barCodeParams["DEC_QR_ENABLED"] = true

            //Data Matrix
            barCodeParams["DEC_DATAMATRIX_ENABLED"] = true

            //UPC A
            barCodeParams["DEC_UPCA_ENABLE"] = true

            //EAN 13
            barCodeParams["DEC_EAN13_ENABLED"] = true

            // AZTEC
            barCodeParams["DEC_AZTEC_ENABLED"] = true

            // Check Digit transmit
            barCodeParams["DEC_EAN13_CHECK_DIGIT_TRANSMIT"] = true
            // This repeats the UPC-A key set above with the same value, so the map entry does not
            // change.
            barCodeParams["DEC_UPCA_ENABLE"] = true
            barCodeParams["DEC_COUPON_CODE_MODE"] = true
            barCodeParams["DEC_UPCA_CHECK_DIGIT_TRANSMIT"] = true
            barCodeParams["DEC_EAN8_CHECK_DIGIT_TRANSMIT"] = true

            // Normal clustered codes
            barCodeParams["DEC_I25_ENABLED"] = true
            barCodeParams["DEC_CODABAR_ENABLED"] = true
            // PDF417 stays off while the other 2D codes are on.
            barCodeParams["DEC_PDF417_ENABLED"] = false

            // General scanner settings
            barCodeParams["DEC_CODE39_MAX_LENGTH"] = 25

            barCodeParams["DEC_WINDOW_MODE"] = true
            barCodeParams["NTF_BAD_READ_ENABLED"] = true
            barCodeParams["DEC_DECODER_TIMEOUT"] = 400

            return barCodeParams
        }

        fun claimBarcodeReader(barcodeReader: BarcodeReader?, context: Context) {
            try {
                // A null reader is skipped without any message; the reader must be claimed before
                // it can scan.
                barcodeReader?.claim()
            } catch (ex: ScannerUnavailableException) {
                ex.printStackTrace()
                universalAdapter.doBread("Scanner unavailable",null,0,context)
            }
        }
    }


    /**
     * This is an instance method, not part of the companion, so it needs a scannerAdapter object.
     * With matches it accepts exactly six digits; with find it hits any run of six digits.
     */
    fun getBarcodeEAN6Pattern(): Regex = Regex("\\d{6}")

}
