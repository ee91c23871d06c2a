/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.model;

import java.io.Serializable;

/** A content channel: its Baidu channel id and its tab name. */
public class CategoryModel implements Serializable {
    public int id;
    public String name;

    public CategoryModel(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
