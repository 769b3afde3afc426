/*
 * Shows short toasts through the application context, needing no caller context.
 */
package toast

import android.widget.Toast
import com.brameza.metronome.base.BaseApp

object ToastUtil {
    fun show(text: String) {
        Toast.makeText(BaseApp.getApp(), text, Toast.LENGTH_SHORT).show()
    }
}
