package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

/**
 * 首页分类: a category tile (id of the parent type, or "" to match by name; label; icon).
 */
public class HomeMod implements Serializable {
    String id;
    String name;
    int imgId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
