package com.brameza.metronome.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.metronome.BeatSoundPlayer
import app.metronome.EventBusHelper
import app.metronome.MetronomeSettings
import com.brameza.metronome.base.BaseApp
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class RhythmService : Service() {

    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    // Set by the first start command, which begins the one chain of ticks.
    private var ticking = false

    private val tickTask = Runnable {
        playRhythm()
    }

    // Schedules the next tick, plays the current beat and advances to the next one, wrapping to 0.
    private fun playRhythm() {
        // Rescheduling before the sound and event plays keeps the spacing at beatDurationMs no
        // matter how long they take, and keeps the chain going until shutdownNow.
        executor.schedule(tickTask, MetronomeSettings.beatDurationMs, TimeUnit.MILLISECONDS)
        val beat = MetronomeSettings.currentBeat
        BeatSoundPlayer.playBeat(MetronomeSettings.getBeatLevel(beat))
        EventBusHelper.postEvent("metronome_study_rhythm", beat)
        // Wraps at beatsPerBar. With beatsPerBar 4 the beats run 0, 1, 2, 3, 0.
        MetronomeSettings.currentBeat = if (beat + 1 >= MetronomeSettings.beatsPerBar) 0 else beat + 1
    }

    override fun onCreate() {
        super.onCreate()
        MetronomeSettings.isPlaying = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending tick, which ends the self-scheduling chain.
        executor.shutdownNow()
        MetronomeSettings.isPlaying = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Plays the first beat at once; the executor schedules the rest. A later start while the
        // chain runs begins no second one.
        if (!ticking) {
            ticking = true
            playRhythm()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? = null

    companion object {
        fun start() {
            val application = BaseApp.getApp()
            application.applicationContext.startService(
                Intent(application.applicationContext, RhythmService::class.java)
            )
        }

        fun stop() {
            val application = BaseApp.getApp()
            application.applicationContext.stopService(
                Intent(application.applicationContext, RhythmService::class.java)
            )
        }
    }
}
