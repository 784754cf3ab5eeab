/*
 * Holds one predictor's record for the list: name, level, lottery type, numbers, publish time,
 * avatar, and the counts of predictions made and guessed right. It is Serializable, so a row can
 * be passed to another screen.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

public class DsYcMod implements Serializable {
    String uid;//ID
    String name;//名字
    /**
     * A drawable resource id, not a URL; DsycAdapter passes it straight to setImageResource.
     */
    int imgID;//头像
    String jb;//大神级别
    String cz;//彩种
    int ycqs;//预测期数
    /**
     * DsycAdapter passes cdqs and ycqs, in that order, to Arith.div to get the rate it shows next
     * to them.
     */
    int cdqs;//猜对期数
    String czhm;//彩种号码
    String fbrq;//发布日期

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getCz() {
        return cz;
    }

    public void setCz(String cz) {
        this.cz = cz;
    }

    public int getYcqs() {
        return ycqs;
    }

    public void setYcqs(int ycqs) {
        this.ycqs = ycqs;
    }

    public int getCdqs() {
        return cdqs;
    }

    public void setCdqs(int cdqs) {
        this.cdqs = cdqs;
    }

    public String getCzhm() {
        return czhm;
    }

    public void setCzhm(String czhm) {
        this.czhm = czhm;
    }

    public String getFbrq() {
        return fbrq;
    }

    public void setFbrq(String fbrq) {
        this.fbrq = fbrq;
    }

}
