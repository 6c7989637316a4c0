/*
 * Shows a non-cancellable permission explanation in a fragment dialog with agree and decline
 * buttons. Its text and callbacks arrive only through the constructor. When isDisable is true, a
 * disabled-permission suffix is appended, the agree button gets the open label, and that flag is
 * handed to onConfirm. show adds the fragment with commitAllowingStateLoss after setting
 * DialogFragment's shown flags by reflection, and both dismiss paths hide the soft keyboard before
 * closing.
 */
package com.belvazo.merchant.common.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.R

/*
 * 权限弹窗
 */
class PermissionInfoDialog(
    private val permissionInfo: String = "",
    private val isDisable: Boolean = false,
    private val onCancel: (() -> Unit)? = null,
    private val onConfirm: (isDisable:Boolean) -> Unit = {}
) : AppCompatDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its text and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    // Removes the title bar while the dialog has no content yet, and clears the window background
    // so only the inflated layout draws one.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.run { setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_permission_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvContent = view.findViewById<TextView>(R.id.tv_dialog_content)
        val tvAgree = view.findViewById<TextView>(R.id.tv_dialog_agree)
        val tvDoNotAgree = view.findViewById<TextView>(R.id.tv_dialog_do_not_agree)
        // Back presses and outside taps cannot close it, so the user leaves only through the two
        // buttons.
        isCancelable = false
        // For example, permissionInfo "Camera is needed" with isDisable true shows that text
        // followed by the permissions_are_disabled_suffix string; with false it shows the text
        // alone.
        tvContent.text = "${permissionInfo}${
            if (isDisable) StringUtils.getString(R.string.permissions_are_disabled_suffix) else ""
        }"
        if (isDisable) tvAgree.setText(R.string.to_open)
        // Dismissal is requested before the callback runs; when onCancel is null the dialog simply
        // closes.
        tvDoNotAgree.setOnClickListener {
            dismissAllowingStateLoss()
            onCancel?.run { invoke() }
        }
        // onConfirm receives isDisable, so one callback can tell the two meanings of this button
        // apart.
        tvAgree.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm(isDisable)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                val params = attributes
                // Width is three quarters of the screen, e.g. 1080 px gives 810 px, while height
                // follows the content; this is reapplied on every start.
                params.width = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
                // Zero decor padding leaves the full computed width to the content.
                decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Removes an already-added instance first, so the add below does not hit a fragment that
        // is already added.
        if (isAdded) manager.beginTransaction().remove(this).commitAllowingStateLoss()
        // 通过反射重置 DialogFragment 的显示状态，改用 commitAllowingStateLoss 添加
        DialogFragment::class.java.getDeclaredField("mDismissed").run {
            isAccessible = true
            set(this@PermissionInfoDialog, false)
        }
        DialogFragment::class.java.getDeclaredField("mShownByMe").run {
            isAccessible = true
            set(this@PermissionInfoDialog, true)
        }
        // A null tag falls back to the class name, e.g.
        // com.belvazo.merchant.common.ui.PermissionInfoDialog.
        manager.beginTransaction()
            .add(this, tag ?: this::class.java.name).commitAllowingStateLoss()
    }

    // Reads false whenever no dialog exists, such as before onCreateDialog has run.
    val isShowing get() = dialog?.isShowing ?: false

    // The keyboard is hidden only when the focused view is a TextView, which includes EditText,
    // and only then is the base dismiss called.
    override fun dismiss() {
        (dialog?.currentFocus as? TextView)?.run { KeyboardUtils.hideSoftInput(this) }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        (dialog?.currentFocus as? TextView)?.run { KeyboardUtils.hideSoftInput(this) }
        super.dismissAllowingStateLoss()
    }
}
