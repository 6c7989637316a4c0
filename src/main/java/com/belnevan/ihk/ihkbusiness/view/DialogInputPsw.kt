/*
 * Shows a password entry screen where one EditText takes the typed characters and six
 * RelativeLayout boxes show how far input has got. onCreate first settles the screen orientation,
 * using two reflection helpers on Android 8.0 when the window is translucent or floating. It then
 * inflates the layout, binds the views, focuses the field, asks for the soft keyboard, and
 * attaches a TextWatcher. On every change, the watcher passes the whole text to inputChanged,
 * which repaints all six boxes from the text length alone.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.jaeger.library.StatusBarUtil
import com.belnevan.ihk.ihkbusiness.R

import java.lang.reflect.Field
import java.lang.reflect.Method

class DialogInputPsw : AppCompatActivity() {

    /**
     * Bound in onCreate; reading it or any box before those findViewById calls throws
     * UninitializedPropertyAccessException because the properties are lateinit.
     */
    lateinit var InputPsw_et: EditText
    /**
     * The boxes are numbered in slot order: inputChanged treats rectN as the slot for the Nth
     * character.
     */
    lateinit var InputPsw_rect1: RelativeLayout
    lateinit var InputPsw_rect2: RelativeLayout
    lateinit var InputPsw_rect3: RelativeLayout
    lateinit var InputPsw_rect4: RelativeLayout
    lateinit var InputPsw_rect5: RelativeLayout
    lateinit var InputPsw_rect6: RelativeLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only exactly API 26 with a translucent or floating window takes the reflective path,
        // which clears the orientation instead of requesting one; every other case locks the
        // activity to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Orientation is decided before super.onCreate, and every findViewById below depends on
        // setContentView having inflated dialog_inputpsw first.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_inputpsw)
        // Passes alpha 0 and no offset view to the status bar library for this activity.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)

        InputPsw_et = findViewById(R.id.InputPsw_et)
        InputPsw_rect1 = findViewById(R.id.InputPsw_rect1)
        InputPsw_rect2 = findViewById(R.id.InputPsw_rect2)
        InputPsw_rect3 = findViewById(R.id.InputPsw_rect3)
        InputPsw_rect4 = findViewById(R.id.InputPsw_rect4)
        InputPsw_rect5 = findViewById(R.id.InputPsw_rect5)
        InputPsw_rect6 = findViewById(R.id.InputPsw_rect6)

        // Focus comes first so the keyboard request has a focused target; SHOW_IMPLICIT asks
        // without forcing, so the system may decline to show the keyboard.
        InputPsw_et.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(
                InputPsw_et,
                InputMethodManager.SHOW_IMPLICIT
        )

        // Only onTextChanged does work, and it hands over the full current text rather than the
        // changed range, so each edit, deletion included, is redrawn from scratch.
        InputPsw_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing the third character gives length 3, so boxes 1 to 3 get
                // bg_inputpsw_inputed and box 4 becomes the raised current slot.
                inputChanged(s.toString())
            }

        })
    }

    /**
     * 判断当前Activity是否是透明或者悬浮
     */
    private fun isTranslucentOrFloating(): Boolean {
        // Starts false, so any reflection failure reports the window as opaque and sends onCreate
        // down the portrait branch.
        var isTranslucentOrFloating = false
        try {
            // Reads the hidden Window attribute array by reflection and resolves it against this
            // activity's theme, so the result reflects the theme actually applied.
            val styleableRes: IntArray =
                    Class.forName("com.android.internal.R\$styleable")
                            .getField("Window").get(null) as IntArray
            val typedArray: TypedArray = obtainStyledAttributes(styleableRes)
            // ActivityInfo.isTranslucentOrFloating is static, so invoke gets null as its receiver.
            // Any exception, including a failed Boolean cast, ends in the catch and leaves the
            // result false.
            val method: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
            )
            method.isAccessible = true
            isTranslucentOrFloating = method.invoke(null, typedArray) as Boolean
            typedArray.recycle()
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * 解决Android 8.0方向切换的问题
     */
    private fun fixOrientation(): Boolean {
        try {
            // mActivityInfo is declared on Activity itself, so getDeclaredField must be called on
            // Activity rather than on this subclass to find it.
            val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o: Any = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            // True means the field was found and written; any reflection error is printed and
            // gives false.
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * For length n, boxes 1..n get bg_inputpsw_inputed, box n+1 gets bg_circle4_ffffff and dp_5
     * elevation as the current slot, and the rest get bg_circle4_f4f5f6 with zero elevation.
     * Example: length 0 raises box 1 only, while length 6 fills all six and raises none. A length
     * over 6 matches no branch, so the boxes keep the state they had before.
     */
    private fun inputChanged(inputStr: String) {
        when (inputStr.length) {
            0 -> {
                // Every branch sets all six backgrounds and all six elevations, so the outcome
                // never depends on the previous state; going from 4 back to 3 characters lowers
                // box 5 and raises box 4.
                InputPsw_rect1.background = resources.getDrawable(R.drawable.bg_circle4_ffffff)
                InputPsw_rect2.background = resources.getDrawable(R.drawable.bg_circle4_f4f5f6)
                InputPsw_rect3.background = resources.getDrawable(R.drawable.bg_circle4_f4f5f6)
                InputPsw_rect4.background = resources.getDrawable(R.drawable.bg_circle4_f4f5f6)
                InputPsw_rect5.background = resources.getDrawable(R.drawable.bg_circle4_f4f5f6)
                InputPsw_rect6.background = resources.getDrawable(R.drawable.bg_circle4_f4f5f6)

                // Elevation is in pixels, so the dp_5 dimension is read with getDimension, which
                // scales it by screen density.
                InputPsw_rect1.elevation = resources.getDimension(R.dimen.dp_5)
                InputPsw_rect2.elevation = 0.toFloat()
                InputPsw_rect3.elevation = 0.toFloat()
                InputPsw_rect4.elevation = 0.toFloat()
                InputPsw_rect5.elevation = 0.toFloat()
                InputPsw_rect6.elevation = 0.toFloat()
            }
            1 -> {
                // From length 1 on, filled slots use a mipmap image rather than a drawable shape,
                // each loaded fresh on every change.
                InputPsw_rect1.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect2.background = resources.getDrawable((R.drawable.bg_circle4_ffffff))
                InputPsw_rect3.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))
                InputPsw_rect4.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))
                InputPsw_rect5.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))
                InputPsw_rect6.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))

                InputPsw_rect1.elevation = 0.toFloat()
                InputPsw_rect2.elevation = resources.getDimension(R.dimen.dp_5)
                InputPsw_rect3.elevation = 0.toFloat()
                InputPsw_rect4.elevation = 0.toFloat()
                InputPsw_rect5.elevation = 0.toFloat()
                InputPsw_rect6.elevation = 0.toFloat()
            }
            2 -> {
                InputPsw_rect1.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect2.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect3.background = resources.getDrawable((R.drawable.bg_circle4_ffffff))
                InputPsw_rect4.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))
                InputPsw_rect5.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))
                InputPsw_rect6.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))

                InputPsw_rect1.elevation = 0.toFloat()
                InputPsw_rect2.elevation = 0.toFloat()
                InputPsw_rect3.elevation = resources.getDimension(R.dimen.dp_5)
                InputPsw_rect4.elevation = 0.toFloat()
                InputPsw_rect5.elevation = 0.toFloat()
                InputPsw_rect6.elevation = 0.toFloat()
            }
            3 -> {
                InputPsw_rect1.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect2.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect3.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect4.background = resources.getDrawable((R.drawable.bg_circle4_ffffff))
                InputPsw_rect5.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))
                InputPsw_rect6.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))

                InputPsw_rect1.elevation = 0.toFloat()
                InputPsw_rect2.elevation = 0.toFloat()
                InputPsw_rect3.elevation = 0.toFloat()
                InputPsw_rect4.elevation = resources.getDimension(R.dimen.dp_5)
                InputPsw_rect5.elevation = 0.toFloat()
                InputPsw_rect6.elevation = 0.toFloat()
            }
            4 -> {
                InputPsw_rect1.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect2.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect3.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect4.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect5.background = resources.getDrawable((R.drawable.bg_circle4_ffffff))
                InputPsw_rect6.background = resources.getDrawable((R.drawable.bg_circle4_f4f5f6))

                InputPsw_rect1.elevation = 0.toFloat()
                InputPsw_rect2.elevation = 0.toFloat()
                InputPsw_rect3.elevation = 0.toFloat()
                InputPsw_rect4.elevation = 0.toFloat()
                InputPsw_rect5.elevation = resources.getDimension(R.dimen.dp_5)
                InputPsw_rect6.elevation = 0.toFloat()
            }
            5 -> {
                InputPsw_rect1.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect2.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect3.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect4.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect5.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect6.background = resources.getDrawable((R.drawable.bg_circle4_ffffff))

                InputPsw_rect1.elevation = 0.toFloat()
                InputPsw_rect2.elevation = 0.toFloat()
                InputPsw_rect3.elevation = 0.toFloat()
                InputPsw_rect4.elevation = 0.toFloat()
                InputPsw_rect5.elevation = 0.toFloat()
                InputPsw_rect6.elevation = resources.getDimension(R.dimen.dp_5)
            }
            // All six slots are filled, so there is no next slot and every elevation drops to
            // zero.
            6 -> {
                InputPsw_rect1.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect2.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect3.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect4.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect5.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))
                InputPsw_rect6.background = resources.getDrawable((R.mipmap.bg_inputpsw_inputed))

                InputPsw_rect1.elevation = 0.toFloat()
                InputPsw_rect2.elevation = 0.toFloat()
                InputPsw_rect3.elevation = 0.toFloat()
                InputPsw_rect4.elevation = 0.toFloat()
                InputPsw_rect5.elevation = 0.toFloat()
                InputPsw_rect6.elevation = 0.toFloat()
            }
        }
    }
}
