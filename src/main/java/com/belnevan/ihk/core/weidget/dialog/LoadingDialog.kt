/*
 * A plain Dialog with a transparent window that shows an image and a text line. If the image's
 * drawable is an AnimationDrawable, its frames run only while the dialog is attached to a window.
 * They start on attach and stop on detach.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.belnevan.mercer.core.databinding.CoreFragmentLoadingBinding

class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * The lazy binding is first read in init, so the layout is inflated when the dialog is
     * constructed.
     */
    private val binding: CoreFragmentLoadingBinding by lazy { CoreFragmentLoadingBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (binding.iv.drawable as? AnimationDrawable)?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        (binding.iv.drawable as? AnimationDrawable)?.stop()
    }

    /**
     * The binding already exists after construction, so this works before or after show().
     */
    fun setLoadingText(loadingText: String) {
        binding.tv.text = loadingText
    }
}
