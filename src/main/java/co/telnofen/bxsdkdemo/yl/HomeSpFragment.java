/*
 * Shows a left list of six video categories and a right pane holding one Cp19Fragment per
 * category. onCreateView merges the parallel arrays into SuperMarketTypeListMod entries for
 * SelectTypeAdapter and opens category 0 at once. Each click then calls initFragment, which adds a
 * Cp19Fragment carrying the category URL the first time that id is seen. It then calls
 * changeFragment, which shows that fragment and hides the others. The map from type id to fragment
 * is the state both methods share, and the left list highlight is updated separately through
 * changeSelected.
 */
package co.telnofen.bxsdkdemo.yl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.Cp19Fragment;
import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Left list of video categories, with a right pane that keeps one Cp19Fragment per category and
 * toggles their visibility.
 */
@SuppressLint("ValidFragment")
public class HomeSpFragment extends Fragment {
    ListView listView;

    private String[] ids = {"0", "1", "2", "3", "4", "5"};
    private String[] mTitles = {"最新搞笑视频", "童趣搞笑", "可爱动物", "体育搞笑","搞笑歌曲","方言搞笑"};
    private String[] weburl1 = {"http://gaoxiao.52op.net/","http://gaoxiao.52op.net/tongqu/","http://gaoxiao.52op.net/dongwu/","http://gaoxiao.52op.net/tiyu/","http://gaoxiao.52op.net/gequ/","http://gaoxiao.52op.net/fangyan/"};

    private FragmentTransaction transaction;

    /**
     * Reassigned in onCreateView before initFragment runs, so transactions use the manager fetched
     * once the fragment has a view.
     */
    private FragmentManager fManager = getFragmentManager();
    /**
     * Holds every Cp19Fragment added so far, keyed by type id; changeFragment walks it to decide
     * what to show and what to hide.
     */
    HashMap<String, Cp19Fragment> stringCp19FragmentHashMap = new HashMap<>();

    public HomeSpFragment() {
    }

    ArrayList<SuperMarketTypeListMod> superMarketTypeListModArrayList = new ArrayList<>();

    SelectTypeAdapter selectTypeAdapter;
    /**
     * Every category fragment is added under this one tag; lookups go through the map, not the
     * tag.
     */
    private static final String ALL_FRAGMENT = "MerchantClassifyGoodsFrament";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.homesp_frament, null);
        listView = (ListView) v.findViewById(R.id.classify_mainlist);
        fManager = getFragmentManager();
        // Clearing keeps the six entries from doubling if the view is created again for this
        // instance.
        superMarketTypeListModArrayList.clear();
        // ids drives the loop, so mTitles and weburl1 need an entry at each of its indexes.
        for (int i = 0; i < ids.length; i++) {
            SuperMarketTypeListMod superMarketTypeListMod = new SuperMarketTypeListMod();
            superMarketTypeListMod.setUrl(weburl1[i]);
            superMarketTypeListMod.setName(mTitles[i]);
            superMarketTypeListMod.setTypeid(ids[i]);
            superMarketTypeListModArrayList.add(superMarketTypeListMod);
        }
        selectTypeAdapter = new SelectTypeAdapter(getActivity(), superMarketTypeListModArrayList);
        listView.setAdapter(selectTypeAdapter);
        // The first category's pane is created and shown before any click, so the right side is
        // never blank on entry.
        initFragment(0,superMarketTypeListModArrayList.get(0).getTypeid(),superMarketTypeListModArrayList.get(0).getUrl());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The list position i maps to the category built at the same index, e.g. i = 2
                // gives id "2" and the dongwu URL.
                initFragment(i, superMarketTypeListModArrayList.get(i).getTypeid(),superMarketTypeListModArrayList.get(i).getUrl());
                //更新左边栏的状态i代表position
                selectTypeAdapter.changeSelected(i);
            }
        });
        return v;
    }

    /**
     * 按类型id创建对应的Fragment（只创建一次），再切换显示
     *
     * @param position
     * @param id
     * @param url
     */
    private void initFragment(int position, String id,String url) {
        // Creating only on first sight means returning to a category reuses its existing fragment
        // instead of stacking a new one.
        if (!stringCp19FragmentHashMap.containsKey(id)) {
            FragmentTransaction transaction = fManager.beginTransaction();
            Cp19Fragment cp19Fragment = new Cp19Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("url",url);
            cp19Fragment.setArguments(bundle);
            transaction.add(R.id.classify_two, cp19Fragment, ALL_FRAGMENT);
            stringCp19FragmentHashMap.put(id, cp19Fragment);
            // This allows the commit even after the host's state has been saved; the cost is that
            // such a commit may be lost if the state is later restored.
            transaction.commitAllowingStateLoss();
        }
        // This runs as a second transaction, committed after the add, so the show and hide calls
        // are applied once the new fragment is in the container.
        changeFragment(id);
    }

    /**
     * 显示选中的Fragment，其他的都隐藏
     *
     * @param id 要显示的Fragment的类型id
     */
    private void changeFragment(String id) {
        // One transaction covers all show and hide calls, so the switch is applied in a single
        // step.
        FragmentTransaction transaction = fManager.beginTransaction();
        Iterator iter = stringCp19FragmentHashMap.entrySet().iterator(); // 获得map的Iterator
        while (iter.hasNext()) {
            Map.Entry<String, Cp19Fragment> entry = (Map.Entry<String, Cp19Fragment>) iter.next();
            Object key = entry.getKey();
            // For example, with "0" and "2" in the map and id "2", fragment "0" is hidden and "2"
            // is shown.
            if (key.equals(id)) {
                transaction.show(stringCp19FragmentHashMap.get(key));
            } else {
                transaction.hide(stringCp19FragmentHashMap.get(key));
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
