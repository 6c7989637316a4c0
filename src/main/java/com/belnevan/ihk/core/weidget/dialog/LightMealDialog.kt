/*
 * Shows a two-option dialog that reports a heavy choice as 0 or a light choice as 1 through the
 * callback. The current lite flag is read from store once, when the view is built. During
 * registration every pick is reported. Otherwise a pick is reported only when it differs from the
 * current mode, and a label marks the mode in use. onStart resizes the window so the dialog sits
 * centered at a fixed fraction of screen width.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.databinding.CoreDialogLightMealBinding
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class LightMealDialog(private val fromRegister: Boolean = false, private val onLightMealModelSelected: (model: Int) -> Unit) : ViewBindingDialogFragment<CoreDialogLightMealBinding>() {
    override suspend fun CoreDialogLightMealBinding.initializeView() {
        // Captured once into a val, so any change to the store while the dialog is open does not
        // affect the click handlers.
        val isLightMeal = store.isLiteMode()

        ivClose.singleClick {
            dismissAllowingStateLoss()
        }

        //1 是清稀模式
        clHeavyMeal.singleClick {
            dismissAllowingStateLoss()
            // Outside registration, 0 is sent only when switching away from light mode. If
            // isLightMeal is false, tapping here just closes the dialog.
            if (fromRegister || isLightMeal) {
                onLightMealModelSelected(0)
            }
        }

        clLightMeal.singleClick {
            dismissAllowingStateLoss()
            // This mirrors the heavy branch: 1 is sent only when the current mode is not light.
            if (fromRegister || !isLightMeal) {
                onLightMealModelSelected(1)
            }
        }
        // During registration neither label is touched, so both keep whatever visibility the
        // layout gives them.
        if (!fromRegister) {
            tvHeavyMealCurrentUsing.visibility = if (!isLightMeal) View.VISIBLE else View.GONE
            tvLightMealCurrentUsing.visibility = if (!isLightMeal) View.GONE else View.VISIBLE
        }

    }

    override suspend fun CoreDialogLightMealBinding.initializeEvent() {

    }

    override fun initializeData() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val params = attributes
            // For example, a 1080 px wide screen gives 1080 * 0.85897434 ≈ 927.69, truncated to
            // 927 px.
            params.width = (ScreenUtils.getScreenWidth() * 0.85897434f).toInt() // dialog 宽度占屏幕宽度的比例
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            attributes = params
            // With the decor view's padding removed, the width set above is not reduced by any
            // inset.
            decorView.setPadding(0, 0, 0, 0)
        }
    }
}
