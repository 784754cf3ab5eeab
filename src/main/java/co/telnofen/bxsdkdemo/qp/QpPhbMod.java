/*
 * Holds one ranking row. The heat and progress values are Strings, so jdz must be parsed to an int
 * before it can drive a 0–100 progress value.
 */
package co.telnofen.bxsdkdemo.qp;

/**
 * 棋牌排行榜: one game of the ranking.
 */
public class QpPhbMod {
    private String name;
    private String rdz;//热度值
    private String jdz;//进度值, 0-100

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRdz() {
        return rdz;
    }

    public void setRdz(String rdz) {
        this.rdz = rdz;
    }

    public String getJdz() {
        return jdz;
    }

    public void setJdz(String jdz) {
        this.jdz = jdz;
    }
}
