/*
 * Settings screen that shows the current beat sound by name and lets the user pick another, plus
 * two entries that open agreement pages in a web view. The chosen sound is stored in
 * MetronomeSettings.musicType as an index into musicTypes, and the sound player reloads after each
 * confirmed pick.
 */
package com.brameza.metronome.view

import android.view.View
import app.metronome.BeatSoundPlayer
import app.metronome.MetronomeSettings
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseActivity
import com.brameza.metronome.databinding.ActivitySettingBinding

/**
 * 设置界面
 * 功能：切换打拍方式（点/玻璃瓶/脚镲/军鼓/拍手）、查看协议
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {

    /** 打拍方式列表（下标即保存的打拍方式） */
    private val musicTypes = arrayListOf("点", "玻璃瓶", "脚镲", "军鼓", "拍手")

    override fun initViews() {
        initToolbar()
        setTitleText("设置")
        refreshMusicText()
    }

    override fun initData() {
        binding.llytMusicType.setOnClickListener { onMusicTypeClick(it) }
        binding.tvAgreement.setOnClickListener { onAgreementClick(it) }
        binding.tvPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick(it) }
    }

    fun refreshMusicText() {
        // Shows the name whose position equals the stored index; an index outside 0..4 leaves the
        // text as it was.
        musicTypes.forEachIndexed { index, type ->
            if (index == MetronomeSettings.musicType) {
                binding.tvMusicText.text = type
            }
        }
    }

    private fun onMusicTypeClick(view: View) {
        SelectDialog.create(activity, musicTypes, MetronomeSettings.musicType) {
            musicTypes.forEachIndexed { index, type ->
                if (it == type) {
                    binding.tvMusicText.text = type
                    MetronomeSettings.musicType = index
                    // Runs after the new index is saved, on every confirmed pick, even when the
                    // same sound is picked again.
                    BeatSoundPlayer.loadSounds()
                }
            }
        }.show()
    }

    private fun onAgreementClick(view: View) {
        WebViewActivity.start(
            activity,
            "《示例应用用户协议》",
            "https://app.example/files/agreement_metronome.html?isLight=false"
        )
    }

    private fun onPrivacyPolicyClick(view: View) {
        WebViewActivity.start(
            activity,
            "《示例应用隐私政策》",
            "https://app.example/files/privacy_policy_metronome.html?isLight=false"
        )
    }
}
