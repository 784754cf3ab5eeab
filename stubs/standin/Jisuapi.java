/*
 * Part of the stand-in server: answers for api.jisuapi.com (the lottery types, draw history and draw query).
 */
package standin;

import java.util.Map;

class Jisuapi implements StandInServer.Host {
    @Override
    public StandInServer.Reply handle(String path, Map<String, String> query) {
        return null;
    }
}
