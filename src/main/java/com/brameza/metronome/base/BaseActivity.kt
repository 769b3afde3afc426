package com.brameza.metronome.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brameza.metronome.R
import com.brameza.metronome.databinding.AppBarBinding
import java.lang.reflect.ParameterizedType

/**
 * The binding class B that a subclass names as its base's type argument.
 */
internal fun bindingClassOf(owner: Any): Class<*> =
    (owner.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>

/**
 * Shows layoutId, binds it as B through B's static bind(View), then runs initViews and initData.
 * Layouts that include app_bar get its title, back arrow and right-hand text through the methods
 * below.
 */
abstract class BaseActivity<B : ViewBinding>(private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: B

    val activity: BaseActivity<B> get() = this

    private val appBar by lazy { AppBarBinding.bind(findViewById(R.id.top_bar)) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        binding = bindingClassOf(this).getMethod("bind", View::class.java).invoke(null, root) as B
        initViews()
        initData()
    }

    open fun initViews() {}

    open fun initData() {}

    fun initToolbar() {
        appBar.topBar.visibility = View.VISIBLE
        appBar.ivBack.setOnClickListener { finish() }
    }

    fun hideBackButton() {
        appBar.ivBack.visibility = View.GONE
    }

    fun setTitleText(title: String?) {
        appBar.tvTitle.text = title
    }

    fun setRightText(text: String, onClick: () -> Unit) {
        appBar.tvRight.text = text
        appBar.tvRight.visibility = View.VISIBLE
        appBar.tvRight.setOnClickListener { onClick() }
    }
}
