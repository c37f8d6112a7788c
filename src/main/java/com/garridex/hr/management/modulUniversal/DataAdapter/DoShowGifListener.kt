/*
 * A Glide listener that adjusts a loaded GIF before it is drawn: it can limit the GIF to a single
 * play, then always tints it with the app's orange_400 color. Both callbacks return false, so
 * Glide still hands the result or the failure on to the target as usual.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import android.app.Activity
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garridex.hr.management.R

class DoShowGifListener (
    private val once: Boolean,
    private val activity: Activity
) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        when(once){
            true -> {
                // With a loop count of 1 the GIF plays through once instead of repeating.
                resource!!.setLoopCount(1);
            }
            false -> {}
        }
        resource!!.setTint(ContextCompat.getColor(activity.applicationContext, R.color.orange_400));
        return false
    }

}
