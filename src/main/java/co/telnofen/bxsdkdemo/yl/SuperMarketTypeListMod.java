/*
 * A plain holder of three strings, set and read only through its accessors; nothing is validated,
 * so each field stays null until its setter runs.
 */
package co.telnofen.bxsdkdemo.yl;

/**
 * One video category of HomeSpFragment's left list: its name, its page and its type id.
 */
public class SuperMarketTypeListMod {
    private String url;
    private String name;
    private String typeid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
