/*
 * Pairs a display label with an animation resource id. The nested RecyclerAnimList builds a fixed
 * array of four such entries each time it is instantiated.
 */
package com.garridex.hr.management.modulUniversal.adapter.ui

import com.garridex.hr.management.R

class AnimationItem(
    val name:String,
    val resourceId:Int)
{

    class RecyclerAnimList{
        val anim = arrayOf(
            AnimationItem("Fall down", R.anim.layout_animation_fall_down),
            AnimationItem("Slide from right", R.anim.layout_animation_from_right),
            AnimationItem("Slide from bottom", R.anim.layout_animation_from_bottom),
            AnimationItem("Down from Top", R.anim.down_from_top))

    }
}
