/*
 * Converts dp to whole pixels using the application's display density.
 */
package app.metronome

import android.content.Context
import com.brameza.metronome.base.BaseApp

object DpConverter {

    fun dpToPx(dp: Float): Int {
        val density = appContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (dp * density + 0.5f).toInt()
    }

    val appContext get(): Context = BaseApp.getApp().applicationContext

}
