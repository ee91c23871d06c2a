/*
 * Collects the security home screen's tracking hooks as static companion functions, one for each
 * exposure, click or ad request, so callers need no instance. functionClick maps a function-list
 * item code onto these hooks, so recommended list items reach the same click methods that callers
 * can also invoke directly.
 */
package com.quatatec.cleanking.ui.securitycenter.base

class SecurityHomePoints {
    companion object {

        fun exposurePoint() {
        }

        /**
         * 一键清理埋点
         */
        fun onAllKillClick() {
        }

        /**
         * 电池医生埋点
         */
        fun onBatteryDoctorClick() {
        }

        /**
         * 摄像头检测
         */
        fun onCameraDetectionClick() {
        }

        /**
         * 超级红包 点击
         */
        fun onRedPacketClick() {
        }

        /**
         * 看广告视频摄像头
         */
        fun requestCameraVideoAdv() {
        }

        /**
         * 看广告视频红包页面
         */
        fun requestPacketVideoAdv() {
        }

        /**
         * 信息流广告
         */
        fun requestFeedAdv1() {
        }

        /**
         * A second feed ad slot that has the same no-argument shape as requestFeedAdv1.
         */
        fun requestFeedAdv2() {
        }

        fun requestFeedAdv3() {
        }

        /**
         * 我wifi安不安全 点击
         */
        fun onRcmWifiDetectionClick() {
        }

        /**
         * 我支付安不安全 点击
         */
        fun onRcmPayDetectionClick() {
        }

        /**
         * 我账户安不安全 点击
         */
        fun onRcmAccountDetectionClick() {
        }

        /**
         * 功能列表
         */
        fun functionClick(functionCode: String) {
            // Matching uses exact string equality, so only the three item_rcm codes forward to
            // another method. Other listed codes, and any unknown code, end in branches that call
            // nothing.
            when (functionCode) {
                "item_wifi" -> {
                }
                "item_pay" -> {
                }
                "item_account" -> {
                }
                "item_auto_kill" -> {
                }
                "item_soft" -> {
                }
                "item_rcm_pay" -> {
                    // For example, functionClick("item_rcm_pay") ends here and does the same as
                    // calling onRcmPayDetectionClick directly.
                    onRcmPayDetectionClick()
                }
                "item_rcm_wifi" -> {
                    onRcmWifiDetectionClick()
                }
                "item_rcm_account" -> {
                    onRcmAccountDetectionClick()
                }
                "item_virus_update" -> {
                }
                else -> {
                }
            }
        }
    }
}
