/*
 * Part of the stand-in server: answers for m.zhcw.com (news lists (transactionType 8021) and per-province sales tables (300302)).
 * News: /clienth5.do?transactionType=8021&busiCode=..&pageNo=..&pageSize=.. gives {"dataList":[{title, summary,
 * publishDate, logoFile, url}...]}: the articles of that busiCode in stubs/data/zhcw_news.json, newest first, one page.
 * Sales: /clienth5.do?transactionType=300302&lottery=FC_SSQ|FC_3D&kjissue=.. gives {"dataList":[{dqname, ...}...]}:
 * the province rows of that issue (the latest when kjissue is empty) in stubs/data/zhcw_sales.json.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Zhcw implements StandInServer.Host {
    @Override
    public StandInServer.Reply handle(String path, Map<String, String> query) throws IOException {
        if (!"/clienth5.do".equals(path)) {
            return null;
        }
        String type = query.get("transactionType");
        if ("8021".equals(type)) {
            return news(query);
        }
        if ("300302".equals(type)) {
            return sales(query.get("lottery"), query.get("kjissue"));
        }
        return null;
    }

    /**
     * The per-province rows of one issue of a lottery (FC_SSQ or FC_3D) from zhcw_sales.json, each
     * row an object of the lottery's fields; an empty kjissue means the latest issue. An unknown
     * lottery or issue gets an empty dataList.
     */
    private StandInServer.Reply sales(String lottery, String kjissue) throws IOException {
        JsonObject lotteries = JsonParser.parseString(StandInServer.data("zhcw_sales.json")).getAsJsonObject();
        JsonArray dataList = new JsonArray();
        if (lottery != null && lotteries.has(lottery)) {
            JsonObject table = lotteries.getAsJsonObject(lottery);
            JsonArray fields = table.getAsJsonArray("fields");
            JsonObject issues = table.getAsJsonObject("issues");
            String issue = kjissue == null ? "" : kjissue;
            if (issue.isEmpty()) {
                for (String each : issues.keySet()) {
                    if (each.compareTo(issue) > 0) {
                        issue = each;
                    }
                }
            }
            if (issues.has(issue)) {
                for (JsonElement values : issues.getAsJsonArray(issue)) {
                    JsonObject row = new JsonObject();
                    for (int i = 0; i < fields.size(); i++) {
                        row.add(fields.get(i).getAsString(), values.getAsJsonArray().get(i));
                    }
                    dataList.add(row);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("dataList", dataList);
        return new StandInServer.Reply("application/json", new Gson().toJson(reply));
    }

    private StandInServer.Reply news(Map<String, String> query) throws IOException {
        String busiCode = query.get("busiCode");
        int pageNo = number(query.get("pageNo"), 1);
        int pageSize = number(query.get("pageSize"), 20);
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement item : JsonParser.parseString(StandInServer.data("zhcw_news.json")).getAsJsonArray()) {
            if (item.getAsJsonObject().get("busiCode").getAsString().equals(busiCode)) {
                articles.add(item.getAsJsonObject());
            }
        }
        articles.sort(Comparator.comparing((JsonObject a) -> a.get("publishDate").getAsString()).reversed());
        JsonArray dataList = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < pageNo * pageSize && i < articles.size(); i++) {
            JsonObject article = articles.get(i).deepCopy();
            article.remove("busiCode");
            dataList.add(article);
        }
        JsonObject reply = new JsonObject();
        reply.add("dataList", dataList);
        return new StandInServer.Reply("application/json", new Gson().toJson(reply));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
