/*
 * Extension helpers for TextView and EditText that switch password masking, place one compound
 * drawable, size a hint with a span, build a red asterisk label and set strike-through paint
 * flags. Each helper acts directly on the receiver view. The drawable setters replace all four
 * compound drawables in one call, so using one clears any drawable another set.
 */
package com.belnevan.mercer.core.tool

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.string
import com.belnevan.mercer.core.R

fun TextView.togglePlainOrCipher(cipher: Boolean) {
    // The password method masks the characters, while HideReturns shows plain text, so passing
    // false reveals the input.
    val method: TransformationMethod = if (cipher) PasswordTransformationMethod.getInstance()
    else HideReturnsTransformationMethod.getInstance()
    transformationMethod = method
}

//设置最左侧的drawable
fun TextView.setTextViewStartDrawable(
    resourceId: Int,
    resources: Resources = this.resources
) {
    val drawable = ResourcesCompat.getDrawable(resources, resourceId, null)
    // Intrinsic bounds keep the drawable at its natural size; getDrawable may return null, which
    // leaves the start side empty.
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.setTextViewEndDrawable(resourceId: Int) {
    val drawable = ResourcesCompat.getDrawable(resources, resourceId, null)
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.setTextViewDrawableNull() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun TextView.setTextViewTopDrawable(resourceId: Int, resources: Resources) {
    val drawable = ResourcesCompat.getDrawable(resources, resourceId, null)
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}
fun TextView.setTextViewTopDrawable(drawable: Drawable) {
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}

fun TextView.setTextViewBottomDrawable(resourceId: Int, resources: Resources) {
    val drawable = ResourcesCompat.getDrawable(resources, resourceId, null)
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
}


/*设置 Hint 文本字号大小*/
fun EditText.setHintAndSize(hintText: String, textSize: Int) {
    val spannableHint = SpannableString(hintText)
    val sizeSpan = AbsoluteSizeSpan(textSize, true) //设置字体大小 true 表示单位是dp
    // The span covers the whole hint, from 0 to length, so every character takes the given size;
    // the result is then frozen as a SpannedString.
    spannableHint.setSpan(sizeSpan, 0, spannableHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    hint = SpannedString(spannableHint);
}

fun TextView.foregroundColor(stringRes: Int): SpannableStringBuilder {
     // Appends "*" plus a line break, colors that segment with ffee1c22, then appends the resource
     // text without color.
     return  SpanUtils.with(this).appendLine("*").setForegroundColor(color(R.color.ffee1c22)).append(
        string(
            stringRes
        )
    ).create()
}
fun TextView.foregroundColor(str: String): SpannableStringBuilder {
    return  SpanUtils.with(this).appendLine("*").setForegroundColor(color(R.color.ffee1c22)).append(
        str
    ).create()
}
fun TextView.textColor(int: Int){
    setTextColor(color(int))
}

/**
 * 设置背景颜色和字体颜色
 */
fun TextView.setBackgroundAndTextColor(drawableId: Int, colorId: Int) {
    setBackgroundResource(drawableId)
    textColor(colorId)
}

fun TextView?.deleteLineFlag() {
    if (this == null) return
    // Assigning replaces all other paint flags, so only strike-through and anti-aliasing remain; a
    // null receiver does nothing.
    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

fun TextView?.normalFlag() {
    if (this == null) return
    paintFlags = Paint.ANTI_ALIAS_FLAG
}
