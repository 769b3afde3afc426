/*
 * Splash screen that fades its layout in over one second and then routes on a stored agreement
 * flag. If the flag is set, it opens MainActivity at once. Otherwise it shows the agreement
 * dialog, where agreeing opens MainActivity and cancelling closes the splash screen.
 */
package com.brameza.metronome.view

import android.content.Intent
import android.view.animation.AlphaAnimation
import app.metronome.PrefStore
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseActivity
import com.brameza.metronome.databinding.ActivitySplashBinding
import com.brameza.metronome.setAnimationEndCallback

/**
 * 启动页
 * 播放 1s 渐显动画 → 检查用户是否已同意协议 → 进入主页或弹出协议弹窗
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    override fun initViews() {
        // 渐显动画
        val alphaAnimation = AlphaAnimation(0.1f, 1f).apply { duration = 1000 }
        binding.root.startAnimation(alphaAnimation)

        alphaAnimation.setAnimationEndCallback {
            if (PrefStore.getBoolean("national_concert_agreement")) {
                startActivity(Intent(activity, MainActivity::class.java))
                // Finishing takes the splash screen off the back stack, so pressing Back in
                // MainActivity does not return here.
                finish()
            } else {
                AgreementDialog.create(activity)
                    .setOnCancel { finish() }
                    .setOnSure {
                        startActivity(Intent(activity, MainActivity::class.java))
                        finish()
                    }
                    .show()
            }
        }
    }
}
