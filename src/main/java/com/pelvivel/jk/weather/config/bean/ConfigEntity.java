package com.pelvivel.jk.weather.config.bean;

/**
 * One switch of the remote config: on/off, its code name, and its attributes (all sent as text by
 * the server).
 */
public class ConfigEntity {
    public boolean isOpen;
    public String switcherName;
    public AttributeMapBean attributeMap = new AttributeMapBean();

    public static class AttributeMapBean {
        /** Out-of-app scene: screen unlocks between two shows. */
        public String unlock_show_interval;
        /** Out-of-app scene: minutes after install during which it is not shown. */
        public String new_user_block_minutes;
        /** Out-of-app scene: shows per day. */
        public String day_show_limit;
    }
}
