/*
 * Resolves a color resource id to its int value through the application's resources.
 */
package app.metronome

import android.os.Handler
import android.os.Looper
import com.brameza.metronome.base.BaseApp

object ColorUtil {
    private val mHandler = Handler(Looper.getMainLooper())

    fun getColor(id: Int): Int {
        return BaseApp.getApp().resources.getColor(id)
    }
}
