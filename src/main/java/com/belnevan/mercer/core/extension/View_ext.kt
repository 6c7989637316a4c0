/*
 * Extension helpers for Android views: keyboard control, visibility, layout sizing, image loading
 * through Glide, click debouncing, button enabling tied to input fields, tab setup and a Flow of
 * text edits. Most helpers act alone on the view they extend. singleClick relies on
 * setLastClickTime and getLastClickTime, which share a per-view tag. The enable-state helpers rely
 * on string() through isNotEmptyContent, so text made only of whitespace counts as empty.
 */
package com.belnevan.mercer.core.extension

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.belnevan.mercer.core.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 拉起键盘
 */
fun View.showSoftInput() {
    // Focus comes first so the input method has a focused view to attach to.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 收起键盘
 */
fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.setSelectionLast() {
    // Posting defers the cursor move until after pending work such as a setText, then places it
    // after the final character.
    post { setSelection(text.length) }
}

fun TextView.string(): String = text.toString().trim()

fun TextView.stringNullable(): String?{
    return text?.toString()?.trim()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

inline fun View.showOrHide(isShow: Boolean) {
    if (isShow) {
        visible()
    } else {
        // GONE also removes the space the view takes, unlike INVISIBLE.
        gone()
    }
}

fun View.setHeight(actionBarHeight: Int) {
    // The cast only succeeds when the parent is a LinearLayout; any other parent type throws
    // ClassCastException.
    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
    layoutParams.height = actionBarHeight
    this.layoutParams = layoutParams
}

inline fun ViewPager2.onPageChangeCallBack(
    crossinline onPageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ -> },
    crossinline onPageScrollStateChanged: (state: Int) -> Unit = {},
    crossinline onPageSelected: (position: Int) -> Unit = {}
) {
    // Each call registers a new callback and nothing here unregisters it, so calling twice fires
    // every handler twice; unset handlers default to no-ops.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged.invoke(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }

    })
}

inline fun TabLayout.onTabSelectCallBack(
    crossinline onTabUnselected: (tab: TabLayout.Tab?) -> Unit = {},
    crossinline onTabReselected: (tab: TabLayout.Tab?) -> Unit = {},
    crossinline onTabSelected: (tab: TabLayout.Tab?) -> Unit = {}
) {
    // As with the pager helper, each call adds another listener rather than replacing one.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            onTabReselected.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            onTabUnselected.invoke(tab)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabSelected.invoke(tab)

        }
    })
}

fun ImageView.loadPicture(
    url: String,
    isCircle: Boolean = false,
    placeholder: Int = R.drawable.ic_goods_placeholder,
) {
    // The memory cache is skipped, so each load goes at least to the disk cache, which stores the
    // decoded and transformed resource; the placeholder doubles as the error image.
    Glide.with(this)
        .load(url)
        .placeholder(placeholder)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(placeholder)
        .apply {
            // Circle cropping is added only when requested; otherwise the image keeps its loaded
            // shape.
            if (isCircle) {
                apply(RequestOptions().transform(CircleCrop()))
            }
        }
        .into(this)
}

fun ImageView.loadPicture(
    uri: Uri,
    isCircle: Boolean = false,
    placeholder: Int = R.drawable.ic_goods_placeholder,
) {
    // Same pipeline as the String overload, with a Uri source.
    Glide.with(this)
        .load(uri)
        .placeholder(placeholder)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(placeholder)
        .apply {
            if (isCircle) {
                apply(RequestOptions().transform(CircleCrop()))
            }
        }
        .into(this)
}

fun ImageView.loadCirclePicture(uri: Uri) {
    loadPicture(uri, true)
}

fun ImageView.loadCirclePicture(url: String) {
    loadPicture(url, true)
}

/**
 * View点击增加延时默认值
 */
fun View.singleClick(duration: Long = 500, action: (v: View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // Example with duration 500: clicks at 1000, 1300 and 1600 ms run, are ignored, and
            // run, because an ignored click does not update the stored time and the gap is
            // measured from the last accepted click.
            val now = System.currentTimeMillis()
            //两次点击时间差超过duration则执行点击事件
            if (now - getLastClickTime() > duration) {
                setLastClickTime(now);//每次将点击时间记录下来
                action(v)
            }
        }
    })
}

fun <T : View> T.setLastClickTime(value: Long) {
    // The tag key is derived from the view id, so each view keeps its own timestamp.
    setTag(id - 0x2021, value)
}

