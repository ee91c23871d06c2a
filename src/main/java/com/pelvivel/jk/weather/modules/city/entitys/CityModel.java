/*
 * Holds one area, fixed at construction; the constructor does not check it for null.
 */
package com.pelvivel.jk.weather.modules.city.entitys;

/** 添加城市页列表的一行：包着一个地区。 */
public class CityModel {
    private final AreaEntity areaEntity;

    public CityModel(AreaEntity areaEntity) {
        this.areaEntity = areaEntity;
    }

    public AreaEntity getAreaEntity() {
        return areaEntity;
    }
}
