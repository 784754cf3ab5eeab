/*
 * Stand-in for AgentWeb's DefaultWebClient (not served here): only the way to open other apps'
 * links that the app names.
 */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {ASK}
}
