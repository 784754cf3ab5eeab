/*
 * Holds one rule entry. Every field, including the sequence number, is a String, so the number
 * must be parsed before any numeric use or sorting.
 */
package co.telnofen.bxsdkdemo.qp;

/**
 * 棋牌规则: one rule entry read from the rule arrays.
 */
public class QpGzMod {
    private String position;//序号
    private String title;
    private String name;//规则内容
    /**
     * Holds the picture's address as text; it stays null unless set.
     */
    private String imgurl;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
