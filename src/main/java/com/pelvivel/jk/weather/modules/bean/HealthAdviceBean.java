package com.pelvivel.jk.weather.modules.bean;

import java.io.Serializable;

/** One health tip of the air-quality page: type (ac, morning_sport, air_pollution, allergy), name, brief, details. */
public class HealthAdviceBean implements Serializable {
    public String type;
    public String name;
    public String brief;
    public String details;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
