/*
 * A bottom-anchored dialog that lets the user toggle discount-scope codes 0, 1 and 2 and reports
 * the choice as sorted DiscountScopeRecord lists. onShow seeds the selection, callback and mode,
 * then shows the fragment; onViewCreated and onResume read that state, so onShow must run first.
 * The selected list is the only shared state: taps edit it, posted tasks repaint icons from it,
 * and both the confirm button and immediate mode pass it through map to the callback.
 */
package com.belnevan.ihk.store.weidget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreDialogDisountScopeBinding
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.support.OnLifecycleSupport
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomDisCountScopeDialog : DialogFragment() {
    /**
     * Codes in tap or seed order; it can hold duplicates when onShow passes them.
     */
    private val selected = mutableListOf<Int>()

    lateinit var binding: StoreDialogDisountScopeBinding

    /**
     * Receives the mapped selection; it defaults to a no-op until onShow sets it.
     */
    private var block: (list: List<DiscountScopeRecord>) -> Unit = {}

    /**
     * When true, the callback fires once at view creation with the current selection, which may be
     * empty; when false, a prompt is shown instead.
     */
    private var immediately = true

    companion object {
        /**
         * Codes 1 and 2 keep their own record, and any other value becomes code 0; for example,
         * [2, 5] gives records with codes 2 and 0.
         */
        fun map(value: List<Int>): List<DiscountScopeRecord> {
            return value.map {
                when (it) {
                    1 -> {
                        DiscountScopeRecord(1, StringUtils.getString(R.string.waimaiziqu))
                    }

                    2 -> {
                        DiscountScopeRecord(2, StringUtils.getString(R.string.waimaipeisong))
                    }

                    else -> {
                        DiscountScopeRecord(0, StringUtils.getString(R.string.tangshi))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StoreDialogDisountScopeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivDoshoku.setOnClickListener {
            renderUIStatus(binding.ivDoshoku, 0)
        }
        binding.ivTakeAway.setOnClickListener {
            renderUIStatus(binding.ivTakeAway, 1)
        }
        binding.ivTakeAwayDelivery.setOnClickListener {
            renderUIStatus(binding.ivTakeAwayDelivery, 2)
        }
        binding.tvConfirm.setOnClickListener {
            // Confirm needs at least one code; with none it only shows a toast and keeps the
            // dialog open.
            if (selected.isEmpty()) {
                ToastUtils.showShort(R.string.please_select_an_adaptation_section)
                return@setOnClickListener
            }
            // The dialog is dismissed before the callback, which gets the records sorted by code,
            // so [2, 0] arrives as 0 then 2.
            dismiss()
            block(map(selected).sortedBy { it.code() })
        }
        if (immediately) block(map(selected).sortedBy { it.code() })
        else {
            binding.scopeTipsTv.visible()
            binding.tipsTv.setText(OnRequireResourceImpl.string(R.string.please_select_an_adaptation_section))
        }

        // In this state the code-0 and code-2 icons get a different image and their tap listeners
        // are replaced with no-ops, so only code 1 can be toggled.
        if (authenticator.isFresh()) {
            binding.ivDoshoku.setImageResource(R.drawable.ic_not_select)
            binding.ivTakeAwayDelivery.setImageResource(R.drawable.ic_not_select)
            binding.ivDoshoku.setOnClickListener {}
            binding.ivTakeAwayDelivery.setOnClickListener {}
        }
        // Posted so it runs after the view is laid out; codes outside 0–2 are skipped here.
        binding.root.post {
            selected.distinct().mapNotNull {
                when (it) {
                    0 -> binding.ivDoshoku
                    1 -> binding.ivTakeAway
                    2 -> binding.ivTakeAwayDelivery
                    else -> null
                }
            }.forEach {
                renderUI(it, true)
            }
        }
    }

    private fun renderUIStatus(view: ImageView, code: Int) {
        // remove drops only the first match, so a code seeded twice still counts as selected after
        // one tap, and its icon stays selected.
        if (selected.contains(code)) {
            selected.remove(code)
        } else {
            selected.add(code)
        }
        renderUI(view, selected.contains(code))
    }

    private fun renderUI(view: ImageView, value: Boolean) {
        if (value) view.setImageResource(R.drawable.ic_selected)
        else view.setImageResource(R.drawable.ic_unselected)
    }

    fun onShow(
        support: OnLifecycleSupport,
        ids: List<Int>? = null,
        immediately: Boolean = true,
        action: (list: List<DiscountScopeRecord>) -> Unit
    ) {
        // A null ids keeps whatever selection the instance already holds; a non-null list replaces
        // it.
        ids?.let {
            selected.clear()
            selected.addAll(ids)
        }
        this.immediately = immediately
        block = action
        // Both branches show the dialog under its class's canonical name as the tag.
        if (KeyboardUtils.isSoftInputVisible(ActivityUtils.getTopActivity())) {
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
            // Give the soft keyboard time to hide before showing the dialog
            support.requireLifecycleScope().launch {
                delay(100)
                show(
                    support.requireSupportFragmentManager(),
                    this@BottomDisCountScopeDialog.javaClass.canonicalName
                )
            }
        } else {
            show(
                support.requireSupportFragmentManager(),
                this@BottomDisCountScopeDialog.javaClass.canonicalName
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Repaints every selected code on each resume; unlike the post in onViewCreated, any code
        // other than 1 or 2 lights the code-0 icon, which matches how map folds such codes to 0.
        requireView().post {
            selected.forEach {
                when (it) {
                    1 -> {
                        renderUI(binding.ivTakeAway, true)
                    }

                    2 -> {
                        renderUI(binding.ivTakeAwayDelivery, true)
                    }

                    else -> {
                        renderUI(binding.ivDoshoku, true)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window gets a transparent background, the full screen width and content height, and
        // sits at the bottom of the screen.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            params.width = resources.displayMetrics.widthPixels
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }
}
