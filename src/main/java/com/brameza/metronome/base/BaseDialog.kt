/*
 * Lets a subclass get its view just by naming a binding type argument. The binding stays null
 * until onCreate, which the dialog runs on its first show, so initView is the earliest point where
 * it can be used.
 */
package com.brameza.metronome.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brameza.metronome.R

/**
 * Inflates B through its static inflate(LayoutInflater), shows it full width at getGravity(), then
 * runs initView.
 */
abstract class BaseDialog<B : ViewBinding>(
    context: Context?,
    themeResId: Int = R.style.style_dialog_full_transparent
) : Dialog(context!!, themeResId) {

    /**
     * Null until onCreate fills it.
     */
    var binding: B? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reflection works only when the subclass extends BaseDialog directly with a concrete
        // binding class; otherwise the ParameterizedType cast in bindingClassOf fails.
        binding = bindingClassOf(this).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as B
        setContentView(binding!!.root)
        window?.apply {
            setGravity(getGravity())
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        initView()
    }

    /**
     * A subclass overrides this to dock the dialog elsewhere, such as Gravity.BOTTOM.
     */
    open fun getGravity(): Int = Gravity.CENTER

    abstract fun initView()
}
