/*
 * Shows twelve lottery icons in a RecyclerView laid out by HiveLayoutManager and opens
 * KJsListActivity for the tapped one. onCreateView calls initObjects, initViews and afterViews in
 * that order. The first sets up BitmapCache and the adapter, the second finds the RecyclerView,
 * and the third joins them, fills the adapter and sets the click listener. resIds, mTitles and ids
 * are parallel arrays, so one adapter position selects an icon, a title and an id together.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.hive.BitmapCache;
import co.telnofen.bxsdkdemo.hive.HiveAdapter;
import co.telnofen.bxsdkdemo.hive.HiveLayoutManager;

import java.util.Random;

public class NewThreeFragment extends Fragment {


    private static final String TAG = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newthree, container, false);
        initObjects();
        initViews(view);
        afterViews();
        return view;
    }

    /**
     * Must run before afterViews, which uses adapter. BitmapCache is initialised with the activity
     * before the adapter is created.
     */
    private void initObjects() {
        BitmapCache.INSTANCE.init(getActivity(), 2080000);
        adapter = new HiveAdapter();
    }


    /**
     * recyclerView must be set here before afterViews uses it.
     */
    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
    }

    /**
     * Returns 0 when the adapter is empty, because Random.nextInt throws IllegalArgumentException
     * for a bound of 0. Otherwise it picks a position uniformly from 0 to size - 1, which is 0 to
     * 11 for twelve items.
     */
    private int getRandomPosition() {
        int pos = 0;
        int size = adapter.getItemCount();
        if (size > 0) {
            pos = new Random().nextInt(size);
        }
        return pos;
    }

    HiveAdapter adapter;
    HiveLayoutManager layoutManager;
    /**
     * Public and static, so other classes can read the same icon list. Its order must match
     * mTitles and ids.
     */
    public static final int[] resIds = {R.mipmap.fcsdicon, R.mipmap.ssq_icon, R.mipmap.dlticon,
            R.mipmap.pls_icon, R.mipmap.plwicon, R.mipmap.qxcicon, R.mipmap.hxks, R.mipmap.anhk,
            R.mipmap.hbks, R.mipmap.qlcicon, R.mipmap.index_stxw, R.mipmap.sslicon};


    /**
     * Titles sent as the caipiaoname extra; position 1 gives "双色球".
     */
    private final String[] mTitles = {"福彩3D", "双色球", "大乐透", "排列三", "排列五", "七星彩",
            "广西快3", "安徽快3", "湖北快3", "七乐彩", "11选5", "上海时时乐"};
    /**
     * Ids sent as the caipiaoid extra, aligned with mTitles; position 1 gives "11".
     */
    private final String[] ids = {"12", "11", "14", "16", "17", "15", "78", "76", "80", "13", "103", "106"};
    RecyclerView recyclerView;
    /**
     * Number of items afterViews adds. It is taken from the titles so that every item has a title
     * and an id.
     */
    int index = mTitles.length;

    private void afterViews() {

        //设置布局
        recyclerView.setLayoutManager(layoutManager = new HiveLayoutManager(0));
        recyclerView.setAdapter(adapter);
        // i % resIds.length wraps the icon choice when titles outnumber icons. With twelve of each
        // it is simply resIds[i], while a thirteenth title would reuse resIds[0].
        for (int i = 0; i < index; i++) {
            adapter.addData(resIds[i % resIds.length]);
        }
        adapter.setOnItemClickListener(new HiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mTitles and ids directly, which is valid while the adapter
                // holds exactly index items, added in this order.
                Log.e("positionnss", mTitles[position]);
                Intent intent = new Intent();
                intent.setClass(getActivity(),KJsListActivity.class);
                intent.putExtra("caipiaoname",mTitles[position]);
                intent.putExtra("caipiaoid",ids[position]);
                startActivity(intent);
            }
        });

        layoutManager.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutManager.setPadding(300, 400, 500, 600);
    }


}
