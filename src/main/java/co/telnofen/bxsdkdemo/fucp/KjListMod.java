package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 开奖记录: one draw of a lottery, as jisuapi history/query list it (issueno, opendate, number,
 * refernumber, saleamount, totalmoney, codelist). The prize tiers are parsed apart into
 * prizeModArrayList; name, cpid, imgId and the plan fields (lhp, zhlhp, zjtjhm) are set locally.
 */
public class KjListMod implements Serializable {
    String issueno;
    String opendate;
    String number;
    String refernumber;
    String saleamount;
    String totalmoney;
    ArrayList<String> codelist;
    ArrayList<PrizeMod> prizeModArrayList;
    String name;
    String cpid;
    int imgId;
    String lhp;
    String zhlhp;
    ArrayList<String> zjtjhm;

    public String getIssueno() {
        return issueno;
    }

    public void setIssueno(String issueno) {
        this.issueno = issueno;
    }

    public String getOpendate() {
        return opendate;
    }

    public void setOpendate(String opendate) {
        this.opendate = opendate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRefernumber() {
        return refernumber;
    }

    public String getSaleamount() {
        return saleamount;
    }

    public void setSaleamount(String saleamount) {
        this.saleamount = saleamount;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public ArrayList<String> getCodelist() {
        return codelist;
    }

    public void setCodelist(ArrayList<String> codelist) {
        this.codelist = codelist;
    }

    public ArrayList<PrizeMod> getPrizeModArrayList() {
        return prizeModArrayList;
    }

    public void setPrizeModArrayList(ArrayList<PrizeMod> prizeModArrayList) {
        this.prizeModArrayList = prizeModArrayList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getLhp() {
        return lhp;
    }

    public void setLhp(String lhp) {
        this.lhp = lhp;
    }

    public String getZhlhp() {
        return zhlhp;
    }

    public void setZhlhp(String zhlhp) {
        this.zhlhp = zhlhp;
    }

    public ArrayList<String> getZjtjhm() {
        return zjtjhm;
    }

    public void setZjtjhm(ArrayList<String> zjtjhm) {
        this.zjtjhm = zjtjhm;
    }
}
