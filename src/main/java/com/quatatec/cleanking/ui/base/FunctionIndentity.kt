/*
 * Integer codes that identify app features. General tools use 1 to 9. Security features start at
 * SECURITY (100) and count up by one, from ACCOUNT_DETECTION at 101 to BATTERY_DOCTOR at 109.
 * isSecurity classifies a code by comparing it against that base.
 */
package com.quatatec.cleanking.ui.base

class FunctionIndentity {
    companion object {
        /**
         * 快速清理
         */
        const val ONE_KEY_CLEAN = 1
        /**
         * 手机加速
         */
        const val ONE_KEY_ACC = 2
        /**
         * 病毒查杀
         */
        const val KILL_VIRUS = 3
        /**
         * 电池优化
         */
        const val BATTERY_CLEAN = 4
        /**
         * 微信专清
         */
        const val WX_CLEAN = 5
        /**
         * 降温神器
         */
        const val COOL_CLEAN = 6
        /**
         * 通知栏清理
         */
        const val NOTIFY_CLEAN = 7
        /**
         * 流量加速
         */
        const val NETWORK_ACC = 8
        /**
         * 大文件清理
         */
        const val BIG_FILE_CLEAN = 9

        /**
         * 手机安全
         */
        const val SECURITY = 100
        /**
         * 账号检测
         */
        const val ACCOUNT_DETECTION = ( SECURITY + 1)
        /**
         * 支付检测
         */
        const val PAY_DETECTION = ( ACCOUNT_DETECTION  + 1)
        /**
         * 自动查杀
         */
        const val AUTO_KILL_VIRUS = ( PAY_DETECTION  + 1)
        /**
         * 软件检测
         */
        const val SOFT_DETECTION = ( AUTO_KILL_VIRUS  + 1)
        /**
         * wifi检测
         */
        const val WIFI_DETECTION = ( SOFT_DETECTION  + 1)
        /**
         * 更新病毒库
         */
        const val VIRUS_WAREHOUSE_UPDATE = ( WIFI_DETECTION  + 1)

        /**
         * 一键查杀
         */
        const val ALL_KILL_VIRUS = ( VIRUS_WAREHOUSE_UPDATE  + 1)

        /**
         * 相机检测
         */
        const val CAMERA_DETECTION = ( ALL_KILL_VIRUS  + 1)

        /**
         * 电池医生
         */
        const val BATTERY_DOCTOR = ( CAMERA_DETECTION  + 1)


        /**
         * 是否为安全相关
         */
        fun isSecurity(code:Int):Boolean{
            // Uses strictly greater than, so SECURITY itself (100) counts as not security-related
            // while 101 and above do; any code above 109 also returns true.
            return code > SECURITY
        }
    }
}
