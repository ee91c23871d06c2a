package com.pelvivel.jk.weather.main.bean;

import java.io.Serializable;

/** One life index of a city ("穿衣", "洗车"...): its name and its short advice. */
public class LivingEntity implements Serializable {
    public String name;
    public String brief;
}
