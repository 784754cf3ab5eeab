/*
 * Part of the stand-in server: answers for m.tcy365.com (the card-game news pages).
 */
package standin;

import java.util.Map;

class Tcy365 implements StandInServer.Host {
    @Override
    public StandInServer.Reply handle(String path, Map<String, String> query) {
        return null;
    }
}
