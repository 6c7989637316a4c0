/*
 * Base activity that inflates a typed view binding, wraps its context for the selected language,
 * and runs a fixed setup order in onCreate. It reads extras, shows the binding root, calls
 * prepare, installs the loading style, then initializes the view, events and data.
 */
package com.belnevan.ihk.sdk.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.hjq.language.MultiLanguages
import com.belnevan.ihk.sdk.weidget.dialog.CustomProgress
import com.belnevan.mercer.core.throwable.exception.LocalException

abstract class BaseActivity<T : ViewBinding, Params, Result> : AppCompatActivity(), ViewAction<T>,
    OnDialogAction<Params, Result> {
    /**
     * Inflated with no parent on first access, which happens at setContentView in onCreate.
     */
    protected val binding: T by lazy { createBinding(layoutInflater, null) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyze(intent.extras)
        setContentView(binding.root)
        prepare()
        // Runs after prepare so subclass setup comes first; the CustomProgress factory becomes the
        // loading style.
        onPrepare({ CustomProgress(this) }, null)
        binding.initializeView()
        binding.initializeEvent()
        initializeData()
    }

    /**
     * 预先处理，之后通过 [onPrepare] 设置加载样式
     */
    open fun prepare() {

    }


    fun unrealized(msg: String = "暂未实现") = onPrompt(msg)

    fun netWorkError(msg: Any = LocalException("网络异常")) = onPrompt(msg)

    override fun analyze(bundle: Bundle?) {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return createViewBinding<ViewBinding>(javaClass, inflater, container) as T
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context so resources resolve in the language chosen through MultiLanguages.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }
}
