/*
 * Helpers that hash text with MD5 and format the digest, decode Base64 text, pick random integers
 * from one shared Random, and reverse-geocode a coordinate. The encrypt and decrypt methods use
 * the same hashing step and differ only in which output each mode number selects. An unknown mode
 * returns the input unchanged.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Base64
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Random

class dataManagementAdapter{
    companion object{
        val random = Random()

        @Throws(NoSuchAlgorithmException::class)
        fun doEncryptData(phrase: String, mode: Int): String {
            var generated: String = phrase
            // Create MD5 Hash
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            // The phrase is hashed as UTF-8 bytes, which gives a 16-byte digest.
            digest.update(phrase.toByteArray(charset("UTF-8")))
            val messageDigest: ByteArray = digest.digest()

            messageDigest.toString()
            when(mode){
                1 -> {
                    // The Base64 form of a 16-byte digest is 24 characters; Base64.DEFAULT adds a
                    // trailing line break, and the replace removes it.
                    generated = Base64.encodeToString(messageDigest, Base64.DEFAULT).replace("\n","")
                }
                2 -> {
                    // Reads the digest as a positive number and prints it in decimal, so leading
                    // zero bytes do not show.
                    generated = BigInteger(1, messageDigest).toString()
                }
                else -> {}

            }
            return generated
        }

        @Throws(NoSuchAlgorithmException::class)
        fun doDecryptData(phrase: String, mode: Int): String {
            var generated: String = phrase
            // Create MD5 Hash
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            digest.update(phrase.toByteArray(charset("UTF-8")))
            val messageDigest: ByteArray = digest.digest()

            messageDigest.toString()

            when(mode){
                1 -> {
                    generated = Base64.encodeToString(messageDigest, Base64.DEFAULT).replace("\n","")
                }
                2 -> {
                    // Mode 2 ignores the hash and decodes the phrase itself from Base64 as UTF-8
                    // text. Invalid Base64 input throws IllegalArgumentException.
                    generated = String(Base64.decode(phrase, Base64.DEFAULT), Charsets.UTF_8).replace("\n","")
                }
                3 -> {
                    generated = BigInteger(1, messageDigest).toString()
                }
                else -> {}
            }
            return generated
        }

        /**
         * Returns a value from from up to, but not including, to, and to must be greater than
         * from. For example, from = 5 and to = 8 gives 5, 6 or 7.
         */
        fun getRandomInt(from: Int,to: Int) = random.nextInt(to - from) + from


        fun getAddressFromLocation(latitude: Double, longitude: Double, context: Context): List<Address>? {
            val geocoder = Geocoder(context, Locale.getDefault())
            try {
                // Asks for at most one address. An empty result or an IOException both end in
                // null.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses!!.isNotEmpty()) {
                    val address = addresses[0]
                    return addresses
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
