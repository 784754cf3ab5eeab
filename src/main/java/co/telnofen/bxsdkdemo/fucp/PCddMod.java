/*
 * Holds one draw result: it is filled through its setters and read back through its getters. The
 * fields are package-visible, so code in this package may also set them directly.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.io.Serializable;

/**
 * One PC蛋蛋/幸运28 draw: three numbers, the predicted sum, the issue and the draw time (seconds,
 * as a String). Serializable, since the list travels in the pages' arguments.
 */
public class PCddMod implements Serializable {
    int number1;
    int number2;
    int number3;
    /**
     * The predicted sum is stored on its own and is not computed here from the three drawn
     * numbers.
     */
    int yucenumber;
    String qihao;
    /**
     * This is kept as text, so a caller converts it to a number before any time arithmetic or date
     * formatting.
     */
    String riqi;

    public int getNumber1() {
        return number1;
    }

    public void setNumber1(int number1) {
        this.number1 = number1;
    }

    public int getNumber2() {
        return number2;
    }

    public void setNumber2(int number2) {
        this.number2 = number2;
    }

    public int getNumber3() {
        return number3;
    }

    public void setNumber3(int number3) {
        this.number3 = number3;
    }

    public int getYucenumber() {
        return yucenumber;
    }

    public void setYucenumber(int yucenumber) {
        this.yucenumber = yucenumber;
    }

    public String getQihao() {
        return qihao;
    }

    public void setQihao(String qihao) {
        this.qihao = qihao;
    }

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }
}
