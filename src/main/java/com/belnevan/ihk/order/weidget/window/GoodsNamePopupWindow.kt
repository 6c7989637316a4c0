/*
 * Builds a drop-down list of goods names as a popup window with a speech-bubble background. The
 * companion `invoke` lets callers write `GoodsNamePopupWindow(context, names, onClick)` in place
 * of the private constructor. It inflates the layout, sets up the RecyclerView with its adapter
 * and decoration, and builds a rounded white background with a triangular arrow on the top edge.
 * It then submits the names and measures the content, and that measured size becomes the window's
 * fixed width and height. Finally it links row taps to dismissing the window and calling
 * `onClick`.
 */
package com.belnevan.ihk.order.weidget.window

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.TriangleEdgeTreatment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.PopupwindGoodsNamesBinding
import com.belnevan.ihk.order.model.GoodNameListItem
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

class GoodsNamePopupWindow private constructor(
    contentView: View,
    width: Int,
    height: Int
) : PopupWindow(
    contentView,
    width,
    height,
    false
) {

    companion object {


        @JvmStatic
        operator fun invoke(
            context: Context,
            names: List<GoodNameListItem>,
            onClick: (String) -> Unit
        ): GoodsNamePopupWindow {
            val binding = PopupwindGoodsNamesBinding.inflate(LayoutInflater.from(context))

            val adapter = GoodsNamePopupWindowAdapter()
            binding.rv.adapter = adapter
            // The anonymous subclass overrides nothing, so the list is laid out as a plain
            // vertical `LinearLayoutManager`.
            binding.rv.layoutManager = object : LinearLayoutManager(context) {
            }
            binding.rv.addItemDecoration(
                DirectionDecoration.vertical(
                    color = ColorUtils.getColor(R.color.ffe6e6e6),
                    border = context.resources.getDimension(R.dimen.dp_1),
                ) { position, _ ->
                    when (position) {
                        // The lambda returns zero for the first row and dp_1 for every later row,
                        // so the first row is handled differently from the rest.
                        0 -> 0
                        else -> context.resources.getDimension(R.dimen.dp_1)
                    }
                }
            )

            val radius = context.resources.getDimension(R.dimen.dp_5)
            val edge = context.resources.getDimension(R.dimen.dp_10)
            val shapeModel = ShapeAppearanceModel
                .builder()
                .setAllCornerSizes(radius)
                .setTopEdge(object : TriangleEdgeTreatment(edge, false) {
                    // Multiplying the center by 1.5 moves the arrow along the edge; for an edge of
                    // length 200, center 100 becomes 150.
                    override fun getEdgePath(
                        length: Float,
                        center: Float,
                        interpolation: Float,
                        shapePath: ShapePath
                    ) {
                        // Places the arrow at three quarters of the top edge
                        super.getEdgePath(length, center / 2 * 3, interpolation, shapePath)
                    }
                }).build()

            val background = MaterialShapeDrawable(shapeModel).apply {
                // With the dp_5 radius, the elevation works out to the pixel size of 15dp.
                elevation = radius * 3
                setTint(ColorUtils.getColor(R.color.white))
                setPaintStyle(Paint.Style.FILL)
                // In ALWAYS mode the drawable renders its own compat shadow, tinted below with the
                // same grey as the row decoration.
                setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
                initializeElevationOverlay(context)
                setShadowColor(ColorUtils.getColor(R.color.ffe6e6e6))
            }

            (binding.content.parent as ViewGroup).clipChildren = false
            // The elevation shadow reaches past the content's bounds, and its parent was set not
            // to clip children so that shadow can show.
            binding.content.background = background

            adapter.submitList(names)

            // Measuring with UNSPECIFIED specs lets the content report its natural size, which is
            // then passed to the constructor as the window's width and height.
            binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            return GoodsNamePopupWindow(
                binding.root,
                binding.root.measuredWidth,
                binding.root.measuredHeight
            ).apply {
                // Focusable plus outside-touchable with a transparent `ColorDrawable` lets a tap
                // outside the window or the back key close it.
                isFocusable = true
                setBackgroundDrawable(ColorDrawable(0))
                isOutsideTouchable = true
                // The window is dismissed before the callback runs, and the callback receives the
                // item's `goodsIdList` string, not the name shown in the row.
                adapter.onClickAction = {
                    dismiss()
                    onClick(it.goodsIdList)
                }
            }
        }


    }

}
