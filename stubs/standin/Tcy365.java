/*
 * Part of the stand-in server: answers for m.tcy365.com (the card-game news pages).
 * /news/<channel>/ is an HTML list page of that channel's items in stubs/data/tcy365_news.json, newest
 * first: section.news-cont ul li.border, each with a link (title, absolute href) around an image
 * (data-original //host/path), and in div.right two div.info spans, the date and then the read count.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Tcy365 implements StandInServer.Host {
    private static final Pattern NEWS = Pattern.compile("/news/([a-z]+)/?");

    @Override
    public StandInServer.Reply handle(String path, Map<String, String> query) throws IOException {
        Matcher matcher = NEWS.matcher(path);
        if (!matcher.matches()) {
            return null;
        }
        String channel = matcher.group(1);
        JsonArray items = JsonParser.parseString(StandInServer.data("tcy365_news.json")).getAsJsonObject().getAsJsonArray(channel);
        if (items == null) {
            return null;
        }
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement item : items) {
            news.add(item.getAsJsonObject());
        }
        news.sort(Comparator.comparing((JsonObject n) -> n.get("date").getAsString()).reversed());
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>棋牌资讯</title></head><body>\n"
                + "<section class=\"news-cont\"><ul>\n");
        for (JsonObject item : news) {
            String id = item.get("id").getAsString();
            String title = escape(item.get("title").getAsString());
            html.append("<li class=\"border\"><a href=\"http://m.tcy365.com/news/").append(channel).append('/').append(id)
                    .append(".html\" title=\"").append(title).append("\"><img data-original=\"//m.tcy365.com/img/")
                    .append(id).append(".png\" alt=\"\"></a>\n<div class=\"right\"><h3>").append(title).append("</h3>")
                    .append("<div class=\"info\"><span>").append(item.get("date").getAsString()).append("</span></div>")
                    .append("<div class=\"info\"><span>阅读 ").append(item.get("reads").getAsInt()).append("</span></div></div></li>\n");
        }
        html.append("</ul></section>\n</body></html>\n");
        return new StandInServer.Reply("text/html", html.toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
