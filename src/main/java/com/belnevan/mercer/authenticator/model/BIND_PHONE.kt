/*
 * Singleton verification-code kind that passes type 3 to VerificationCode.
 */
package com.belnevan.mercer.authenticator.model

object BIND_PHONE : VerificationCode(type = 3)
