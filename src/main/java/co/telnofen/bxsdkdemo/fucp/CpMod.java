package co.telnofen.bxsdkdemo.fucp;

/**
 * 彩种列表项: name, caipiaoid and parentid from the jisuapi class list; imgId is the row icon set
 * locally.
 */
public class CpMod {
    String name;
    String caipiaoid;
    String parentid;
    int imgId;

    public String getName() {
        return name;
    }

    public String getCaipiaoid() {
        return caipiaoid;
    }

    public String getParentid() {
        return parentid;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
