/*
 * Shows a three-column grid of titled icons and opens the page linked to the tapped cell.
 * onCreateView rebuilds ssModArrayList from the title, icon and address arrays by index, then
 * initAdapter sets up the GridLayoutManager, an SsAdapter bound to that list, both divider
 * decorations and the click handler. The click handler reads ssModArrayList at the clicked
 * position, so the adapter and the handler work from the same list.
 */
package co.telnofen.bxsdkdemo.ty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.SsMod;
import co.telnofen.bxsdkdemo.sm.SsAdapter;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;

/**
 * Three-column grid of nine items. Tapping an item opens WebviewActivity2 with that item's URL.
 */
@SuppressLint("ValidFragment")
public class TyHomeFrament extends Fragment {
    SsAdapter ssAdapter;
    private RecyclerView mRv_container;
    /**
     * Nine titles; the loop runs mTitles.length times and reads index i of mIconSelectIds and
     * murls, so both need at least nine entries.
     */
    private String[] mTitles={"广州恒大","江苏苏宁","上海上港","曼联","曼城","阿森纳","珀斯光荣","墨尔本城","阿德莱德联"};
    private int[] mIconSelectIds =  { R.mipmap.gzhd, R.mipmap.jssn,R.mipmap.shsg,R.mipmap.ycml,R.mipmap.ycmc,R.mipmap.ycasn,R.mipmap.acsbqd,R.mipmap.mebc,R.mipmap.acgr};
    private String[] murls={
            "https://m.cubegoal.com/csl/gzhd/",
            "https://m.cubegoal.com/csl/jssn/",
            "https://m.cubegoal.com/csl/shsg/",
            "https://m.cubegoal.com/epl/manutd/",
            "https://m.cubegoal.com/epl/mancity/",
            "https://m.cubegoal.com/epl/arsenal/",
            "https://m.cubegoal.com/au/perthglory/",
            "https://m.cubegoal.com/au/melbourne/",
            "https://m.cubegoal.com/au/adelaide/",
            "https://m.lnka.cn/app/astro.aspx",
            "https://m.lnka.cn/app/hand.aspx"
    };

    /**
     * Shared by the adapter and the click handler; its order decides both what each cell shows and
     * which address a tap opens.
     */
    ArrayList<SsMod> ssModArrayList =new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Public no-argument constructor, needed for the framework to recreate the fragment.
     */
    public TyHomeFrament(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.tysy_frament, null);
        mRv_container=(RecyclerView)v.findViewById(R.id.rv_container);
        // Cleared because the view can be rebuilt on the same instance; without it the grid would
        // show 18 cells with every item twice.
        ssModArrayList.clear();
        for(int i=0;i<mTitles.length;i++){
            SsMod ssMod=new SsMod();
            ssMod.setTitle(mTitles[i]);
            ssMod.setUrl(murls[i]);
            ssMod.setImgId(mIconSelectIds[i]);
            ssModArrayList.add(ssMod);

        }
        // Runs after the list is filled so the adapter starts with all nine items.
        initAdapter();
        return v;
    }

    private void initAdapter()
    {
        mRv_container.setHasFixedSize(false);
        // With 3 spans, nine items fill three rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRv_container.setLayoutManager(gridLayoutManager);
        ssAdapter  =new SsAdapter(getActivity(),R.layout.item_ssbd_list,ssModArrayList);
        // Turns on BaseQuickAdapter's load animation for items as they appear.
        ssAdapter.openLoadAnimation();
        // Horizontal and vertical dividers with the same colour and size draw the lines between
        // rows and between columns.
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.colorHomeNavBg).sizeResId(R.dimen.dp_05).build());
        mRv_container.addItemDecoration( new VerticalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.colorHomeNavBg).sizeResId(R.dimen.dp_05).build());
        // Inflated against the RecyclerView's parent without attaching; the adapter shows it only
        // while the list is empty, which cannot happen after the nine-item loop.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);

        ssAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(ssAdapter);
        ssAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i=new Intent(getActivity(), WebviewActivity2.class);
                // The position indexes ssModArrayList directly: tapping the fifth cell (position
                // 4) sends murls[4] in the "url" extra.
                i.putExtra("url",ssModArrayList.get(position).getUrl());
                startActivity(i);
            }
        });
    }

}
