/*
 * Comparator ordering CodeMods by getNumber from largest to smallest, by subtracting the first
 * value from the second.
 */
package co.telnofen.bxsdkdemo.fucp;

import java.util.Comparator;

public class order implements Comparator<CodeMod> {

    @Override
    public int compare(CodeMod arg0, CodeMod arg1) {
        //降序
        return arg1.getNumber()-arg0.getNumber();
    }
}
