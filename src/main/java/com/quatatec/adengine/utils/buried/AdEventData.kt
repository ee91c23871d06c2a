/*
 * Carries an ad position's code, display label and page id into tracking calls, as one immutable
 * value.
 */
package com.quatatec.adengine.utils.buried

data class AdEventData(val eventCode:String, val eventName:String, val pageId:String)
