/*
 * Translates numeric function ids into two forms: a localized title read from string resources,
 * and a fixed operation name, with a reverse lookup from name back to id. Both tables use the same
 * eighteen ids, 1–9 and 101–109. Title lookup needs a Context, while the name table is a plain map
 * that is rebuilt on every call.
 */
package com.quatatec.cleanking.ui.securityfinish.model

import android.content.Context
import com.quatatec.cleanking.R

class FinishTitleModel {
    companion object {
        /**
         * A null context or null id, or any id the when does not list (for example 10 or 100),
         * returns the hard-coded fallback text instead of a resource string.
         */
        fun getTitleById(context: Context?, id: Int?): String {
            // Resources can only be read through a Context, so this check must run before any
            // getString call.
            if (context == null || id == null) {
                return "一键加速"
            }
            return when (id) {
                1 -> getTitle(context, R.string.tool_one_key_clean)
                2 -> getTitle(context, R.string.tool_one_key_speed)
                3 -> getTitle(context, R.string.virus_kill)
                4 -> getTitle(context, R.string.tool_super_power_saving)
                5 -> getTitle(context, R.string.tool_chat_clear)
                6 -> getTitle(context, R.string.tool_phone_temperature_low)
                7 -> getTitle(context, R.string.tool_notification_clean)
                8 -> getTitle(context, R.string.network_quicken)
                9 -> getTitle(context, R.string.big_file_clean)
                101 -> getTitle(context, R.string.tool_account_detection)
                102 -> getTitle(context, R.string.title_pay_environment)
                103 -> getTitle(context, R.string.tool_automatic_virus)
                104 -> getTitle(context, R.string.tool_soft_check)
                105 -> getTitle(context, R.string.title_wifi_safe)
                106 -> getTitle(context, R.string.title_virus_library_update)
                107 -> getTitle(context, R.string.tool_kill_virus_overall)
                108 -> getTitle(context, R.string.title_camera_scan)
                109 -> getTitle(context, R.string.tool_battery_check)
                else -> "一键加速"
            }
        }

        private fun getTitle(context: Context, id: Int): String {
            return context.resources.getString(id)
        }

        // First function id whose operation name matches, or -1 if none does
        fun getFunctionIdbyOperationId(operation: String): Int {
            // Filtering keeps only the entries whose value equals the argument exactly, case
            // included. The key iterator then yields the first match, or the -1 branch runs when
            // nothing matched. For example, "wifi_security" gives 105.
            return getFunctionMap().filter {
                return@filter it.value == operation
            }.keys.iterator().let {
                if (it.hasNext()) {
                    return@let it.next()
                }
                return@let -1
            }
        }

        /**
         * Each call builds a fresh map, so callers never share an instance. mutableMapOf keeps
         * insertion order, which fixes which key the reverse lookup sees first.
         */
        fun getFunctionMap(): Map<Int, String> {
            val functionMap = mutableMapOf<Int, String>()
            functionMap[1] = "clean_up_now"
            functionMap[2] = "one_click_acceleration"
            functionMap[3] = "virus_killing"
            functionMap[4] = "power_saving"
            functionMap[5] = "wechat_cleaning"
            functionMap[6] = "phone_cooling_down"
            functionMap[7] = "notification_bar"
            functionMap[8] = "network_acceleration"
            functionMap[9] = "phone_cleaning"
            functionMap[101] = "account_detection"
            functionMap[102] = "pay_detection"
            functionMap[103] = "auto_antivirus"
            functionMap[104] = "software_detection"
            functionMap[105] = "wifi_security"
            functionMap[106] = "virus_update"
            functionMap[107] = "all_killing"
            functionMap[108] = "camera_antivirus"
            functionMap[109] = "battery_doctor"
            return functionMap
        }


    }

}
