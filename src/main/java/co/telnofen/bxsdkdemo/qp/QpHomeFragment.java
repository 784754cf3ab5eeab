/*
 * Builds the home tab: a fixed nine-row ranking list and three entries that open QpGzListActivity.
 * onCreateView inflates the layout and calls initDatas, which fills qpPhbModArrayList from three
 * parallel string arrays before the adapter is created. It then configures the RecyclerView and
 * wires the click listeners. Each click passes an "index" of 0, 1 or 2 and a title, which
 * QpGzListActivity uses to choose which resource arrays to load and what to show in its header.
 */
package co.telnofen.bxsdkdemo.qp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class QpHomeFragment extends Fragment {
    LinearLayout ll01, ll02, ll04;
    ArrayList<QpPhbMod> qpPhbModArrayList = new ArrayList<>();
    RecyclerView leng_rv;
    QpphbAdapter qpphbAdapter;
    /**
     * mTitles, rdz and jdz are parallel: row i takes element i of each, so all three must keep the
     * same length (nine now).
     */
    private String[] mTitles = {"微棋牌", "太仓棋牌", "谷乐九江棋牌", "集杰辽阳棋牌", "纵横棋牌", "787棋牌游戏", "百乐棋牌", "豪门棋牌", "湖南麻将"};
    private String[] rdz = {"5760", "5663", "4501","4460","4082","2698","2456","2000","1892"};
    private String[] jdz = {"90", "86", "80","76","67","60","50","45","35"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qphome, container, false);

        ll01 = (LinearLayout) view.findViewById(R.id.ll01);
        ll02 = (LinearLayout) view.findViewById(R.id.ll02);

       initDatas();
        ll04 = (LinearLayout) view.findViewById(R.id.ll04);
        leng_rv = (RecyclerView) view.findViewById(R.id.leng_rv);

        leng_rv.setHasFixedSize(false);
        leng_rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.main_hint_color)
                .sizeResId(R.dimen.dp_05)
                .build());
        qpphbAdapter = new QpphbAdapter(R.layout.listitem_qpphb, qpPhbModArrayList);

        // Vertical scrolling is turned off in the layout manager and nested scrolling is disabled,
        // so the list does not scroll by itself; any scrolling is left to the layout around it.
        leng_rv.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        leng_rv.setNestedScrollingEnabled(false);
        // This later call overrides the setHasFixedSize(false) above.
        leng_rv.setHasFixedSize(true);
        leng_rv.setFocusable(false);
        leng_rv.setAdapter(qpphbAdapter);
        setOnClick();
        return view;
    }

    private void initDatas() {
        // Clearing first stops a repeated onCreateView on the same fragment instance from doubling
        // the rows.
        qpPhbModArrayList.clear();


        for (int i = 0; i < mTitles.length; i++) {
            QpPhbMod qpPhbMod = new QpPhbMod();
            qpPhbMod.setName(mTitles[i]);
            qpPhbMod.setRdz(rdz[i]);
            qpPhbMod.setJdz(jdz[i]);
            qpPhbModArrayList.add(qpPhbMod);
        }

    }

    private void setOnClick() {
        ll01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), QpGzListActivity.class);
                // Index 0 selects the first triple of arrays in QpGzListActivity.read, and ll02
                // and ll04 send 1 and 2. The title extra becomes that activity's header text. Both
                // extras must be present, because the activity reads them from getExtras() without
                // a check.
                intent.putExtra("index", 0);
                intent.putExtra("title", "象棋规则");
                startActivity(intent);
            }
        });
        ll02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), QpGzListActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("title", "围棋规则");
                startActivity(intent);
            }
        });

        ll04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), QpGzListActivity.class);
                intent.putExtra("index", 2);
                intent.putExtra("title", "国际象棋规则");
                startActivity(intent);
            }
        });



    }

}
