/*
 * Streams a file as an OkHttp request body and reports the upload percentage to a callback on the
 * main thread. writeTo reads the file in buffer-sized chunks. For each chunk it posts a
 * ProgressUpdater with the running byte count and the caller's pos, then writes that chunk to the
 * sink.
 */
package BL.api

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class UploadRequestBody(
    private val file: File,
    private val contentType: String,
    private val pos: Int,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int, pos: Int)
    }

    override fun contentType(): MediaType? = "$contentType/*".toMediaTypeOrNull()

    override fun contentLength() = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val fis = FileInputStream(file)
        val handler = Handler(Looper.getMainLooper())
        var uploaded = 0L
        var read: Int

        fis.use { inputStream ->
            // progress is reported on the main thread before each chunk is written
            while (inputStream.read(buffer).also { read = it } != -1) {
                // The chunk is counted before progress is posted. For example, a 10,000-byte file
                // with 8,192-byte reads reports 81 then 100.
                uploaded += read
                // Each chunk posts its own Runnable holding the count at that moment, so updates
                // that run late still report rising values.
                handler.post(ProgressUpdater(uploaded, fileLength, pos))
                sink.write(buffer, 0, read)
            }
        }
    }

    inner class ProgressUpdater(private val uploaded: Long, private val total: Long, private val pos: Int) : Runnable {
        override fun run() {
            // Integer division rounds the percentage down. An empty file never posts, so total is
            // never zero here.
            callback.onProgressUpdate((100 * uploaded / total).toInt(), pos)
        }
    }
}
