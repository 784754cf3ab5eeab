/*
 * Holds one prize tier through getters only. All four values are kept as text, including the
 * winner count and the bonus, so callers parse them before any arithmetic.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

/**
 * 奖级: one prize tier of a draw (name, winning condition, number of winners, prize per bet).
 */
public class PrizeMod implements Serializable {
    String prizename;
    String require;
    String num;
    String singlebonus;

    public String getPrizename() {
        return prizename;
    }

    public String getRequire() {
        return require;
    }

    public String getNum() {
        return num;
    }

    public String getSinglebonus() {
        return singlebonus;
    }
}
