/*
 * Part of the stand-in server: answers for m.zhcw.com (news lists (transactionType 8021) and per-province sales tables (300302)).
 */
package standin;

import java.util.Map;

class Zhcw implements StandInServer.Host {
    @Override
    public StandInServer.Reply handle(String path, Map<String, String> query) {
        return null;
    }
}
