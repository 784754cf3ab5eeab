package co.telnofen.bxsdkdemo.fucp;

/**
 * 资讯文章: one entry of the zhcw news list "dataList", filled by Gson (field names are the JSON keys).
 */
public class ArticleMod {
    private String title;
    private String summary;
    private String publishDate;
    private String logoFile;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getLogoFile() {
        return logoFile;
    }

    public String getUrl() {
        return url;
    }
}
