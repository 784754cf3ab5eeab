/*
 * Shows a fixed two-column grid of seven lottery types and opens the draw-history list for the
 * cell that is tapped. initdata builds one CpTypeMod per index from four parallel arrays. The item
 * click then passes that entry's name and id to MyKjListActivity.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class KjHomeFragment extends Fragment {
    RecyclerView recycler;
    CategaryAdapter categaryAdapter;
    ArrayList<CpTypeMod> cateModArrayList;
    /**
     * The four arrays are read by the same index, so entry i in each describes one type. They must
     * keep the same order and length.
     */
    private final String[] mTitles = {"福彩3D", "双色球", "七乐彩", "大乐透", "排列三", "排列五", "七星彩"};
    private final String[] ids = {"12", "11", "13", "14", "16", "17", "15"};
    private final Integer[] imgsids = {R.drawable.zst_02, R.drawable.zst_01, R.drawable.zst_03, R.drawable.zst_04, R.drawable.zst_05, R.drawable.zst_06, R.drawable.zst_07};
    private final String[] kjsysj = {"12", "11", "13", "14", "16", "17", "15"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kjhomefragment, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        initRecycleView();
        return view;
    }

    private void initRecycleView() {
        recycler.setHasFixedSize(false);
        // Returns false so the grid itself never scrolls vertically.
        GridLayoutManager im = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(im);
        initdata();
    }

    private void initdata() {
        cateModArrayList = new ArrayList<>();
        // The bound of 7 is fixed. Adding a type means growing all four arrays and this bound
        // together; a longer array alone is ignored, and a shorter one throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 7; i++) {
            CpTypeMod cateMod = new CpTypeMod();
            cateMod.setName(mTitles[i]);
            cateMod.setCaipiaoid(ids[i]);
            cateMod.setKjsysj(kjsysj[i]);
            cateMod.setImgUri(imgsids[i]);
            cateModArrayList.add(cateMod);
        }

        categaryAdapter = new CategaryAdapter(R.layout.adapter_categary, cateModArrayList);
        recycler.setAdapter(categaryAdapter);
        categaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MyKjListActivity.class);
                // position indexes cateModArrayList, the same list handed to the adapter, so it
                // names the tapped cell's type.
                intent.putExtra("caipiaoname", cateModArrayList.get(position).getName());
                intent.putExtra("caipiaoid", cateModArrayList.get(position).getCaipiaoid());
                startActivity(intent);
            }
        });
    }
}
