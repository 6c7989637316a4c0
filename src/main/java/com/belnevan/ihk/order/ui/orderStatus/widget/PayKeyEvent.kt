/*
 * Treats keyboard keys as edits on the current input text: process takes the text so far and
 * returns the new text. Digits and the point append their character, delete and clear shorten it,
 * and the amount events replace it with a fixed value.
 */
package com.belnevan.ihk.order.ui.orderStatus.widget

open class PayKeyEvent(val key: Char?) {

    /**
     * The base behaviour appends key, so "12" with KEY_EVENT_5 gives "125". Any event with a null
     * key must override this, or it throws.
     */
    open fun process(chars: CharSequence): CharSequence {
        if (key == null) {
            throw Exception("can not handle :$this")
        }
        return "$chars$key"
    }

    companion object {
        val KEY_EVENT_0 = PayKeyEvent('0')
        val KEY_EVENT_1 = PayKeyEvent('1')
        val KEY_EVENT_2 = PayKeyEvent('2')
        val KEY_EVENT_3 = PayKeyEvent('3')
        val KEY_EVENT_4 = PayKeyEvent('4')
        val KEY_EVENT_5 = PayKeyEvent('5')
        val KEY_EVENT_6 = PayKeyEvent('6')
        val KEY_EVENT_7 = PayKeyEvent('7')
        val KEY_EVENT_8 = PayKeyEvent('8')
        val KEY_EVENT_9 = PayKeyEvent('9')
        val KEY_EVENT_POINT = object : PayKeyEvent('.') {
            override fun process(chars: CharSequence): CharSequence {
                // Only one decimal point is allowed: "12.5" stays "12.5", while "12" becomes
                // "12.".
                return if (chars.contains('.')) {
                    chars
                } else {
                    super.process(chars)
                }
            }
        }
        val KEY_EVENT_DELETE = object : PayKeyEvent(null) {
            override fun process(chars: CharSequence): CharSequence {
                // Removes the last character, so "12.5" becomes "12.". Empty or whitespace-only
                // text is returned unchanged.
                return if (chars.isNotBlank()) {
                    chars.subSequence(0, chars.length - 1)
                } else {
                    chars
                }
            }
        }
        val KEY_EVENT_CLEAR = object : PayKeyEvent(null) {
            // Empties the whole input.
            override fun process(chars: CharSequence): CharSequence = ""
        }
        val KEY_EVENT_20 = ValueKeyEvent(20)
        val KEY_EVENT_50 = ValueKeyEvent(50)
        val KEY_EVENT_100 = ValueKeyEvent(100)
        val KEY_EVENT_500 = ValueKeyEvent(500)
        val KEY_EVENT_1000 = ValueKeyEvent(1000)

        class ValueKeyEvent(private val value: Int) : PayKeyEvent(null) {
            // Ignores the current text entirely, so "12.5" with KEY_EVENT_100 gives "100".
            override fun process(chars: CharSequence): CharSequence {
                return value.toString()
            }
        }
    }
}
