package com.quatatec.adengine.utils.buried;

/**
 * 广告统计事件：与 com.quatatec.statistics.StatisticEvent 同一个类（字段与 Parcel 顺序都在那里）。
 */
public class StatisticEvent extends com.quatatec.statistics.StatisticEvent {
}
