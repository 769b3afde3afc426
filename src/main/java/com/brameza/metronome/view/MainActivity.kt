/*
 * Hosts the metronome screen: a two-page pager with the pointer and ball fragments, a settings
 * link and a floating button that opens another app or offers its store page. Beat events from the
 * event bus go to the ball fragment and start the pendulum controller. The fragments start and
 * stop playback through startMetronome and stopMetronome, which call RhythmService. Tap tempo
 * lives in tapCount and lastTapTime, and startTicking clears both about three seconds after the
 * latest tap. A looping scale pulse runs for the activity's lifetime.
 */
package com.brameza.metronome.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.metronome.AppInfoHelper
import app.metronome.BeatSoundPlayer
import app.metronome.EventBusHelper
import app.metronome.MetronomeSettings
import app.metronome.PendulumController
import com.brameza.metronome.R
import com.brameza.metronome.addPageChangeCallback
import com.brameza.metronome.adapter.PagerAdapter
import com.brameza.metronome.base.BaseActivity
import com.brameza.metronome.databinding.ActivityMainBinding
import com.brameza.metronome.service.RhythmService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Number of taps in the current tap-tempo run; startTicking's timer sets it back to 0.
     */
    var tapCount = 0
    /**
     * Time in milliseconds of the first tap of the run, not the latest one; onTap measures the
     * average interval from it.
     */
    var lastTapTime: Long = 0

    private var scaleAnimator: AnimatorSet?=null


    val controller by lazy { PendulumController() }


    private val disposables by lazy { CompositeDisposable() } // 订阅管理器

    private val tabList = arrayListOf("点", "玻璃瓶", "脚镲", "军鼓", "拍手")

    private val pointerFragment = RhythmPointerFragment() // 节拍指针
    private val ballFragment = RhythmBallFragment() // 节拍球

    /**
     * Page 0 is the pointer view and page 1 the ball view, and the page callback in initData
     * relies on this order to set its indicator alphas.
     */
    private val fragments = arrayListOf<Fragment>(
        pointerFragment,
        ballFragment
    )


    override fun initData() {

        setRightText("设置") {
            startActivity(Intent(activity, SettingActivity::class.java))
        }


        // Each event carries a beat index that goes to the ball fragment's onBeatTick, and the
        // pendulum controller is started on every beat; stopMetronome is what stops it.
        EventBusHelper.observeEvent(
            "metronome_study_rhythm", Int::class.java, this
        ) {
            ballFragment.onBeatTick(it) // 通过事件回调接收

            // 开启摇起
            controller.start()
        }

        binding.floatView.setClickListener { launchOrPromptInstall() }

        // The indicator for the visible page gets full opacity and the other is dimmed to 0.6.
        binding.viewPager.addPageChangeCallback {
            binding.view1.alpha = if (it == 0) 1f else 0.6f
            binding.view2.alpha = if (it == 1) 1f else 0.6f
        }
    }


    override fun initViews() {
        initToolbar()
        hideBackButton()
        setTitleText("节拍器")


        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, fragments)

        // 加载节拍音频
        BeatSoundPlayer.loadSounds()

        // 开启缩放动画
        startScaleAnimation()

    }


    fun refreshBallFragment() {
        ballFragment.refreshBeatIndices()
    }

    /**
     * Eight keyframes over 2000 ms give seven steps of about 286 ms: the image grows to 1.1 and
     * back in the first two steps, then rests for five steps before the end listener starts the
     * set again.
     */
    fun startScaleAnimation() {
        //2，对view的缩放动画，X、Y每一类型设置一组参数
        val scaleX = ObjectAnimator.ofFloat(binding.ivScale, "scaleX", 1.0f, 1.1f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(binding.ivScale, "scaleY", 1.0f, 1.1f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
        if (scaleAnimator==null) {
            scaleAnimator= AnimatorSet()
        }
        scaleAnimator?.play(scaleX)?.with(scaleY)

        //3，设置动画的参数
        scaleAnimator?.setDuration(2000 )

        scaleAnimator?.addListener(object:Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                scaleAnimator?.start()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })

        //4，开始运行
        scaleAnimator?.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The listener would restart the pulse as it ends, so it goes before the pulse is cancelled.
        scaleAnimator?.removeAllListeners()
        scaleAnimator?.cancel()
    }


    // 点击计时，计时结束后重置点击计数
    fun startTicking() {
        // Clearing the previous timer means each tap pushes the reset back, so the counters clear
        // only after a pause of about three seconds.
        disposables.clear() // 重置所有订阅
        // Emits 1 to 4 at 0, 1, 2 and 3 seconds and then completes; the values are ignored and
        // only completion matters.
        disposables.add(Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                tapCount = 0
                lastTapTime = 0
            }
            .subscribe())
    }


    /**
     * 开始节拍器
     */
    fun startMetronome() {
        // 重置下标
        MetronomeSettings.swingSide = 0
        // swingSide is reset first so the pendulum's first swing starts from the centre.
        RhythmService.start()
    }

    /**
     * 暂停节拍器
     */
    fun stopMetronome() {

        // The service is stopped first, then the ball returns to the current beat's cell and the
        // pendulum controller is stopped.
        RhythmService.stop()
        ballFragment.resetBallAnimation()

        // 停止摇起
        controller.stop()
    }


    /**
     * 点击律动
     */
    fun onTap() {

        // 每次点击都重新开始计时
        startTicking()

        tapCount++
        if (tapCount > 1) {
            // Time since the first tap divided by the number of gaps gives the average interval;
            // taps at 0, 500 and 1000 ms give 1000 / 2 = 500 ms, and 60000 / 500 = 120 BPM.
            var bpm = 60000 / ((System.currentTimeMillis() - lastTapTime) / (tapCount - 1))
            // Clamped to 20..400, the range of the ball fragment's BPM wheel.
            if (bpm < 20) {
                bpm = 20
            } else if (bpm > 400) {
                bpm = 400
            }
            // 设置节拍
            MetronomeSettings.bpm = bpm
        } else {
            // Only the first tap of a run records its time; later taps are measured against it.
            lastTapTime = System.currentTimeMillis()
        }
    }

    /**
     * A resolvable launch intent starts the app in a new task; an installed package with no launch
     * intent, or a missing package, instead shows a dialog whose button opens the store listing
     * through a market URI.
     */
    private fun launchOrPromptInstall() {
        val targetPackage = "com.example.concert"

        if (AppInfoHelper.isPackageInstalled( targetPackage)) {
            val intent = packageManager.getLaunchIntentForPackage(targetPackage)
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("全民音乐会打开失败，请尝试重新安装全民音乐会。")
                    .setPositiveButton("前往安装") { _, _ ->
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$targetPackage"))
                        )
                    }
                    .show()
            }
        } else {
            AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("您尚未安装全民音乐会。")

                .setPositiveButton("前往安装") { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$targetPackage"))
                    )
                }
                .show()
        }



    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back does not finish the activity; a home intent moves the app to the background, and
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回，使手机返回桌面
            var intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)

            return true
        } else {
            //跳出该方法
            return super.onKeyDown(keyCode, event)
        }
    }


}
