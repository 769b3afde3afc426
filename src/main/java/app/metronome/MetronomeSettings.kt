/*
 * Holds metronome state. Tempo, note value, beats per bar and sound type are read from and written
 * to PrefStore on every access. The current beat, swing side, play flag and per-beat weights live
 * only in memory.
 */
package app.metronome

object MetronomeSettings {

    var bpm: Long
        get() = PrefStore.getLong("metronome_rhythm_beats", 60L)
        set(value) {
            PrefStore.putValue("metronome_rhythm_beats", value)
        }
    /**
     * Uses integer division: 60 bpm gives 1000 ms and 90 bpm gives 666 ms. A bpm of 0 throws
     * ArithmeticException.
     */
    val beatDurationMs: Long get() = 60000 / bpm

    var noteValue: Int
        get() = PrefStore.getInt("metronome_rhythm_music", 4)
        set(value) {
            PrefStore.putValue("metronome_rhythm_music", value)
        }
    var beatsPerBar: Int
        get() = PrefStore.getInt("metronome_rhythm_bpm", 4)
        set(value) {
            PrefStore.putValue("metronome_rhythm_bpm", value)
        }

    var currentBeat: Int = 0

    var swingSide: Int = 0

    /**
     * Defaults to 0 when unset and indexes BeatSoundPlayer's sound arrays.
     */
    var musicType: Int
        get() = PrefStore.getInt("metronome_rhythm_music_type")
        set(value) {
            PrefStore.putValue("metronome_rhythm_music_type", value)
        }

    var isPlaying = false

    /**
     * An unset slot reads as 300 for beat 0 and 100 for every other beat, so the first beat is an
     * accent by default.
     */
    fun getBeatValue(beatIndex: Int): Int {
        return if (beatIndex == 0) {
            beatValues[beatIndex] ?: 300
        } else {
            beatValues[beatIndex] ?: 100
        }
    }

    /**
     * Beat level:
     * 1: normal
     * 2: strong
     * 3: accent
     */
    fun getBeatLevel(beatIndex: Int): Int {
        // Weight 250 gives 3, 150 gives 2, and 100 or less gives 1.
        return when {
            getBeatValue(beatIndex) > 200 -> 3
            getBeatValue(beatIndex) > 100 -> 2
            else -> 1
        }
    }

    fun setBeatValue(beatIndex: Int, value: Int) {
        beatValues[beatIndex] = value
    }

    /**
     * Fixed at 16 slots, so beatIndex must be 0 to 15 or the array access throws.
     */
    val beatValues = arrayOfNulls<Int>(16)

}
