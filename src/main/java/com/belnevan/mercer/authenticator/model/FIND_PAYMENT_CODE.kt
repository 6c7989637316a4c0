/*
 * Singleton verification-code kind that passes type 8 to VerificationCode.
 */
package com.belnevan.mercer.authenticator.model

object FIND_PAYMENT_CODE : VerificationCode(8)
