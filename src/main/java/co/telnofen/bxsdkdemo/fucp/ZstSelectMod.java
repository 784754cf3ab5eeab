/*
 * Holds a name and a page address, both as Strings with setters. It uses default Java
 * serialization and declares no explicit serialVersionUID.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

/**
 * 走势图: one trend chart of a lottery (its name and page address). Serializable, since the list
 * travels in an Intent.
 */
public class ZstSelectMod implements Serializable {
    String name;
    String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
