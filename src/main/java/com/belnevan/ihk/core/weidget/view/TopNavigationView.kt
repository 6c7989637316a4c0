/*
 * A top navigation bar built on ConstraintLayout, with a left image, a center title, a right text
 * and a right image. Construction reads the XML attributes once: tints and paddings are applied at
 * once, and the other values go through the same public setters that callers use later. The
 * right-side style decides whether the text, the image or neither is shown. Background changes and
 * window attachment push the bar's color to the status bar. Attachment also fixes the height, adds
 * a top margin equal to the status bar height, and may install a default back action.
 */
package com.belnevan.ihk.core.weidget.view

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreWeidgetTopNavigationViewBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick

class TopNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated into this view on first access. That access happens inside init(), so the child
     * views exist before any outside caller can reach a setter.
     */
    private val binding: CoreWeidgetTopNavigationViewBinding by lazy {
        CoreWeidgetTopNavigationViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Holds one of the companion constants. Any other value hides both right-hand views in
     * toggleContentStyle.
     */
    private var mContentStyle: Int = RIGHT_STYLE_NONE
    /**
     * Always assigned in init() before it is read, either from the layout attribute or from the
     * v_top_back default.
     */
    private lateinit var mLeftSrc: Drawable
    private var mCenterText: String? = null
    /**
     * Stays 0 until init() calls setCenterTextColor with the resolved attribute or default color.
     */
    private var mCenterTextColor: Int = 0
    private var mRightSrc: Drawable? = null
    private var mRightSrcTint: Int? = null
    private var mRightText: String? = null
    private var mLeftSrcTint: Int? = null
    private var mRightTextColor: Int = 0
    private var mRightTextBackground: Drawable? = null
    private var leftVisibility = View.VISIBLE
    private val paging = mutableListOf<Float>()

    init {
        init(attrs, defStyle)
    }

    /**
     * Tints and paddings are applied while the array is still open. Texts, colors, drawables and
     * the style are first stored in fields and then applied after recycle().
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val typsArray =
            context.obtainStyledAttributes(attrs, R.styleable.TopNavigationView, defStyle, 0)
        mContentStyle = typsArray.getInt(R.styleable.TopNavigationView_right_style, RIGHT_STYLE_NONE)
        // The non-null assertion throws if there is no leftSrc attribute and the v_top_back
        // drawable cannot be loaded.
        mLeftSrc = typsArray.getDrawable(R.styleable.TopNavigationView_leftSrc)
            ?: ResourcesCompat.getDrawable(resources, R.drawable.v_top_back, null)!!
        mCenterText = typsArray.getString(R.styleable.TopNavigationView_centerText)
        // Kept in a local rather than a field, because setCenterTextColor stores it when it is
        // applied below.
        val centerTextColor = typsArray.getColor(
            R.styleable.TopNavigationView_centerTextColor, ResourcesCompat.getColor(
                resources, R.color.color_333333, null
            )
        )

        mRightSrc = typsArray.getDrawable(R.styleable.TopNavigationView_rightSrc)
        // A tint is set only when the attribute is present, so without it the drawable keeps its
        // own colors.
        if (typsArray.hasValue(R.styleable.TopNavigationView_rightSrcTint)){
            setRightDrawableTint(typsArray.getColor(R.styleable.TopNavigationView_rightSrcTint, ResourcesCompat.getColor(
                resources, R.color.color_333333, null
            )))
        }
        mRightText = typsArray.getString(R.styleable.TopNavigationView_rightText)
        mRightTextColor = typsArray.getColor(
            R.styleable.TopNavigationView_rightTextColor, ResourcesCompat.getColor(
                resources, R.color.color_333333, null
            )
        )

        if (typsArray.hasValue(R.styleable.TopNavigationView_leftSrcTint)){
            setLeftDrawableTint(typsArray.getColor(R.styleable.TopNavigationView_leftSrcTint, ResourcesCompat.getColor(
                resources, R.color.color_333333, null
            )))
        }

        mRightTextBackground = typsArray.getDrawable(R.styleable.TopNavigationView_rightTextBackground)

        // The integer goes straight to View visibility, so the attribute values must be View's
        // visibility constants.
        leftVisibility = typsArray.getInt(R.styleable.TopNavigationView_leftVisibility, View.VISIBLE)
        setLeftVisibility(leftVisibility)

        // Null means "keep the view's current padding". The shorthand attribute sets both axes
        // first, and the axis attributes then override it. For example, rightTextPadding=8px with
        // rightTextPaddingVertical=4px gives 8px left/right and 4px top/bottom.
        var rightTextPaddingHorizontal: Float? = null
        var rightTextPaddingVertical: Float? = null

        if (typsArray.hasValue(R.styleable.TopNavigationView_rightTextPadding)) {
            val padding =
                typsArray.getDimension(R.styleable.TopNavigationView_rightTextPadding, 0f)
            rightTextPaddingHorizontal = padding
            rightTextPaddingVertical = padding
        }

        if (typsArray.hasValue(R.styleable.TopNavigationView_rightTextPaddingHorizontal)) {
            rightTextPaddingHorizontal =
                typsArray.getDimension(R.styleable.TopNavigationView_rightTextPaddingHorizontal, 0f)
        }
        if (typsArray.hasValue(R.styleable.TopNavigationView_rightTextPaddingVertical)) {
            rightTextPaddingVertical =
                typsArray.getDimension(R.styleable.TopNavigationView_rightTextPaddingVertical, 0f)
        }

        // toInt truncates the pixel dimension, so 10.7px becomes 10.
        setRightTextPadding(
            rightTextPaddingHorizontal?.toInt(),
            rightTextPaddingVertical?.toInt()
        )

        var rightSrcPaddingLeft: Float? = null
        var rightSrcPaddingTop: Float? = null
        var rightSrcPaddingRight: Float? = null
        var rightSrcPaddingBottom: Float? = null

        // Same pattern on four sides: the shorthand fills every side, then each side attribute
        // overrides its own side.
        if (typsArray.hasValue(R.styleable.TopNavigationView_rightSrcPadding)) {
            val padding = typsArray.getDimension(R.styleable.TopNavigationView_rightSrcPadding, 0f)
            rightSrcPaddingLeft = padding
            rightSrcPaddingTop = padding
            rightSrcPaddingRight = padding
            rightSrcPaddingBottom = padding
        }

        if (typsArray.hasValue(R.styleable.TopNavigationView_rightSrcPaddingLeft)) {
            rightSrcPaddingLeft =
                typsArray.getDimension(R.styleable.TopNavigationView_rightSrcPaddingLeft, 0f)

        }
        if (typsArray.hasValue(R.styleable.TopNavigationView_rightSrcPaddingTop)) {
            rightSrcPaddingTop =
                typsArray.getDimension(R.styleable.TopNavigationView_rightSrcPaddingTop, 0f)
        }
        if (typsArray.hasValue(R.styleable.TopNavigationView_rightSrcPaddingRight)) {
            rightSrcPaddingRight =
                typsArray.getDimension(R.styleable.TopNavigationView_rightSrcPaddingRight, 0f)
        }
        if (typsArray.hasValue(R.styleable.TopNavigationView_rightSrcPaddingBottom)) {
            rightSrcPaddingBottom =
                typsArray.getDimension(R.styleable.TopNavigationView_rightSrcPaddingBottom, 0f)
        }

        setRightImagePadding(
            rightSrcPaddingLeft?.toInt(),
            rightSrcPaddingTop?.toInt(),
            rightSrcPaddingRight?.toInt(),
            rightSrcPaddingBottom?.toInt()
        )


        // 属性设置完毕回收内存
        typsArray.recycle()

        // The style is set first and only toggles visibility. The setters that follow fill in
        // content but never change which right view is shown.
        toggleContentStyle(mContentStyle)
        setLeftDrawable(mLeftSrc)
        setCenterText(mCenterText)
        setCenterTextColor(centerTextColor)

        setRightDrawable(mRightSrc)
        setRightText(mRightText)
        setRightTextColor(mRightTextColor)
        setRightTextBackground(mRightTextBackground)
    }

    /**
     * 按钮的背景图片
     */
    fun setRightTextBackground(background: Drawable?) {
        // The Drawable overload records the value in mRightTextBackground. The resource-id
        // overload below sets the view only, so the field can disagree with what is shown
        // afterwards.
        if (mRightTextBackground != background) {
            mRightTextBackground = background
        }
        binding.tvRight.background = background
    }

    fun setRightTextBackground(background: Int) {
        binding.tvRight.setBackgroundResource(background)
    }

    /**
     * 按钮字体颜色
     */
    fun setRightTextColor(resourceId: Int) {
        // The value is passed to setTextColor(Int), which takes an ARGB color, so callers must
        // pass a resolved color rather than a resource reference.
        if (mRightTextColor != resourceId) {
            mRightTextColor = resourceId
        }
        binding.tvRight.setTextColor(mRightTextColor)
    }

    fun setCenterTextColor(color: Int) {
        if (mCenterTextColor != color) {
            mCenterTextColor = color
        }
        binding.tvCenter.setTextColor(mCenterTextColor)
    }

    /**
     * 左侧图标
     */
    fun setLeftDrawable(left: Drawable) {
        if (mLeftSrc != left) {
            mLeftSrc = left
        }
        binding.ivLeft.setImageDrawable(mLeftSrc)
    }

    fun setLeftDrawableTint(color : Int){
        mLeftSrcTint = color
        // ColorStateList.valueOf gives one tint for every state. The assertion cannot fail because
        // the field was assigned on the line above.
        binding.ivLeft.imageTintList = ColorStateList.valueOf(mLeftSrcTint!!)
    }

    fun setRightDrawableTint(color: Int){
        mRightSrcTint = color
        binding.ivRight.imageTintList = ColorStateList.valueOf(mRightSrcTint!!)
    }

    fun setCenterText(text: String?) {
        if (mCenterText != text) {
            mCenterText = text
        }
        binding.tvCenter.text = mCenterText
    }

    fun setRightDrawable(right: Drawable?) {
        if (mRightSrc != right) {
            mRightSrc = right
        }
        binding.ivRight.setImageDrawable(mRightSrc)
    }

    /**
     * The block runs after the text is set and receives tvRight for further configuration. The
     * default block does nothing.
     */
    fun setRightText(text: String?, block: (TextView) -> Unit = {}) {
        if (mRightText != text) {
            mRightText = text
        }
        binding.tvRight.text = mRightText
        block(binding.tvRight)
    }

    fun hideRightTv() {
        binding.tvRight.gone()
    }

    fun hideLeftIv() {
        binding.ivLeft.gone()
    }

    fun rightTvTag(): Any? {
        return binding.tvRight.tag
    }

    /**
     * A null axis keeps the view's existing padding, and two nulls return without any change. For
     * example, (12, null) sets left/right to 12 and leaves top/bottom as they were.
     */
    fun setRightTextPadding(paddingHorizontal: Int?, paddingVertical: Int?) {
        if (paddingHorizontal == null && paddingVertical == null) {
            return
        }
        binding.tvRight.setPadding(
            paddingHorizontal ?: binding.tvRight.paddingLeft,
            paddingVertical ?: binding.tvRight.paddingTop,
            paddingHorizontal ?: binding.tvRight.paddingRight,
            paddingVertical ?: binding.tvRight.paddingBottom
        )
    }

    /**
     * Same keep-if-null rule per side. It is private and only init() calls it.
     */
    private fun setRightImagePadding(
        paddingLeft: Int?,
        paddingTop: Int?,
        paddingRight: Int?,
        paddingBottom: Int?
    ) {
        if (paddingLeft == null && paddingTop == null && paddingRight == null && paddingBottom == null) {
            return
        }

        binding.ivRight.setPadding(
            paddingLeft ?: binding.ivRight.paddingLeft,
            paddingTop ?: binding.ivRight.paddingTop,
            paddingRight ?: binding.ivRight.paddingRight,
            paddingBottom ?: binding.ivRight.paddingBottom,
        )
    }

    /**
     * Each of the three background overrides re-syncs the status bar color after the superclass
     * has stored the new background.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        updateStatusBarColor()
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        updateStatusBarColor()
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        updateStatusBarColor()
    }

    /**
     * Only a ColorDrawable background yields a color. Other drawables leave the status bar as it
     * is. The context must itself be an Activity, and the color is applied later through post on
     * the view's message queue.
     */
    private fun updateStatusBarColor() {
        if (isInEditMode) {
            return
        }
        if (background is ColorDrawable && context is Activity) {
            background.let {
                val color = (it as ColorDrawable).color
                post { BarUtils.setStatusBarColor(context as Activity, color) }
            }
        }
    }

    /**
     *  切换布局内容风格
     */
    fun toggleContentStyle(style: Int) {
        // Changes only visibility. Calls to rightVisibility or rightIvVisibility made earlier are
        // overridden by whichever style is applied last.
        mContentStyle = style
        when (style) {
            RIGHT_STYLE_TEXT -> {
                binding.ivRight.visibility = GONE
                binding.tvRight.visibility = VISIBLE
            }
            RIGHT_STYLE_IMAGE -> {
                binding.ivRight.visibility = VISIBLE
                binding.tvRight.visibility = GONE
            }
            else -> {
                binding.ivRight.visibility = GONE
                binding.tvRight.visibility = GONE
            }
        }
    }

    /**
     * Runs on every attach and forces the binding root's height to dp_42, whatever the layout
     * declared.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutParams = binding.root.layoutParams as MarginLayoutParams
        layoutParams.height = resources.getDimension(R.dimen.dp_42).toInt()
        binding.root.layoutParams = layoutParams

        if (isInEditMode) {
            return
        }

        // The status bar calls target the activity that ActivityUtils reports on top, not this
        // view's context. Light mode is requested, and a non-ColorDrawable background falls back
        // to a white status bar.
        val activity = ActivityUtils.getTopActivity()
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.setStatusBarLightMode(activity, true)
        if (background is ColorDrawable) {
            BarUtils.setStatusBarColor(activity, (background as ColorDrawable).color)
        } else {
            BarUtils.setStatusBarColor(activity, ColorUtils.getColor(R.color.white))
        }

        BarUtils.addMarginTopEqualStatusBarHeight(this)
        //只有当使用者没有设置ivLeft的OnClickListener时，返回键默认注册一个finish Activity事件。
        post {
            if (!binding.ivLeft.hasOnClickListeners()) {
                setOnLeftClickListener {
                    activity.finish()
                }
            }
        }
    }

    /**
     * 设置ivLeft点击事件
     */
    fun setOnLeftClickListener(listener: OnClickListener) {
        binding.ivLeft.setOnClickListener(listener)
    }

    /**
     * The lambda overloads go through the singleClick extension, while the OnClickListener
     * overloads call setOnClickListener directly.
     */
    fun setOnLeftClickListener(action: (View) -> Unit) {
        binding.ivLeft.singleClick { action(it) }
    }

    /**
     * 设置tvRight点击事件
     */
    fun setOnRightTextClickListener(listener: OnClickListener) {
        binding.tvRight.setOnClickListener(listener)
    }

    fun setOnRightTextClickListener(action: (View) -> Unit) {
        binding.tvRight.singleClick { action(it) }
    }

    /**
     * 设置ivRight点击事件
     */
    fun setOnRightImageClickListener(listener: OnClickListener) {
        binding.ivRight.setOnClickListener(listener)
    }

    fun setOnRightImageClickListener(action: (View) -> Unit) {
        binding.ivRight.singleClick { action(it) }
    }

    /**
     * 配置tvRight
     */
    fun applyRightTextView(action: (TextView) -> Unit) {
        // Gives direct access to tvRight. Changes made here bypass the stored fields such as
        // mRightText and mRightTextColor.
        action(binding.tvRight)
    }

    /**
     * 配置ivRight
     */
    fun applyRightImageView(action: (ImageView) -> Unit) {
        action(binding.ivRight)
    }

    fun setRightTextIsEnabled(b: Boolean){
        binding.tvRight.isEnabled=b
    }

    fun setRightImageIsEnabled(b: Boolean){
        binding.ivRight.isEnabled=b
    }

    /**
     * Enables or disables the right text and the right image together.
     */
    fun setRightIsEnabled(b: Boolean){
        setRightTextIsEnabled(b)
        setRightImageIsEnabled(b)
    }

    /**
     * Acts only on the right text view, and rightIvVisibility handles the image. Neither updates
     * mContentStyle.
     */
    fun rightVisibility(isVisible: Boolean) {
        binding.tvRight.showOrHide(isVisible)
    }

    fun rightIvVisibility(isVisible: Boolean) {
        binding.ivRight.showOrHide(isVisible)
    }

    /**
     * Updates the view only. The leftVisibility field keeps the value read from XML.
     */
    fun setLeftVisibility(visibility: Int) {
        binding.ivLeft.visibility = visibility
    }

    companion object {
        /**
         * These match the values of the right_style attribute read in init(), and 0 is also its
         * default.
         */
        const val RIGHT_STYLE_NONE: Int = 0
        const val RIGHT_STYLE_TEXT: Int = 1
        const val RIGHT_STYLE_IMAGE: Int = 2
    }


}
