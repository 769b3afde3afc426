package com.brameza.metronome.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metronome.MetronomeSettings
import com.brameza.metronome.R
import com.brameza.metronome.weight.RhythmRlyt

/**
 * One RhythmRlyt per beat of the bar; its slider holds that beat's level in MetronomeSettings.
 */
class RhythmBallAdapter : RecyclerView.Adapter<RhythmBallAdapter.ViewHolder>() {

    private val items = ArrayList<Int>()

    /**
     * Indexed by beat, like MetronomeSettings.beatValues; null while that beat is not bound.
     */
    val rhythmBalls = arrayOfNulls<RhythmRlyt>(16)

    val animators = arrayOfNulls<Animator>(16)

    fun setItems(list: List<Int>) {
        items.clear()
        items.addAll(list)
        rhythmBalls.fill(null)
        animators.fill(null)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_rhythm_ball, parent, false) as RhythmRlyt
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = holder.rhythmRlyt
        // The listener is replaced first, so a recycled view never writes to its former beat.
        item.onStateListener = { MetronomeSettings.setBeatValue(position, it) }
        item.setValue(MetronomeSettings.getBeatValue(position))
        rhythmBalls[position] = item
        // A short pulse of the beat's icon when its beat plays.
        animators[position] = ObjectAnimator.ofPropertyValuesHolder(
            item.ivState,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f)
        ).setDuration(300)
    }

    class ViewHolder(val rhythmRlyt: RhythmRlyt) : RecyclerView.ViewHolder(rhythmRlyt)
}
