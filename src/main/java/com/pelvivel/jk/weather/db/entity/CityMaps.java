/*
 * A greenDAO entity row that maps an old area code to its new area code and new area name.
 */
package com.pelvivel.jk.weather.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 区域编码映射（AreaCodeMaps.db）：旧区域编码 areaCode 对应的新区域编码和名称，3.0 升级关注城市时使用。
 */
@Entity
public class CityMaps {
    /**
     * A Long rather than a long, so a row that has not yet been stored can carry null as its key.
     */
    @Id
    private Long id;
    /** 旧区域编码 */
    private String areaCode;
    /**
     * The replacement code for areaCode and the name that goes with it.
     */
    private String newAreaCode;
    private String newAreaName;

    public CityMaps(Long id, String areaCode, String newAreaCode, String newAreaName) {
        this.id = id;
        this.areaCode = areaCode;
        this.newAreaCode = newAreaCode;
        this.newAreaName = newAreaName;
    }

    public CityMaps() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getNewAreaCode() { return newAreaCode; }
    public void setNewAreaCode(String newAreaCode) { this.newAreaCode = newAreaCode; }
    public String getNewAreaName() { return newAreaName; }
    public void setNewAreaName(String newAreaName) { this.newAreaName = newAreaName; }
}
