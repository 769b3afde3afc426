/*
 * Plays metronome clicks through one shared SoundPool, with three sounds chosen by beat level.
 * loadSounds reads MetronomeSettings.musicType to pick one entry from each resource array and
 * stores the returned ids. Until it runs, all three ids stay 0, so playBeat needs loadSounds
 * called first.
 */
package app.metronome

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseApp
import com.brameza.metronome.playSound

object BeatSoundPlayer {

    /**
     * Created on first access. Both branches allow up to 16 overlapping streams: the builder with
     * media attributes from Lollipop onward, and the legacy constructor below it.
     */
    val soundPool: SoundPool by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder().setMaxStreams(16).setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            ).build()
        } else {
            SoundPool(16, AudioManager.STREAM_MUSIC, 0)
        }
    }

    /**
     * The three arrays are indexed in parallel by musicType, so a valid type is 0 to 4.
     */
    val accentSoundResIds = intArrayOf(
        R.raw.c2, R.raw.c3, R.raw.c5, R.raw.c7, R.raw.c8
    )
    val mediumSoundResIds = intArrayOf(
        R.raw.a2, R.raw.a3, R.raw.a5, R.raw.a7, R.raw.a8
    )

    val normalSoundResIds = intArrayOf(
        R.raw.b2, R.raw.b3, R.raw.b5, R.raw.b7, R.raw.b8
    )

    /**
     * Holds the id that SoundPool.load returned, or 0 before loadSounds runs.
     */
    var accentSoundId = 0

    var mediumSoundId = 0

    var normalSoundId = 0

    fun playBeat(beatLevel: Int) {
        // 3 plays the accent sound, 2 the medium sound, and any other level the normal sound.
        when (beatLevel) {
            3 -> soundPool.playSound(accentSoundId)
            2 -> soundPool.playSound(mediumSoundId)
            else -> soundPool.playSound(normalSoundId)
        }
    }

    fun loadSounds() {
        soundPool.apply {
            val type: Int = MetronomeSettings.musicType
            // Each sound loads with priority 1. Calling this again after musicType changes
            // replaces all three ids.
            accentSoundId = load(BaseApp.getApp().applicationContext, accentSoundResIds[type], 1)
            mediumSoundId =
                load(BaseApp.getApp().applicationContext, mediumSoundResIds[type], 1)
            normalSoundId =
                load(BaseApp.getApp().applicationContext, normalSoundResIds[type], 1)
        }
    }
}
