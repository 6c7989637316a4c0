/*
 * Caps a phone-number field's length by dialling code (8 for 852 and 853, 9 for 886, otherwise
 * 11), trimming typed or pasted text to fit.
 */
package com.belnevan.ihk.core.util

import android.text.InputFilter
import android.text.Spanned

class AreaCodeEditTextInputFilter private constructor(
    private val max: Int
) : InputFilter {
    companion object {
        operator fun invoke(areaCode: Int): AreaCodeEditTextInputFilter {
            val max = when (areaCode) {
                86 -> 11
                886 -> 9
                852, 853 -> 8
                else -> 11
            }
            return AreaCodeEditTextInputFilter(max)
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Space left once the replaced range is removed: max 8, 7 chars and nothing selected give
        // 1; returning null accepts all input, and an empty string rejects it.
        val keep =
            max - (dest.length - (dend - dstart))
        return when {
            keep <= 0 -> ""
            keep >= end - start -> null
            else -> {
                source.subSequence(
                    start,
                    (start + keep).let { e ->
                        // Do not cut a surrogate pair in half
                        if (Character.isHighSurrogate(source[e - 1])) {
                            // If the only character that fits is a high surrogate, nothing is
                            // inserted.
                            if (e - 1 == start) return ""
                            e - 1
                        } else e
                    })
            }
        }
    }

}
