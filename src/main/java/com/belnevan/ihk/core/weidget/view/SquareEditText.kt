/*
 * Draws a row of filled rounded squares, one per allowed character, and paints each typed
 * character centred in its own square, shown as "*" unless textType is plain. initialize reads the
 * styled attributes once. squareSize, squareSpacing and textLength then drive three steps: the
 * measured size in onMeasure, the square rectangles rebuilt in onSizeChanged, and the square
 * chosen for each character in onDraw. A length filter keeps input to textLength characters. Focus
 * changes move the selection to the end of the text, and touches call setSelectionLast.
 */
package com.belnevan.ihk.core.weidget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.extension.setSelectionLast

class SquareEditText : EditText {

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    private lateinit var squarePaint: Paint
    private lateinit var textPaint: TextPaint

    private var squareSize = 0f
    private var cornersRadius = 0f
    private var squareSpacing = 0f
    private var squareColor = 0
    private var textType = 0
    private var textLength = 0

    private val rects by lazy { ArrayList<RectF>() }
    private val defaultTextLength = 6

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // The caret and selection are turned off because the squares replace the normal text
        // rendering.
        this.isCursorVisible = false
        this.setTextIsSelectable(false)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SquareEditText)
        this.squareSize = array.getDimension(R.styleable.SquareEditText_squareSize, -1f)
        this.cornersRadius = array.getDimension(R.styleable.SquareEditText_cornersRadius, 0f)
        this.squareSpacing = array.getDimension(R.styleable.SquareEditText_squareSpacing, 0f)
        this.squareColor = array.getColor(R.styleable.SquareEditText_squareColor, ContextCompat.getColor(getContext(), R.color.ffededed))
        this.textType = array.getInteger(R.styleable.SquareEditText_textType, 0)
        this.textLength = array.getInt(R.styleable.SquareEditText_textLength, defaultTextLength)
        array.recycle()

        squarePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = squareColor
            style = Paint.Style.FILL
        }

        // Text height is 31/42 of the square size
        val textSize = squareSize / 42 * 31
        textPaint = TextPaint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            this.textSize = textSize
        }

        // The EditText's own text size matches textPaint, so both use the same pixel size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        isSingleLine = true
        maxLines = 1
        // Caps input at textLength characters, 6 by default, so onDraw has one rectangle in rects
        // for each character.
        filters = arrayOf(InputFilter.LengthFilter(textLength))
        setBackgroundColor(Color.TRANSPARENT)
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Moving the selection to the end on focus makes new characters append into the
                // next empty square.
                setSelection(text?.length ?: 0)
            }
        }
        // Posted so focus is requested on a later pass of the UI thread rather than during
        // construction.
        post {
            requestFocus()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces whatever super measured. For example, squareSize 42px, textLength 6 and spacing
        // 8 give 42*6 + 5*8 = 292 by 42.
        setMeasuredDimension((squareSize * textLength + (textLength - 1) * squareSpacing).toInt(), this.squareSize.toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rects.clear()
        for (i in 0 until textLength) {
            // Square i starts at i*(size+spacing) and is size wide; with size 42 and spacing 8,
            // i=1 spans 50 to 92.
            rects.add(RectF(i * (squareSize + squareSpacing), 0f, (i + 1) * (squareSize + squareSpacing) - squareSpacing, squareSize))
        }
    }

    /**
     * super.onDraw is not called, so only the squares and characters painted here appear, not the
     * EditText's own text.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        rects.forEach {
            canvas.drawRoundRect(it, cornersRadius, cornersRadius, squarePaint)
        }
        var index = 0
        text?.forEach {
            val item = rects[index++]
            val rect = Rect()
            val content = it.toString().let { char ->
                if (textType != PLAIN_TEXT) "*" else char
            }
            textPaint.getTextBounds(content, 0, 1, rect)
            val centerX = item.left + (item.width() - rect.width()) / 2
            // The glyph is centred horizontally by its bounds, and the value here is used as the
            // baseline: a 42-high square with a 20-high glyph gives 32.
            val centerY = item.height() - rect.height() / 2
            canvas.drawText(content, 0, content.length, centerX, centerY, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Default touch handling runs first, then setSelectionLast, and the default result is
        // returned unchanged.
        val boolean = super.onTouchEvent(event)
        setSelectionLast()
        return boolean
    }

    companion object {
        private const val PLAIN_TEXT = 0
        private const val CIPHER_TEXT = 1
    }

}
