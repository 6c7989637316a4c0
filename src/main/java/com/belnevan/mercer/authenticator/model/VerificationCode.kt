/*
 * Sealed base class. Every subclass must pass an Int type to its constructor.
 */
package com.belnevan.mercer.authenticator.model

sealed class VerificationCode(val type: Int)
