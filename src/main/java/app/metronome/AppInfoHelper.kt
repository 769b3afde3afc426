/*
 * Checks whether a package is installed and resolves color resources, both through the application
 * instance from BaseApp.getApp().
 */
package app.metronome

import android.content.pm.PackageInfo
import com.brameza.metronome.base.BaseApp

object AppInfoHelper {

    fun isPackageInstalled(packageName: String): Boolean {

        val packageManager = BaseApp.getApp().packageManager // 获取packagemanager
        val packageInfos: List<PackageInfo> = packageManager.getInstalledPackages(0)
        val packageNames = packageInfos
            .map { it.packageName }
            .toMutableList()
        // Scans every installed package name linearly; flag 0 requests no extra package details.
        return packageNames.contains(packageName) // 判断包是否存在
    }

    fun getColor(id: Int): Int {
        return BaseApp.getApp().resources.getColor(id)
    }

}
