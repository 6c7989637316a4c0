/*
 * Builds a small popup menu from label and action pairs, drawn as a rounded white card with a
 * triangular arrow on its bottom edge. The companion invoke inflates the layout and sets up the
 * adapter and list styling. It then submits the pairs and measures the root, and sizes the window
 * from that measurement. Last, it links the adapter's dismiss hook back to the window, so clicking
 * a row runs that row's action and then closes the popup.
 */
package com.belnevan.ihk.order.ui.orderStatus.widget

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
import com.belnevan.ihk.order.databinding.OrderPopupwindBottomNavigationBinding
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

class BottomNavigationPopupWindow private constructor(contentView: View, width: Int, height: Int) : PopupWindow(
    contentView, width, height, false
) {
    companion object {
        @JvmStatic
        operator fun invoke(
            context: Context,
            datas: List<Pair<String, () -> Unit>>
        ): BottomNavigationPopupWindow {
            val binding = OrderPopupwindBottomNavigationBinding.inflate(
                LayoutInflater.from(context)
            )

            val adapter = BottomNavigationPopupWindowAdapter()
            binding.rv.adapter = adapter
            // Vertical scrolling is off, so every row is shown. The window size comes from the
            // measured root, which means the whole list has to fit as measured.
            binding.rv.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The top lambda gives the first row no offset and every later row dp_1, so the gaps
            // fall only between rows.
            binding.rv.addItemDecoration(
                DirectionDecoration.vertical(
                    ColorUtils.getColor(R.color.ffe6e6e6),
                    context.resources.getDimension(R.dimen.dp_1),
                    top = { position, _ ->
                        if (position == 0) 0 else context.resources.getDimension(R.dimen.dp_1)
                    })
            )
            // Corners are rounded by dp_5 and the bottom edge carries a dp_10 triangle; false
            // makes the triangle point outward.
            val ssm = ShapeAppearanceModel.builder().setAllCornerSizes(
                context.resources.getDimension(R.dimen.dp_5)
            ).setBottomEdge(object : TriangleEdgeTreatment(
                context.resources.getDimension(R.dimen.dp_10), false
            ) {
                // For an edge of length 200 the center is 100, and 100 / 2 * 3 puts the arrow tip
                // at 150.
                override fun getEdgePath(
                    length: Float,
                    center: Float,
                    interpolation: Float,
                    shapePath: ShapePath
                ) {
                    // Shifts the arrow from the middle to three quarters of the edge
                    super.getEdgePath(length, center / 2 * 3, interpolation, shapePath)
                }
            }).build()
            val md = MaterialShapeDrawable(ssm).apply {
                elevation = context.resources.getDimension(R.dimen.dp_5) * 3
                setTint(ColorUtils.getColor(R.color.white))
                paintStyle = Paint.Style.FILL
                // Forces the drawable to draw its own shadow at three times dp_5 on every API
                // level.
                shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
                initializeElevationOverlay(context)
                setShadowColor(ColorUtils.getColor(R.color.ffe6e6e6))
            }

            (binding.rv.parent as ViewGroup).clipChildren = false
            binding.rv.background = md

            adapter.submitList(datas)
            // measure(0, 0) passes UNSPECIFIED for both sizes, giving the content's natural size.
            // The rows are submitted first so they can be measured.
            binding.root.measure(0, 0)
            val popupWindow = BottomNavigationPopupWindow(
                binding.root,
                binding.root.measuredWidth,
                binding.root.measuredHeight
            )
            popupWindow.isFocusable = true
            // A transparent background lets only the card draw. Together with the focusable and
            // outside touchable settings, a tap outside closes the window.
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popupWindow.isOutsideTouchable = true
            // The adapter exists before the window does, so its dismiss hook is set last and
            // closes over the finished window.
            adapter.onDismiss = {
                popupWindow.dismiss()
            }
            return popupWindow
        }
    }
}
