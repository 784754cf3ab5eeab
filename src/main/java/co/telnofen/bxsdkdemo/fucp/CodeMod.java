package co.telnofen.bxsdkdemo.fucp;

/**
 * 开奖号码: one ball. codetype "1" is a drawn number, "2" a reference number; number is a count
 * (how often the ball was drawn).
 */
public class CodeMod {
    String code;
    String codetype;
    int number;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodetype() {
        return codetype;
    }

    public void setCodetype(String codetype) {
        this.codetype = codetype;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
