package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;

/**
 * Home44Fragment over every type: id "-1" and an empty title keep every listed lottery.
 */
public class HomeFragment4 extends Home44Fragment {
    public HomeFragment4() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "-1");
        bundle.putString("title", "");
        setArguments(bundle);
    }
}
