package com.garridex.hr.management.modulCoCheckIn.activity

import com.ncorti.slidetoact.SlideToActView

/**
 * Keeps no state, so one instance can serve any slider.
 */
class CoCheckInSlideResetListener : SlideToActView.OnSlideResetListener {
    // nothing to do when the slider is reset
    override fun onSlideReset(view: SlideToActView) {
    }
}
