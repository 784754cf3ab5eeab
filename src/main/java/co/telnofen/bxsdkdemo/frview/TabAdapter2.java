package co.telnofen.bxsdkdemo.frview;

import java.util.List;

/**
 * The rows of FcsdXlListActivity's table: the same rows as TabAdapter (name cell, then one cell
 * per value).
 */
public class TabAdapter2 extends TabAdapter {
    public TabAdapter2(List<Data> datas, FreeRecyclerView recyclerView) {
        super(datas, recyclerView);
    }
}
