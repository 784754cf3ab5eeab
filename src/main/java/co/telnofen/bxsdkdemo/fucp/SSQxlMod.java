/*
 * Holds one row of a double-colour ball pick list: six red-ball values, two blue-ball values, the
 * bet amount, the period, the prize share, the prize amount and a lucky-pick winner. All of these
 * are kept as Strings with no parsing or checks. Implementing Serializable lets it be placed in a
 * Bundle or an Intent extra.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

/**
 * Description: 双色球选号列表的Item Mod
 */
public class SSQxlMod implements Serializable {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors, and each value stays null until it is set.
     */
    String onez;//第一个红球
    String twoz;//第二个红球
    String threez;//第三个红球
    String fourz;//第四个红球
    String fivez;//第五个红球
    String sixz;//第六个红球
    String sevenz;//第7个球蓝球
    String eightz;//第8个球蓝球
    String tzmoney;//投注金额
    String dqname;//当前期数
    String fjBl;//分奖比例
    String zjmoney;//中奖金额
    String twoluckyzjz;//机选双色球中奖者
    /**
     * The accessors only store and return the reference, so a caller that needs a numeric amount
     * must parse the string itself.
     */
    public String getZjmoney() {
        return zjmoney;
    }

    public void setZjmoney(String zjmoney) {
        this.zjmoney = zjmoney;
    }
    public String getFjBl() {
        return fjBl;
    }
    public void setFjBl(String fjBl) {
        this.fjBl = fjBl;
    }



    public String getDqname(){return dqname;}
    public void setDqname(String dqname){ this.dqname=dqname;}

    public String getTzmoney(){return tzmoney;}
    public void setTzmoney(String tzmoney){ this.tzmoney=tzmoney;}

    public String getOnez() {
        return onez;
    }

    public void setOnez(String onez) {
        this.onez = onez;
    }

    public String getTwoz() {
        return twoz;
    }

    public void setTwoz(String twoz) {
        this.twoz = twoz;
    }

    public String getThreez() {
        return threez;
    }

    public void setThreez(String threez) {
        this.threez = threez;
    }

    public String getFourz() {
        return fourz;
    }

    public void setFourz(String fourz) {
        this.fourz = fourz;
    }

    public String getFivez() {
        return fivez;
    }

    public void setFivez(String fivez) {
        this.fivez = fivez;
    }

    public String getSixz() {
        return sixz;
    }

    public void setSixz(String sixz) {
        this.sixz = sixz;
    }

    public String getSevenz() {
        return sevenz;
    }

    public void setSevenz(String sevenz) {
        this.sevenz = sevenz;
    }

    public String getEightz() {
        return eightz;
    }

    public void setEightz(String eightz) {
        this.eightz = eightz;
    }

    public String getTwoluckyzjz() {
        return twoluckyzjz;
    }

    public void setTwoluckyzjz(String twoluckyzjz) {
        this.twoluckyzjz = twoluckyzjz;
    }
}
