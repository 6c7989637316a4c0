/*
 * A single shared VerificationCode instance built with the value 1.
 */
package com.belnevan.mercer.authenticator.model

object LOGIN : VerificationCode(1)
