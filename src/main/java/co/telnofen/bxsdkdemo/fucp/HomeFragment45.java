package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;

/**
 * Home55Fragment (trend charts) over every type: id "-1" and an empty title keep every listed
 * lottery.
 */
public class HomeFragment45 extends Home55Fragment {
    public HomeFragment45() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "-1");
        bundle.putString("title", "");
        setArguments(bundle);
    }
}
