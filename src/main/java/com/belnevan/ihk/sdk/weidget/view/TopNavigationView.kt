/*
 * A custom top bar that inflates its own layout with a left image, a center title, and a right
 * slot showing an image, a text or nothing. The constructor reads XML attributes into backing
 * fields, recycles the TypedArray, then sends each value through the public setters, so XML and
 * code take the same path. Only toggleContentStyle, driven by the RIGHT_STYLE_* constants, decides
 * which right view is visible. On attach, the view fixes its height, colors the front activity's
 * status bar, moves itself below that bar and may add a default back action; the background
 * setters also re-sync the status bar color.
 */
package com.belnevan.ihk.sdk.weidget.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.WeidgetTopNavigationViewBinding

/**
 * 自定义 TopNavigation
 */
class TopNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Values for the right_style attribute and toggleContentStyle; any value other than TEXT or
     * IMAGE hides both right views, exactly as NONE does.
     */
    companion object {
        /**
         * 无
         */
        const val RIGHT_STYLE_NONE: Int = 0x00

        /**
         * 文字
         */
        const val RIGHT_STYLE_TEXT: Int = 0x01

        /**
         * 图片
         */
        const val RIGHT_STYLE_IMAGE: Int = 0x02
    }


    /**
     * Backing fields hold what the setters last applied to the child views; init fills them before
     * any view is touched.
     */
    private var mCenterText: String? = null

    private var mRightText: String? = null
    private var mRightTextColor: Int = 0
    private var mRightTextBackground: Drawable? = null
    private var mContentStyle = 0


    /**
     * Lazy, so the layout is inflated on first access, which happens inside init through the
     * setters; passing this view as parent places the inflated children under it.
     */
    @delegate:SuppressLint("InflateParams")
    private val binding: WeidgetTopNavigationViewBinding by lazy {
        WeidgetTopNavigationViewBinding.inflate(
            LayoutInflater.from(context),
            this@TopNavigationView
        )
    }

    private lateinit var mLeftSrc: Drawable
    private var mLeftSrcTint: Int? = null
    private var mCenterTextColor: Int = 0
    private var mRightSrc: Drawable? = null

    init {
        // Every attribute is read while the array is open; after recycle below, nothing may read
        // from it.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TopNavigationView,
                defStyle,
                0
            )

        mContentStyle =
            typedArray.getInt(
                R.styleable.TopNavigationView_right_style,
                RIGHT_STYLE_NONE
            )

        // Falls back to the bundled left-arrow mipmap when leftSrc is absent; the non-null
        // assertion throws if that resource can't be loaded.
        mLeftSrc = typedArray.getDrawable(R.styleable.TopNavigationView_leftSrc)
            ?: ResourcesCompat.getDrawable(resources, R.mipmap.ic_arrow_left, null)!!

        mCenterText = typedArray.getString(R.styleable.TopNavigationView_centerText)
        // Center text, right text and left tint all default to color_333333 when their attribute
        // is missing.
        mCenterTextColor = typedArray.getColor(
            R.styleable.TopNavigationView_centerTextColor,
            ResourcesCompat.getColor(resources, R.color.color_333333, null)
        )

        // Stays null when unset; the setters accept null and clear the image or background.
        mRightSrc = typedArray.getDrawable(R.styleable.TopNavigationView_rightSrc)

        mRightText = typedArray.getString(R.styleable.TopNavigationView_rightText)
        mRightTextColor = typedArray.getColor(
            R.styleable.TopNavigationView_rightTextColor,
            ResourcesCompat.getColor(resources, R.color.color_333333, null)
        )

        mRightTextBackground = typedArray.getDrawable(
            R.styleable.TopNavigationView_rightTextBackground
        )

        // The tint goes straight from the array to the setter, which also stores it; this is the
        // first binding access, so the layout is inflated here.
        setLeftDrawableTint(
            typedArray.getColor(
                R.styleable.TopNavigationView_leftSrcTint,
                ResourcesCompat.getColor(resources, R.color.color_333333, null)
            )
        )


        typedArray.recycle()
        // The style is applied first; the setters after it only fill content and never change
        // visibility, so a rightSrc given with style TEXT stays hidden.
        toggleContentStyle(mContentStyle)
        setLeftDrawable(mLeftSrc)
        setCenterText(mCenterText)
        setCenterTextColor(mCenterTextColor)
        setRightDrawable(mRightSrc)
        setRightText(mRightText)
        setRightTextColor(mRightTextColor)
        setRightTextBackground(mRightTextBackground)
    }

    /**
     * 设置右侧文字的背景Drawable
     * @param background Drawable?
     */
    fun setRightTextBackground(background: Drawable?) {
        if (mRightTextBackground != background) {
            mRightTextBackground = background
        }
        // The view is updated on every call, even when the stored value is unchanged, so calling
        // again re-applies the background.
        binding.tvRight.background = background
    }

    /**
     * 设置右侧文字颜色
     * @param mRightTextColor Int
     */
    fun setRightTextColor(mRightTextColor: Int) {
        if (this.mRightTextColor != mRightTextColor) {
            this.mRightTextColor = mRightTextColor
        }
        binding.tvRight.setTextColor(mRightTextColor)
    }

    /**
     * 设置中间文字颜色
     * @param mCenterTextColor Int
     */
    fun setCenterTextColor(mCenterTextColor: Int) {
        if (this.mCenterTextColor != mCenterTextColor) {
            this.mCenterTextColor = mCenterTextColor
        }
        binding.tvCenter.setTextColor(mCenterTextColor)
    }

    /**
     * 设置左侧图标
     * @param drawable Drawable
     */
    fun setLeftDrawable(drawable: Drawable) {
        if (mLeftSrc != drawable) {
            mLeftSrc = drawable
        }
        binding.ivLeft.setImageDrawable(drawable)
    }

    /**
     * 设置左侧图标Tint
     * @param i Int
     */
    fun setLeftDrawableTint(@ColorInt i: Int) {
        mLeftSrcTint = i
        // ColorStateList.valueOf gives a single color for every state, so pressed or disabled
        // states keep the same tint.
        binding.ivLeft.imageTintList = ColorStateList.valueOf(i)
    }

    /**
     * 设置中间文字
     * @param text String?
     */
    fun setCenterText(text: String?) {
        if (mCenterText != text) {
            mCenterText = text
        }
        binding.tvCenter.text = text
    }

    /**
     * 设置右侧图标Drawable
     * @param drawable Drawable?
     */
    fun setRightDrawable(drawable: Drawable?) {
        if (mRightSrc != drawable) {
            mRightSrc = drawable
        }
        binding.ivRight.setImageDrawable(drawable)
    }

    /**
     * 设置右侧文字
     * @param text String?
     */
    fun setRightText(text: String?) {
        if (mRightText != text) {
            mRightText = text
        }
        binding.tvRight.text = text
    }


    /**
     * Each background override re-syncs the status bar color with the new background.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        updateStatusBarColor()
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        super.setBackgroundColor(color)
        updateStatusBarColor()
    }

    override fun setBackgroundResource(@DrawableRes resid: Int) {
        super.setBackgroundResource(resid)
        updateStatusBarColor()
    }

    private fun updateStatusBarColor() {
        // Only a plain ColorDrawable background is copied, and only when the context is itself an
        // Activity; posting defers the status bar change to the view's message queue.
        if (!isInEditMode && background is ColorDrawable && context is Activity) {
            val color = (background as ColorDrawable).color
            post { BarUtils.setStatusBarColor(context as Activity, color) }
        }
        // Posted on every background change, whatever the background type.
        post { elevation = resources.getDimension(R.dimen.dp_5) }

    }

    /**
     * 切换右侧内容样式
     * @param style Int
     */
    fun toggleContentStyle(style: Int) {
        // Example: toggleContentStyle(RIGHT_STYLE_TEXT) sets ivRight GONE and tvRight VISIBLE, and
        // records 0x01 as the current style.
        mContentStyle = style
        when (style) {
            RIGHT_STYLE_IMAGE -> {
                binding.ivRight.visibility = VISIBLE
                binding.tvRight.visibility = GONE
            }
            RIGHT_STYLE_TEXT -> {
                binding.ivRight.visibility = GONE
                binding.tvRight.visibility = VISIBLE
            }
            else -> {
                binding.ivRight.visibility = GONE
                binding.tvRight.visibility = GONE
            }
        }
    }


    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forces the bar height to dp_42 on each attach; the cast throws if the root's layout
        // params are not MarginLayoutParams.
        val mLayoutParams = (binding.root.layoutParams as MarginLayoutParams)
        mLayoutParams.height = resources.getDimension(R.dimen.dp_42).toInt()
        binding.root.layoutParams = mLayoutParams

        if (!isInEditMode) {
            // Uses the front activity from ActivityUtils rather than the view's context, so status
            // bar changes and the back action target whichever activity is on top at attach time.
            val topActivity = ActivityUtils.getTopActivity()
            BarUtils.setStatusBarVisibility(topActivity, true)
            // Light mode is requested each time, whatever the background color.
            BarUtils.setStatusBarLightMode(topActivity, true)
            if (background is ColorDrawable) {
                BarUtils.setStatusBarColor(
                    topActivity,
                    (background as ColorDrawable).color
                )
            } else {
                BarUtils.setStatusBarColor(
                    topActivity,
                    ColorUtils.getColor(R.color.white)
                )
            }

            // Adds a top margin equal to the status bar height; it runs on every attach, not only
            // the first.
            BarUtils.addMarginTopEqualStatusBarHeight(this)

            // Default back action, only if the caller set no listener of its own
            post {
                // Because this check is posted, a listener set later in the same message as the
                // attach is seen here and left in place.
                if (!binding.ivLeft.hasOnClickListeners()) {
                    binding.ivLeft.setOnClickListener {
                        topActivity.finish()
                    }
                }
            }
        }
    }


    /**
     * 设置左侧按钮点击事件
     * @param listener OnClickListener
     */
    fun setOnLeftClickListener(listener: OnClickListener) {
        binding.ivLeft.setOnClickListener(listener)
    }

    /**
     * Like the listener form, this replaces any earlier listener, including the default back
     * action.
     */
    fun setOnLeftClickListener(action: (View) -> Unit) {
        binding.ivLeft.setOnClickListener {
            action(it)
        }
    }

    /**
     * 设置右侧文字点击事件
     * @param listener OnClickListener
     */
    fun setOnRightTextClickListener(listener: OnClickListener) {
        binding.tvRight.setOnClickListener(listener)
    }

    fun setOnRightTextClickListener(action: (View) -> Unit) {
        binding.tvRight.setOnClickListener {
            action(it)
        }
    }

    /**
     * 设置右侧图片点击事件
     * @param listener OnClickListener
     */
    fun setOnRightImageClickListener(listener: OnClickListener) {
        binding.ivRight.setOnClickListener(listener)
    }

    fun setOnRightImageClickListener(action: (View) -> Unit) {
        binding.ivRight.setOnClickListener {
            action(it)
        }
    }


    /**
     * Runs the block with tvRight as receiver for settings that have no setter here; visibility
     * changed this way does not update mContentStyle.
     */
    fun applyRightTextView(action: TextView.() -> Unit) {
        action(binding.tvRight)
    }

    fun applyRightImageView(action: ImageView.() -> Unit) {
        action(binding.ivRight)
    }

    fun setRightTextIsEnabled(b: Boolean) {
        binding.tvRight.isEnabled = b
    }

    fun setRightImageIsEnabled(b: Boolean) {
        binding.ivRight.isEnabled = b
    }

    /**
     * Enables or disables both right views, whichever one the current style shows.
     */
    fun setRightIsEnabled(b: Boolean) {
        setRightTextIsEnabled(b)
        setRightImageIsEnabled(b)
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and affects only the left image, not its click
     * listener.
     */
    fun setLeftVisibility(visibility: Int) {
        this.binding.ivLeft.visibility = visibility
    }
}
