package unnamed

import com.quatatec.statistic.NiuPlusBuriedPointUtils

/** Sends a plain analytics event: its code, its name and an optional extra value. */
object StatisticsTracker {

    @JvmOverloads
    fun onEvent(eventCode: String, eventName: String, extra: String = "") {
        trackEvent(eventCode, eventName, extra)
    }

    fun trackEvent(eventCode: String, eventName: String, extra: String) {
        val properties = HashMap<String, Any>()
        properties["event_name"] = eventName
        if (extra.isNotEmpty()) {
            properties["extra"] = extra
        }
        NiuPlusBuriedPointUtils.trackCustom(eventCode, properties)
    }
}
