package com.brameza.metronome.base

import android.app.Application
import com.tencent.mmkv.MMKV

class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        // Every setting goes through PrefStore, which needs MMKV ready first.
        MMKV.initialize(this)
    }

    companion object {
        private lateinit var app: BaseApp

        fun getApp(): BaseApp = app
    }
}
