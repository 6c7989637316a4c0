/*
 * Bottom-anchored dialog that shows a title and a message and is closed by its close icon. Callers
 * build it with the companion invoke, which reaches the private constructor, and then call onShow.
 * A restored instance dismisses itself in onCreate.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.os.Bundle
import android.util.Log
import android.view.Gravity

import androidx.fragment.app.FragmentManager

import com.belnevan.mercer.core.databinding.CoreDialogBottomTipsBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

open class BottomTipsDialogFragment private constructor(
    private val title: String,
    private val intro: String
) : ViewBindingDialogFragment<CoreDialogBottomTipsBinding>(
    Gravity.BOTTOM
) {

    // The fragment manager re-creates the dialog through this constructor.
    constructor() : this("", "")

    companion object {
        // Lets callers write BottomTipsDialogFragment(title, intro) even though that constructor
        // is private.
        operator fun invoke(title: String, intro: String): BottomTipsDialogFragment =
            BottomTipsDialogFragment(
                title, intro
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its title and message: close.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The views receive the values captured at construction; a re-created instance would hold
     * empty strings.
     */
    override suspend fun CoreDialogBottomTipsBinding.initializeView() {
        tvTitle.text = title
        tvMessage.text = intro
    }

    override suspend fun CoreDialogBottomTipsBinding.initializeEvent() {
        ivClose.setOnClickListener { dismiss() }
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    /**
     * Without a tag, the class's canonical name is used as the fragment tag.
     */
    fun onShow(manager: FragmentManager, tag: String? = null) {
        show(manager, tag ?: this@BottomTipsDialogFragment.javaClass.canonicalName)
    }
}
