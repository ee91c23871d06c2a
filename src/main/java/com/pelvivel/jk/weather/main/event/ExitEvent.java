package com.pelvivel.jk.weather.main.event;

/**
 * 退出应用事件（强制升级被拒绝时由 AppUpgradeHelper.exitApp 发出）。
 */
public class ExitEvent {
}
