/*
 * Label-only countdown snippet with value 0, shown at both ends.
 */
package com.belnevan.mercer.core.usecase.countdown

class CountDownComplete(label: String) : Snippet(0, label)
