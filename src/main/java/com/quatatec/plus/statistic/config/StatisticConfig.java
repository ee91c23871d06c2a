/*
 * Analytics settings kept in one shared instance; StatisticManager.track reads logEnabled on every
 * event.
 */
package com.quatatec.plus.statistic.config;

/**
 * 统计 SDK 配置。logEnabled 打开后，每条记录的事件都写到日志里。
 */
public class StatisticConfig {

    public boolean logEnabled;

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public static class Holder {
        /**
         * Built when Holder is first used.
         */
        public static final StatisticConfig INSTANCE = new StatisticConfig();
    }
}
