/*
 * Part of the stand-in server: answers for api.jisuapi.com (the lottery types, draw history and draw query).
 * Data: stubs/data/jisuapi_class.json (the types: caipiaoid, name, parentid) and
 * stubs/data/jisuapi_draws.json (each lottery's draws by caipiaoid: issueno, opendate, number,
 * refernumber, saleamount, totalmoney, codelist, prize tiers). Replies have jisuapi's shape
 * {"status":0,"msg":"ok","result":...}; an unknown lottery or issue gets a non-zero status and its
 * msg. The appkey is not checked.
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

class Jisuapi implements StandInServer.Host {
    @Override
    public StandInServer.Reply handle(String path, Map<String, String> query) throws IOException {
        switch (path) {
            case "/caipiao/class":
                return ok(JsonParser.parseString(StandInServer.data("jisuapi_class.json")));
            case "/caipiao/history":
                return history(query.get("caipiaoid"), query.get("num"));
            case "/caipiao/query":
                return query(query.get("caipiaoid"), query.get("issueno"));
            default:
                return null;
        }
    }

    /** The latest num draws, newest first. */
    private StandInServer.Reply history(String caipiaoid, String num) throws IOException {
        List<JsonObject> draws = draws(caipiaoid);
        if (draws == null) {
            return error(201, "彩票ID不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject draw : draws.subList(0, Math.min(Integer.parseInt(num), draws.size()))) {
            list.add(draw);
        }
        JsonObject result = new JsonObject();
        result.addProperty("caipiaoid", caipiaoid);
        result.add("list", list);
        return ok(result);
    }

    /** The draw of one issue. */
    private StandInServer.Reply query(String caipiaoid, String issueno) throws IOException {
        List<JsonObject> draws = draws(caipiaoid);
        if (draws == null) {
            return error(201, "彩票ID不存在");
        }
        for (JsonObject draw : draws) {
            if (draw.get("issueno").getAsString().equals(issueno)) {
                JsonObject result = draw.deepCopy();
                result.addProperty("caipiaoid", caipiaoid);
                return ok(result);
            }
        }
        return error(202, issueno.isEmpty() ? "期号为空" : "没有该期的开奖信息");
    }

    /** The lottery's draws, newest issue first; null for a lottery the data does not hold. */
    private static List<JsonObject> draws(String caipiaoid) throws IOException {
        JsonObject all = JsonParser.parseString(StandInServer.data("jisuapi_draws.json")).getAsJsonObject();
        if (caipiaoid == null || !all.has(caipiaoid)) {
            return null;
        }
        List<JsonObject> draws = new ArrayList<>();
        for (JsonElement draw : all.getAsJsonArray(caipiaoid)) {
            draws.add(draw.getAsJsonObject());
        }
        draws.sort(Comparator.comparing((JsonObject draw) -> draw.get("issueno").getAsString()).reversed());
        return draws;
    }

    private static StandInServer.Reply ok(JsonElement result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", "ok");
        reply.add("result", result);
        return new StandInServer.Reply("application/json", reply.toString());
    }

    private static StandInServer.Reply error(int status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        reply.addProperty("result", "");
        return new StandInServer.Reply("application/json", reply.toString());
    }
}
