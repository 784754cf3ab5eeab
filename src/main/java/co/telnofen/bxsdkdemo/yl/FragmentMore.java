/*
 * Builds a fixed list of joke categories and shows them as a three-column grid; tapping a cell
 * opens that category's web page. In onCreateView the parallel arrays are merged index by index
 * into SsMod entries in ssModArrayList, and initAdapter then binds that same list to a
 * MoreAdapter. The list is shared by the adapter and the click listener, so an adapter position
 * indexes straight into it. The clear before the loop keeps entries from doubling when the view is
 * rebuilt for the same fragment instance.
 */
package co.telnofen.bxsdkdemo.yl;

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
import co.telnofen.bxsdkdemo.SsMod;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

/**
 * Grid of joke categories; each cell opens its page in WebviewActivity2.
 */
public class FragmentMore extends Fragment {
    private RecyclerView mRv_container;
    MoreAdapter moreAdapter;
    /**
     * Array order sets both the grid order and the index used to pick this entry's colour and URL.
     */
    private String[] mTitles = {"段子", "冷笑话", "短笑话", "搞笑图片", "神回复", "神吐槽", "神转折", "搞笑对话段子", "有才评论", "娱乐搞笑", "IT科技搞笑", "名人笑话", "地域笑话", "口误笑话", "动物笑话", "课堂笑话", "寝室笑话", "官场笑话"};
    private int[] mColorIds =
            {
                    R.color.shopping_cart_bg,
                    R.color.home_canteen,
                    R.color.color_type_info,
                    R.color.color_type_success,
                    R.color.refresh_blue,
                    R.color.colorHeaderBg,
                    R.color.redf7,
                    R.color.colorYellow,
                    R.color.colorBlueGreen,
                    R.color.wheelitem1,
                    R.color.wheelitem2,
                    R.color.wheelitem3,
                    R.color.wheelitem4,
                    R.color.wheelitem5,
                    R.color.wheelitem6,
                    R.color.wheelitem7,
                    R.color.green_2a,
                    R.color.green_account,
                    R.color.xnmscolor,
                    R.color.sssccolor,
                    R.color.qjcolor,
                    R.color.zbcycolor,
                    R.color.cshgcolor,
                    R.color.swzlcolor,
            };

    /**
     * murls[i] is the page opened for mTitles[i]; each entry reaches the click handler through the
     * SsMod built for it.
     */
    private String[] murls = {"http://www.360wa.com/m/duanzi", "http://www.360wa.com/m/lengxiaohua", "http://www.360wa.com/m/duanxiaohua", "http://www.360wa.com/m/gaoxiaotu", "http://www.360wa.com/m/shenhuifu", "http://www.360wa.com/m/shentucao", "http://www.360wa.com/m/shenzhuanzhe", "http://www.360wa.com/m/gaoxiaoduihua", "http://www.360wa.com/m/shehui", "http://www.360wa.com/m/yule", "http://www.360wa.com/m/keji", "http://www.360wa.com/m/mingrenxiaohua", "http://www.360wa.com/m/diyuxiaohua", "http://www.360wa.com/m/kouwuxiaohua", "http://www.360wa.com/m/dongwuxiaohua", "http://www.360wa.com/m/ketangxiaohua", "http://www.360wa.com/m/qinshixiaohua", "http://www.360wa.com/m/guanchangxiaohua"};
    /**
     * The same list object is handed to MoreAdapter, so the click handler's get(position) and the
     * adapter's rows refer to the same entries.
     */
    ArrayList<SsMod> ssModArrayList = new ArrayList<>();

    public FragmentMore() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layoutmore, container, false);
        //更多列表
        mRv_container = (RecyclerView) view.findViewById(R.id.rv_container);
        // The loop runs over mTitles, so murls and mColorIds need at least as many entries at
        // each index. Only the first 18 colours are read.
        ssModArrayList.clear();
        // For example, i = 3 pairs "搞笑图片" with the fourth colour and the gaoxiaotu URL.
        for (int i = 0; i < mTitles.length; i++) {
            SsMod ssMod = new SsMod();
            // A colour resource id is stored in the image slot; MoreAdapter applies it as the
            // cell's background rather than as a picture.
            ssMod.setImgId(mColorIds[i]);
            ssMod.setTitle(mTitles[i]);
            ssMod.setUrl(murls[i]);
            ssModArrayList.add(ssMod);
        }
        // Must run after the list is filled and mRv_container is found, because the adapter is
        // built over the list and attached to that view.
        initAdapter();
        return view;
    }

    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        // With 3 spans the 18 entries fill 6 full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRv_container.setLayoutManager(gridLayoutManager);
        moreAdapter = new MoreAdapter(getActivity(), R.layout.item_more_list, ssModArrayList);
        moreAdapter.openLoadAnimation();
        // Draws a line between rows only; its colour and thickness come from resources.
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.colorHomeNavBg)
                .sizeResId(R.dimen.dp_05)
                .build());
        // Inflated against the RecyclerView's parent for layout params but not attached (false),
        // because setEmptyView hands it to the adapter, which shows it only when the list has no
        // entries.
        View empty = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        moreAdapter.setEmptyView(empty);
        mRv_container.setAdapter(moreAdapter);
        // The listener is registered after setAdapter; it does not need to run before the first
        // bind.
        moreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                //传递url实现跳转
                Intent intent = new Intent(getActivity(), WebviewActivity2.class);
                // No header is added, so the clicked position equals the list index; the URL goes
                // to WebviewActivity2 under the "url" key.
                intent.putExtra("url", ssModArrayList.get(position).getUrl());
                startActivity(intent);
            }
        });
    }


}
