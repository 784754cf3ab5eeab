package co.telnofen.bxsdkdemo;

import android.content.Context;

/**
 * 广告过滤: builds a javascript: URL that removes every element whose class is listed in
 * R.array.adBlockDiv.
 */
public class ADFilterTool {
    public static String getClearAdDivJs(Context context) {
        StringBuilder js = new StringBuilder("javascript:");
        for (String className : context.getResources().getStringArray(R.array.adBlockDiv)) {
            js.append("var adDivs=document.getElementsByClassName('").append(className)
                    .append("');while(adDivs.length>0){adDivs[0].parentNode.removeChild(adDivs[0]);}");
        }
        return js.toString();
    }
}
