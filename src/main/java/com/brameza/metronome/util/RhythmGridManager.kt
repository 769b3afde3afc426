/*
 * Lays out a RecyclerView as a four-column vertical grid that refuses scrolling in both
 * directions, so its items stay fixed in place.
 */
package com.brameza.metronome.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class RhythmGridManager(context: Context) : GridLayoutManager(context, 4, VERTICAL, false) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
