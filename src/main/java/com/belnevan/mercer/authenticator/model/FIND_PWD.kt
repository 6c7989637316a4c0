/*
 * Singleton verification-code kind that passes type 2 to VerificationCode.
 */
package com.belnevan.mercer.authenticator.model

object FIND_PWD : VerificationCode(type = 2)
