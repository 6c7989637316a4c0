/*
 * A bottom-anchored dialog that lets the user pick one of two options by tapping two image views,
 * then passes the choice to a callback when confirm is tapped. Callers go through onShow, which
 * stores the starting type and the callback and then shows the fragment. onShow must run before
 * confirm can be tapped, because block is lateinit. In onViewCreated the stored type preselects
 * its icon by simulating a click, so fixChoice is the only code that changes the icons and the
 * stored type. onStart then stretches the window to screen width at the bottom.
 */
package com.belnevan.ihk.store.weidget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreDialogDisountTypeBinding
import com.belnevan.mercer.core.support.OnLifecycleSupport
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomDisCountTypeDialog : DialogFragment() {
    /**
     * Set only by onShow; tapping confirm before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var block: (Int) -> Unit

    /**
     * Starts at -1, meaning no choice; if the user confirms without tapping an option, -1 is what
     * block receives.
     */
    var type = -1 // 0：满减 1：折扣

    /**
     * Discount range definition
     */
    var scopeType: String = String()

    lateinit var binding: StoreDialogDisountTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoreDialogDisountTypeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivFullCut.setOnClickListener {
            fixChoice(binding.ivFullCut, binding.ivRebate, 0)
        }
        binding.ivRebate.setOnClickListener {
            fixChoice(binding.ivFullCut, binding.ivRebate, 1)
        }

        binding.tvConfirm.setOnClickListener {
            block.invoke(type)
            dismiss()
        }

        // Replays the stored choice through the click listeners so the icons match it; -1 or any
        // other value leaves both icons as the layout defines them.
        when (type) {
            0 -> binding.ivFullCut.performClick()
            1 -> binding.ivRebate.performClick()
        }
    }

    /**
     * Only 0 and 1 swap the icons; the stored value is clamped into 0..1, so a 1 from onShow stays
     * 1.
     */
    private fun fixChoice(ivFallout: ImageView, ivRebate: ImageView, type: Int = 0) {
        when (type) {
            0 -> {
                ivFallout.setImageResource(R.drawable.ic_selected)
                ivRebate.setImageResource(R.drawable.ic_unselected)
            }

            1 -> {
                ivFallout.setImageResource(R.drawable.ic_unselected)
                ivRebate.setImageResource(R.drawable.ic_selected)
            }
        }

        this.type = type.coerceAtLeast(0).coerceAtMost(1)
    }

    /**
     * The dialog window exists by onStart, so the layout attributes set here take effect when it
     * appears.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            //宽度填满屏幕
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 确保窗口背景透明

                val layoutParams = window.attributes
                layoutParams.width = resources.displayMetrics.widthPixels
                // 设置高度为 WRAP_CONTENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                // 设置重力为底部对齐
                layoutParams.gravity = Gravity.BOTTOM
                window.attributes = layoutParams
            }
        }
    }

    fun onShow(support: OnLifecycleSupport, type: Int, action: (Int) -> Unit) {
        this.type = type
        this.block = action

        if (KeyboardUtils.isSoftInputVisible(ActivityUtils.getTopActivity())) {
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())

            // The 100 ms delay gives the keyboard time to close before the dialog is added; the
            // fragment is tagged with the class's canonical name in both branches.
            support.requireLifecycleScope().launch {
                delay(100)
                show(support.requireSupportFragmentManager(), this@BottomDisCountTypeDialog.javaClass.canonicalName)
            }
        } else {
            show(support.requireSupportFragmentManager(), javaClass.canonicalName)
        }
    }
}
