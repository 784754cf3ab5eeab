/*
 * Holds one prediction row. The numbers stay as Strings in an ArrayList that the caller supplies.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.util.ArrayList;

/**
 * 预测: one row of predicted numbers (lottery name, issue label, the numbers).
 */
public class YuCeMod {
    String cateName;
    String time;
    ArrayList<String> stringList;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also shows in this row.
     */
    public ArrayList<String> getStringList() {
        return stringList;
    }

    /**
     * Keeps the caller's list as given, without copying it, and accepts null.
     */
    public void setStringList(ArrayList<String> stringList) {
        this.stringList = stringList;
    }
}
