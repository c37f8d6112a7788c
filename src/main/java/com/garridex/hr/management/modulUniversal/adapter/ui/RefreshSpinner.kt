/*
 * Spins an image one full turn per second and disables its container while it spins. After five
 * seconds, stopRotateAnimation resets the rotation and enables the container again.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

class RefreshSpinner() {

    fun startRotateAnimation(iv: ImageView, ly: LinearLayout) {
        val animator = ObjectAnimator.ofFloat(
            iv, "rotation",
            0f, 360f
        )
        animator.duration = 1000
        iv.clearAnimation()
        if (animator != null) {
            animator.interpolator = LinearInterpolator()
        }
        ly.isEnabled = false
        // Five repeats after the first run give six one-second turns, about 6000 ms, which is
        // longer than the 5000 ms delay below.
        animator.repeatCount = 5
        animator.start()
        animator.setAutoCancel(false)

        // Posts to the main thread whatever thread the caller is on. Each start posts its own
        // stop, so a second start queues a second stop.
        Handler(Looper.getMainLooper()).postDelayed({

                stopRotateAnimation(iv, ly)

        }, 5000)

    }

    fun stopRotateAnimation(iv: ImageView, ly: LinearLayout) {
        iv.rotation = 0f
        ly.isEnabled = true


    }

}
