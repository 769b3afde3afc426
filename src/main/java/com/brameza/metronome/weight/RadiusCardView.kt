/*
 * Clips a FrameLayout and everything drawn inside it to a 16 dp rounded outline that follows the
 * view's current size.
 */
package com.brameza.metronome.weight

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import app.metronome.DpConverter

/**
 * A card whose background and children are clipped to rounded corners.
 */
class RadiusCardView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    init {
        // Converted once; the outline reuses it at every size.
        val radius = DpConverter.dpToPx(16f).toFloat()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Width and height are read each time the outline is requested, so the corners
                // follow resizes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Makes drawing, not just shadows, follow the outline.
        clipToOutline = true
    }
}
