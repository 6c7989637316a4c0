/*
 * Shows a bottom-anchored dialog that lists text choices, with an optional title and a cancel
 * button. onShow fills the shared choices list and the title before showing. initializeView sets
 * up the RecyclerView with the adapter and a divider decoration, and initializeData submits
 * choices to the adapter. A row click runs that item's action with this dialog as receiver, and
 * the default action only dismisses. onStart caps the list height once its layout parameters
 * exist.
 */
package com.belnevan.ihk.core.weidget.dialog.bottomChoose

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogBottomListChooseBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class BottomListChooseDialogFragment(
    private var title: String? = null,
    private var choices: MutableList<ChooseItem> = mutableListOf()

) : ViewBindingDialogFragment<CoreDialogBottomListChooseBinding>(
    gravity = Gravity.BOTTOM
) {

    /**
     * With the dialog as receiver, an action can call dismiss or other DialogFragment members
     * directly. It also gets the clicked view and the adapter position.
     */
    data class ChooseItem(
        val title: String,
        var action: DialogFragment.(View, Int) -> Unit = { _, _ ->
            dismiss()
        }
    )

    /**
     * Lazy, so initializeView creates the adapter on first use and initializeData reuses the same
     * one.
     */
    private val adapter: BottomListChooseAdapter by lazy {
        BottomListChooseAdapter(this)
    }


    override suspend fun CoreDialogBottomListChooseBinding.initializeView() {
        // A null, empty or whitespace-only title hides the header.
        if (title.isNullOrBlank()) {
            tvTitle.isVisible = false
        } else {
            tvTitle.isVisible = true
            tvTitle.text = title
        }
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val paint = Paint().apply {
                style = Paint.Style.FILL
                color = ColorUtils.getColor(R.color.ffeeeeee)
            }
            // Divider thickness in pixels; toInt truncates, so 2.75 px becomes 2.
            val toInt = requireContext().resources.getDimension(R.dimen.dp_1).toInt()
            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                val left: Int
                val right: Int
                // When the list clips to its padding, the dividers are limited to the padded area
                // so they don't draw over the padding.
                if (parent.clipToPadding) {
                    left = parent.paddingLeft
                    right = parent.width - parent.paddingRight
                    canvas.clipRect(
                        left, parent.paddingTop, right,
                        parent.height - parent.paddingBottom
                    )
                } else {
                    left = 0
                    right = parent.width
                }
                for (index in 0 until parent.childCount) {
                    val childAt = parent.getChildAt(index)
                    // The first adapter item gets no divider above it, matching getItemOffsets,
                    // which gives it no top offset.
                    if (parent.getChildAdapterPosition(childAt) == 0) {
                        continue
                    }
                    val top: Int = childAt.top
                    // The divider fills the gap reserved by getItemOffsets, from toInt pixels
                    // above the child's top down to that top.
                    canvas.drawRect(
                        left.toFloat(),
                        (childAt.top - toInt).toFloat(),
                        right.toFloat(),
                        top.toFloat(),
                        paint
                    )
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    return
                }
                // Reserves toInt pixels above every row except the first.
                outRect.set(0, toInt, 0, 0)
            }
        })
    }

    override suspend fun CoreDialogBottomListChooseBinding.initializeEvent() {
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initializeData() {
        // Passes the list that the constructor or onShow filled.
        adapter.submitList(choices)
    }

    fun onShow(
        manager: FragmentManager,
        list: List<ChooseItem>? = null,
        title: String? = null,
        tag: String = "BottomListChooseDialogFragment"
    ) {
        // A null list keeps the current choices; a non-null list replaces them, and an empty one
        // clears them.
        list?.run {
            choices.clear()
            choices.addAll(list)
        }
        // A null title keeps the constructor's title rather than clearing it.
        title?.run {
            this@BottomListChooseDialogFragment.title = this
        }
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        val layoutParams = viewBinding().rv.layoutParams
        // Caps the height at dp_250. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so they
        // pass unchanged; only a fixed height above the cap is reduced.
        layoutParams.height = layoutParams.height.coerceAtMost(dimension(R.dimen.dp_250).toInt())
        viewBinding().rv.layoutParams = layoutParams
    }
}

internal val CHOOSE_ITEM_CALL_BACK = object : DiffUtil.ItemCallback<BottomListChooseDialogFragment.ChooseItem>() {
    // Items count as the same when their titles match, so two choices with equal titles are
    // treated as one entity during diffing.
    override fun areItemsTheSame(oldItem: BottomListChooseDialogFragment.ChooseItem, newItem: BottomListChooseDialogFragment.ChooseItem) =
        oldItem.title == newItem.title

    // Content equality uses the data-class equals, which also compares the action lambdas.
    override fun areContentsTheSame(oldItem: BottomListChooseDialogFragment.ChooseItem, newItem: BottomListChooseDialogFragment.ChooseItem) =
        oldItem == newItem
}
