package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

/**
 * 彩种: one lottery type of the jisuapi class list (caipiaoid, name, parentid). imgId, imgUri and
 * kjsysj are filled locally; imgUri holds a drawable id used as a background.
 */
public class CpTypeMod implements Serializable {
    String caipiaoid;
    String name;
    String parentid;
    int imgId;
    int imgUri;
    String kjsysj;

    public String getCaipiaoid() {
        return caipiaoid;
    }

    public void setCaipiaoid(String caipiaoid) {
        this.caipiaoid = caipiaoid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getImgUri() {
        return imgUri;
    }

    public void setImgUri(int imgUri) {
        this.imgUri = imgUri;
    }

    public void setKjsysj(String kjsysj) {
        this.kjsysj = kjsysj;
    }
}
