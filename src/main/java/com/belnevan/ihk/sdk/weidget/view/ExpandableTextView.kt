/*
 * Text view that ends text cut off by its line limit with an ellipsis.
 */
package com.belnevan.ihk.sdk.weidget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开的文本：收起时超出的部分以省略号结尾，展开由使用方设置 maxLines
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        // Only takes effect when maxLines or similar limits the text.
        ellipsize = android.text.TextUtils.TruncateAt.END
    }
}
