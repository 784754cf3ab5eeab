/*
 * Serializable holder that groups an image resource id and a title with a list of CpTypeMod
 * entries.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;
import java.util.ArrayList;

public class CpAllTypeMod implements Serializable{
    int imgId;
    String titles;
    /**
     * The setter and getter store and return this same list object without copying, so changes
     * made through either side are shared.
     */
    ArrayList<CpTypeMod> cpTypeModArrayList;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public ArrayList<CpTypeMod> getCpTypeModArrayList() {
        return cpTypeModArrayList;
    }

    public void setCpTypeModArrayList(ArrayList<CpTypeMod> cpTypeModArrayList) {
        this.cpTypeModArrayList = cpTypeModArrayList;
    }
}
