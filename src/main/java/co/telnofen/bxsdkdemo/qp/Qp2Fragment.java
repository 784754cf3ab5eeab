/*
 * A preconfigured QpTestFragment whose no-argument constructor sets the arguments, so a recreated
 * instance keeps its address.
 */
package co.telnofen.bxsdkdemo.qp;

import android.os.Bundle;

/**
 * 资讯 tab: the news list of QpTestFragment on its own default address, handed on as "url".
 */
public class Qp2Fragment extends QpTestFragment {
    public Qp2Fragment() {
        Bundle bundle = new Bundle();
        bundle.putString("url", START_URL);
        setArguments(bundle);
    }
}
