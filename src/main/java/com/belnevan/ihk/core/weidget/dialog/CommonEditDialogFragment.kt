/*
 * A dialog fragment that shows a title, a hinted text field and two buttons, and passes the typed
 * text back to a caller callback. Title and hint travel in the arguments bundle and are read in
 * onCreate. The callback, the optional EditText configurator, the starting text and the suffix
 * flag are plain fields that must be set before the view is built. onViewCreated binds the views
 * and runs the configurator, and onStart sizes the window and writes the pending text into the
 * field. The right button hands the fragment and current text to the listener without dismissing,
 * so closing is left to the listener or the left button.
 */
package com.belnevan.ihk.core.weidget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.KeyboardUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogFragmentCommonEditBinding
import com.belnevan.mercer.core.extension.setSelectionLast
import com.belnevan.mercer.core.extension.showOrHide

class CommonEditDialogFragment : DialogFragment() {
    private var title = ""
    private var hint = ""
    private var content = ""
    /**
     * Controls the suffix view's visibility; it is applied in onViewCreated, so onShow sets it
     * before calling show().
     */
    private var showEnd = false
    /**
     * Assigned in onCreateView; touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CoreDialogFragmentCommonEditBinding
    private var onCompleteListener: ((DialogFragment, String) -> Unit)? = null
    private var config: ((EditText) -> Unit)? = null

    companion object {
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_HINT = "PARAM_HINT"

        @JvmStatic
        fun newInstance(title: String, hint: String, block: ((DialogFragment, String) -> Unit)? = null): CommonEditDialogFragment {
            val fragment = CommonEditDialogFragment()
            val args = Bundle()
            args.putString(PARAM_TITLE, title)
            args.putString(PARAM_HINT, hint)
            fragment.arguments = args
            fragment.onCompleteListener = block
            return fragment
        }

        @JvmStatic
        fun newInstance(
            title: String,
            hint: String,
            config: ((EditText) -> Unit),
            block: ((DialogFragment, String) -> Unit)? = null,
        ): CommonEditDialogFragment {
            val fragment = CommonEditDialogFragment()
            val args = Bundle()
            args.putString(PARAM_TITLE, title)
            args.putString(PARAM_HINT, hint)
            fragment.arguments = args
            fragment.onCompleteListener = block
            // The configurator is only stored here and is applied to the EditText in
            // onViewCreated.
            fragment.config(config)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to an empty string, so the views never get null text.
            title = it.getString(PARAM_TITLE) ?: ""
            hint = it.getString(PARAM_HINT) ?: ""
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CoreDialogFragmentCommonEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.etContent.hint = hint
        binding.tvLeft.setOnClickListener { dismiss() }
        // Tapping the right button does not dismiss, so the listener decides whether to close the
        // dialog.
        binding.tvRight.setOnClickListener { onCompleteListener?.invoke(this, binding.etContent.text.toString()) }

        binding.suffix.showOrHide(showEnd)
        // Runs after the hint is set, so the configurator can override the hint or other field
        // settings.
        config?.invoke(binding.etContent)
    }

    fun config(block: ((EditText) -> Unit)) {
        config = block
    }

    override fun onStart() {
        super.onStart()

        // Without a dialog window, both the sizing and the text restore below are skipped.
        val win = dialog?.window ?: return
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams = win.attributes
        // Fixed width from a dimension resource, content height, centered on screen.
        val width = resources.getDimension(R.dimen.dp_299).toInt()
        layoutParams.width = width
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        win.attributes = layoutParams

        // content stays "" unless onShow was given an input, which leaves the field empty.
        binding.etContent.setText(content)
        binding.etContent.setSelectionLast()
    }

    /**
     * The FragmentManager showNow commits synchronously, so binding exists by the next line; when
     * the host is already started, the text set here replaces what onStart wrote.
     */
    fun showNow(text: CharSequence?, supportFragmentManager: FragmentManager, tag: String) {
        showNow(supportFragmentManager, tag)
        binding.etContent.setText(text)
        binding.etContent.setSelectionLast()
    }

    override fun dismiss() {
        val focusView = dialog!!.currentFocus
        // EditText is a TextView, so this hides the keyboard when the input field has focus.
        if (focusView is TextView) {
            KeyboardUtils.hideSoftInput(focusView)
        }
        super.dismiss()
    }

    /**
     * input and block only replace earlier values when non-null, but showEnd is always reset to
     * the argument, which defaults to false.
     */
    fun onShow(
        fragmentManager: FragmentManager,
        input: String? = null,
        tag: String? = CommonEditDialogFragment::class.java.canonicalName,
        showEnd: Boolean = false,
        block: ((DialogFragment, String) -> Unit)? = null,
    ) {
        if (input != null) {
            content = input
        }
        if (block != null) {
            onCompleteListener = block
        }
        this.showEnd = showEnd
        // show() commits asynchronously, so content and showEnd are read later in onViewCreated
        // and onStart.
        show(fragmentManager, tag)
    }

}
