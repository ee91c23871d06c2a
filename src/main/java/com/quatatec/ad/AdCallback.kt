/*
 * Receives ad results; only success, failure and close must be implemented, while exposure and
 * click default to doing nothing.
 */
package com.quatatec.ad

interface AdCallback {

    fun onSuccess(ad: Ad)

    fun onFailure(code: Int, msg: String)

    fun onExposed(ad: Ad) {}

    fun onClick(ad: Ad) {}

    fun onClose(ad: Ad)
}
