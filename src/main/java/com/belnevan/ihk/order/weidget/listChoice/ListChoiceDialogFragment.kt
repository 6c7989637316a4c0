/*
 * A dialog shows a list of strings, lets the user pick one, and reports the picked index to a
 * confirm callback, with a second callback for the cancel button. The constructor seeds the title,
 * button texts, colors, callbacks, items and initial selection. onShow can overwrite any of these
 * with its non-null arguments just before calling show. initializeView copies the fields onto the
 * views and wires the buttons, and onStart fixes the window size.
 */
package com.belnevan.ihk.order.weidget.listChoice

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.order.databinding.OrderFragmentListChoiceDialogBinding
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

/**
 * 这是一个弹框fragment,用于在列表中进行选择
 *
 */
class ListChoiceDialogFragment(
    private var title: String? = null,
    contents: List<String>? = null,
    private val selected: Int = -1,
    private var leftColor: Int = ColorUtils.getColor(R.color.ff333333),
    private var rightColor: Int = ColorUtils.getColor(R.color.ffee1c22),
    private var leftText: String = StringUtils.getString(R.string.quxiao),
    private var rightText: String = StringUtils.getString(R.string.queren),
    private var leftAction: ((DialogFragment) -> Unit) = { it.dismiss() },
    private var rightAction: ((DialogFragment, index: Int) -> Unit) = { dialog, _ ->
        dialog.dismiss()
    }
) : ViewBindingDialogFragment<OrderFragmentListChoiceDialogBinding>() {

    // Filled once in init from contents; onShow clears and refills this same list instead of
    // replacing it.
    private val contentList = arrayListOf<String>()
    // The same adapter instance is attached to rv and later asked for the selection, so both sides
    // see one state.
    private val adapter by lazy {
        ListChoiceAdapter()
    }

    init {
        if (contents != null) contentList.addAll(contents)
    }

    override fun initializeData() {
    }

    override suspend fun OrderFragmentListChoiceDialogBinding.initializeView() {
        tvTitle.text = title
        tvLeft.text = leftText
        tvRight.text = rightText
        tvLeft.setTextColor(leftColor)
        tvRight.setTextColor(rightColor)

        tvLeft.setOnClickListener { leftAction.invoke(this@ListChoiceDialogFragment) }
        tvRight.setOnClickListener {
            // Passes whatever index the adapter holds as selected when the button is clicked.
            rightAction.invoke(this@ListChoiceDialogFragment, adapter.selected())
        }

        rv.run {
            adapter = this@ListChoiceDialogFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DirectionDecoration.horizontal(
                    color(R.color.ffebebeb),
                    right = { _, _ -> dimension(R.dimen.dp_0_5).toInt() })
            )
        }

        adapter.submitList(contentList)
        // The initial selection comes only from the constructor, -1 by default, since onShow has
        // no parameter for it.
        adapter.selected(selected)
    }

    override suspend fun OrderFragmentListChoiceDialogBinding.initializeEvent() {
    }

    fun onShow(
        manager: FragmentManager,
        title: String? = null,
        contents: List<String>? = null,
        leftColor: Int? = null,
        rightColor: Int? = null,
        leftText: String? = null,
        rightText: String? = null,
        leftAction: ((DialogFragment) -> Unit)? = null,
        rightAction: ((DialogFragment, index: Int) -> Unit)? = null,
        tag: String = javaClass.simpleName
    ) {
        // A null argument leaves the earlier value, so repeated calls keep whatever was last set.
        if (title != null) this.title = title
        if (contents != null) {
            contentList.clear()
            contentList.addAll(contents)
        }
        if (leftText != null) this.leftText = leftText
        if (rightText != null) this.rightText = rightText
        if (leftColor != null) this.leftColor = leftColor
        if (rightColor != null) this.rightColor = rightColor
        if (leftAction != null) this.leftAction = leftAction
        if (rightAction != null) this.rightAction = rightAction
        show(manager, tag)
    }

    override fun onStart() {
        super.onStart()

        // With no dialog or window there is nothing to size, so it returns early.
        val attributes = dialog?.window?.attributes ?: return
        // Sets a fixed width and height from dimension resources in place of the layout's own
        // size.
        attributes.width = dimension(R.dimen.dp_300).toInt()
        attributes.height = dimension(R.dimen.dp_400).toInt()
        dialog?.window?.attributes = attributes
    }
}