fun <T : View> T.getLastClickTime(): Long {
    // A missing tag or a non-Long value reads as 0, so the first click passes.
    return getTag(id - 0x2021)?.let {
        if (it is Long) {
            it
        } else {
            0L
        }
    } ?: 0L
}

fun TextView.isNotEmptyContent() = string().isNotEmpty()

/**
 * 根据额外条件及所有输入框是否非空 修改view的可用状态
 */
fun View.enableStateBindToEditText(views: Array<EditText>, extraCondition: (() -> Boolean)? = null) {
    val watcher = SimpleTextWatcher {
        // A null extraCondition counts as true; for example, with two fields where one holds only
        // spaces, the view becomes disabled.
        isEnabled = (extraCondition?.invoke() ?: true) && views.all { it.isNotEmptyContent() }
    }
    views.forEach {
        it.removeTextChangedListener(watcher)
        it.addTextChangedListener(watcher)
    }
    //拿默认的结果
    watcher.afterTextChanged(null)
}

/**
 * 添加textWatch 去修改view的状态
 * @see enableStateBindToEditText
 * 这里只关注 edittext的非空跟否
 */
fun View.enableStateBindToEditText(vararg views: EditText) {
    val watcher = SimpleTextWatcher {
        // Same rule as the array overload, without an extra condition.
        isEnabled = views.all { it.isNotEmptyContent() }
    }
    views.forEach {
        it.removeTextChangedListener(watcher)
        it.addTextChangedListener(watcher)
    }
    //拿默认的结果
    watcher.afterTextChanged(null)

}

fun TabLayout.Tab.create(text: String, clearPadding: Boolean = false) {
    this.text = text
    //取消长按显示 toast
    view.isLongClickable = false
    // Tooltips exist only from API 26, so the null reset is guarded; on older versions only the
    // long-click flag is cleared.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        view.tooltipText = null
    }
    if (clearPadding) {
        view.setPadding(0, 0, 0, 0)
    }
}

fun TabLayout.compatHeight() {
    // Posting waits until the layout is attached so that layoutParams is set before its height is
    // changed.
    post {
        val textSize = resources.getDimension(R.dimen.sp_14) //获取文字字号
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.isFakeBoldText = true
        textPaint.textSize = textSize
        //文字高度
        val baseLine = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        //总高度
        val height = baseLine + resources.getDimension(R.dimen.dp_12)

        val layoutParams = layoutParams
        layoutParams.height = height.toInt()
        this.layoutParams = layoutParams
    }

}

inline fun <D, reified V : View> TabLayout.createCustomView(
    dataList: List<D>, @LayoutRes layoutId: Int,
    onInitCustomView: (D, V) -> Unit
) {
    dataList.forEach {
        // A null inflate result returns from the whole function, since the lambda is inlined, so
        // later items get no tab.
        val customView = View.inflate(context, layoutId, null)
            ?: return

        // The reified cast throws if the layout root is not a V; the caller's setup runs before
        // the tab is added.
        onInitCustomView.invoke(it, customView as V)
        val tab: TabLayout.Tab = this.newTab()
        tab.customView = customView
        this.addTab(tab)
    }

}


fun EditText.textChangeFlow(): Flow<String?> {
    // Each collector registers its own watcher, and awaitClose removes it when collection is
    // cancelled.
    return callbackFlow<String?> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Values are sent as text changes, and null is sent when the sequence is null; if
                // the default channel buffer is full, trySend fails and that value is dropped.
                this@callbackFlow.trySend(s?.toString())
            }
        }
        this@textChangeFlow.addTextChangedListener(listener)
        awaitClose { this@textChangeFlow.removeTextChangedListener(listener) }
    }
}

fun TextView.setBackgroundAndTextColor(resId: Int, textColor: Int, text: String = "") {
    setBackgroundResource(resId)
    setTextColor(textColor)
    // The text defaults to an empty string, so omitting it clears any existing text.
    setText(text)
}

fun TextView.setBackgroundColorAndTextColor(backgroundColor: Int, textColor: Int, text: String = "") {
    setBackgroundColor(backgroundColor)
    setTextColor(textColor)
    setText(text)
}

fun TextView.margins(
    left: Int,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    val params = layoutParams

    // Only LinearLayout and ConstraintLayout parameters are changed; other layout types are left
    // as they are.
    if (params is LinearLayout.LayoutParams) {
        params.setMargins(left, top, right, bottom)
        // Assigning the parameters back makes the new margins take effect.
        layoutParams = params
    }
    if(params is ConstraintLayout.LayoutParams) {
        params.setMargins(left, top, right, bottom)
        layoutParams = params
    }
}
