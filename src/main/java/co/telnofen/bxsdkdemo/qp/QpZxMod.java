/*
 * Holds one news item: picture address, title, publish date, read count and the article's own
 * address. All are kept as text, so they can be shown as they were read.
 */
package co.telnofen.bxsdkdemo.qp;

/**
 * 棋牌资讯: one news item read from a news list page.
 */
public class QpZxMod {
    private String imgurl;
    private String title;
    private String fbri;//发布日期
    private String ydl;//阅读量
    /**
     * The article's own address, distinct from imgurl, which holds the picture's address.
     */
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFbri() {
        return fbri;
    }

    public void setFbri(String fbri) {
        this.fbri = fbri;
    }

    public String getYdl() {
        return ydl;
    }

    public void setYdl(String ydl) {
        this.ydl = ydl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
