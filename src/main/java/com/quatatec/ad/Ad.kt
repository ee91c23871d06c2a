/*
 * Pairs an ad's view with the position string it was loaded for.
 */
package com.quatatec.ad

import android.view.View

data class Ad(val position: String, val view: View)
