/*
 * Turns text into a barcode or 2D code image with ZXing and shows it in an ImageView.
 * generateBarcode calls createBarcodeImage, which picks a ZXing format from a type name, encodes
 * the text into a bit matrix and paints it black on white into a bitmap. Encoding errors come back
 * as a null bitmap, so the ImageView then keeps whatever image it had.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class barcodeAdapter{

    companion object{
        /**
         * Linear codes are drawn in a 660 x 264 pixel box, a 5:2 ratio.
         */
        private val size_width = 660
        private val size_height = 264
        /**
         * Side length of the square box used for QR, Data Matrix and Aztec codes.
         */
        private val size = 660

        fun generateBarcode(message: String, type: String, context: Context, iv: ImageView) {
            var bitmap: Bitmap? = null
            try {
                bitmap = barcodeAdapter.createBarcodeImage(message, type)
            } catch (e: Exception) {
                // Reached only if something throws outside createBarcodeImage's own catch; an
                // ordinary encoding error returns null and skips this message.
                universalAdapter.doBread("Gagal membuat barcode, \n pastikan format barcode benar.",null,0,context)
            }
            if (bitmap != null) {
                iv.setImageBitmap(bitmap)
            }
        }

        fun createBarcodeImage(message: String, type: String): Bitmap? {
            return try {
                // Type names match the BarcodeFormat constant names exactly. Any name that is not
                // listed falls back to a QR code, and the square formats get a size x size box.
                val bitMatrix: BitMatrix = when (type) {
                    "EAN_13" -> MultiFormatWriter().encode(message, BarcodeFormat.EAN_13, size_width, size_height)
                    "EAN_8" -> MultiFormatWriter().encode(message, BarcodeFormat.EAN_8, size_width, size_height)
                    "UPC_A" -> MultiFormatWriter().encode(message, BarcodeFormat.UPC_A, size_width, size_height)
                    "UPC_E" -> MultiFormatWriter().encode(message, BarcodeFormat.UPC_E, size_width, size_height)
                    "PDF_417" -> MultiFormatWriter().encode(message, BarcodeFormat.PDF_417, size_width, size_height)
                    "CODE_128" -> MultiFormatWriter().encode(message, BarcodeFormat.CODE_128, size_width, size_height)
                    "CODE_39" -> MultiFormatWriter().encode(message, BarcodeFormat.CODE_39, size_width, size_height)
                    "CODE_93" -> MultiFormatWriter().encode(message, BarcodeFormat.CODE_93, size_width, size_height)
                    "DATA_MATRIX" -> MultiFormatWriter().encode(message, BarcodeFormat.DATA_MATRIX, size, size)
                    "ITF" -> MultiFormatWriter().encode(message, BarcodeFormat.ITF, size_width, size_height)
                    "QR_CODE" -> MultiFormatWriter().encode(message, BarcodeFormat.QR_CODE, size, size)
                    "UPC_EAN_EXTENSION" -> MultiFormatWriter().encode(message, BarcodeFormat.UPC_EAN_EXTENSION, size_width, size_height)
                    "AZTEC" -> MultiFormatWriter().encode(message, BarcodeFormat.AZTEC, size, size)
                    else -> MultiFormatWriter().encode(message, BarcodeFormat.QR_CODE, size, size)
                }
                // The bitmap takes the matrix's own dimensions, not the requested ones.
                val w: Int = bitMatrix.getWidth()
                val h: Int = bitMatrix.getHeight()
                val pixels = IntArray(w * h)
                for (y in 0 until h) {
                    for (x in 0 until w) {
                        if (bitMatrix[x, y]) {
                            // Pixels are stored row by row, so for w = 660 the module at x = 3, y
                            // = 2 goes to index 2*660+3 = 1323.
                            pixels[y * w + x] = Color.BLACK
                        } else {
                            pixels[y * w + x] = Color.WHITE
                        }
                    }
                }
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                // A stride of w matches the row layout of pixels, so the array fills the whole
                // bitmap.
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
                bitmap
            } catch (e: Exception) {
                // Any encoding error, such as content that breaks the EAN_13 digit rules, gives
                // null instead of an exception.
                null
            }
        }
    }


}
