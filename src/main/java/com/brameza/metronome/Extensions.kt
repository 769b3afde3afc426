package com.brameza.metronome

import android.media.SoundPool
import android.view.animation.Animation
import androidx.viewpager.widget.ViewPager

/**
 * Plays a loaded sound once, at full volume on both sides.
 */
fun SoundPool.playSound(soundId: Int) {
    play(soundId, 1f, 1f, 1, 0, 1f)
}

fun Animation.setAnimationEndCallback(block: () -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) = block()

        override fun onAnimationRepeat(animation: Animation) {}
    })
}

/**
 * Calls block with the index of each page selected.
 */
fun ViewPager.addPageChangeCallback(block: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = block(position)
    })
}
