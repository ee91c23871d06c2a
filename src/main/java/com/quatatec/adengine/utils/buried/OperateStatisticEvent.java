package com.quatatec.adengine.utils.buried;

/**
 * 运营位统计事件：与 com.quatatec.statistics.OperateStatisticEvent 同一个类（字段与 Parcel 顺序都在那里）。
 */
public class OperateStatisticEvent extends com.quatatec.statistics.OperateStatisticEvent {
}
