/*
 * Carries one followed city to subscribers that switch the shown city; the entity is fixed once
 * the event is built.
 */
package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/** 切换到一个已关注的城市（添加城市页选中已关注的地区时发出）。 */
public class SwichAttentionDistrictEvent {
    public final AttentionCityEntity attentionCityEntity;

    public SwichAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }
}
