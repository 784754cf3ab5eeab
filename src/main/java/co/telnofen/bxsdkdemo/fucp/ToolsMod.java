/*
 * Holds one tools-list row, filled through setters and read through getters. The icon is held as
 * an int id, not as a loaded image.
 */
package co.telnofen.bxsdkdemo.fucp;

/**
 * One row of the tools list: icon, name and description.
 */
public class ToolsMod {
    int imgid;
    String name;
    String rqz;

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRqz() {
        return rqz;
    }

    public void setRqz(String rqz) {
        this.rqz = rqz;
    }
}
