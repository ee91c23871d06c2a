/*
 * Gives the security home code one static log call that takes a text string, with no instance
 * needed.
 */
package com.quatatec.cleanking.ui.securitycenter.base

class SecurityHomeLogger {
    companion object {
        fun log(text: String) {
        }
    }
}
