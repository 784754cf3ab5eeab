package co.telnofen.bxsdkdemo;

/**
 * One grid entry: title, icon drawable, page address and a line of description.
 */
public class SsMod {
    private String title;
    private int imgId;
    private String url;
    private String other;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
