/*
 * Builds a three-column grid of seven entries, each carrying a list of chart pages, and opens a
 * selection screen for the tapped entry. onCreateView inflates the layout and calls getData.
 * getData configures the RecyclerView, fills imageBeanList from the paired name and URL arrays,
 * and binds a GridAdapter over that same list. The click listener reads back from imageBeanList by
 * adapter position, so the field and the adapter's data must stay the same list in the same order.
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

public class ZstFragment extends Fragment {
    /**
     * Rebuilt from scratch on each getData call. The click listener indexes it with the adapter
     * position, so it must be the exact list handed to GridAdapter.
     */
    ArrayList<ImageBean> imageBeanList;
    RecyclerView rv_recycler;
    /**
     * Each *zsname array is paired index by index with the *zsurl array beneath it, so entry k
     * takes its display name and its page from the same k. The building loops run over the name
     * array's length: a URL array shorter than its name array throws
     * ArrayIndexOutOfBoundsException, and extra URLs are ignored.
     */
    private final String[] ssqzsname = {"双色球走势图","双色球基本走势图","双色球开奖走势图","双色球红蓝走势图","双色球尾数走势图","双色球奇偶走势图","双色球和值走势图","双色球五行走势图","双色球AC值走势图","双色球大小走势图" };
    private final String[] ssqzsurl = { "http://m.78500.cn/zs/ssq/","http://m.78500.cn/zs/ssq/jiben.html","http://m.78500.cn/zs/ssq/zonghe.html","http://m.78500.cn/zs/ssq/hl.html","http://m.78500.cn/zs/ssq/weishu.html","http://m.78500.cn/zs/ssq/jo.html","http://m.78500.cn/zs/ssq/hezhi.html","http://m.78500.cn/zs/ssq/wuxing.html","http://m.78500.cn/zs/ssq/ac.html","http://m.78500.cn/zs/ssq/daxiao.html" };

    private final String[] dltzsname = {"大乐透走势图","大乐透基本走势图","大乐透开奖走势图","大乐透后区走势图","大乐透尾数走势图","大乐透奇偶走势图","大乐透和值走势图","大乐透012路走势图","大乐透AC值走势图","大乐透大小走势图" };
    private final String[] dltzsurl = { "http://m.78500.cn/zs/dlt/","http://m.78500.cn/zs/dlt/jiben.html","http://m.78500.cn/zs/dlt/zonghe.html","http://m.78500.cn/zs/dlt/houqu.html","http://m.78500.cn/zs/dlt/weishu.html","http://m.78500.cn/zs/dlt/jo.html","http://m.78500.cn/zs/dlt/hezhi.html","http://m.78500.cn/zs/dlt/lye.html","http://m.78500.cn/zs/dlt/ac.html","http://m.78500.cn/zs/dlt/dx.html" };

    /**
     * Eight names against eight URLs. The other pairs hold 10, 10, 5, 7, 5 and 5 entries, and in
     * each pair the two lengths match.
     */
    private final String[] fc3dzsname = {"3D走势图", "3D基本走势图", "3D开奖走势图", "3D奇偶走势图", "3D和值走势图", "3D012路走势图", "3D跨度走势图", "3D大小走势图" };
    private final String[] fc3dzsurl = { "http://m.78500.cn/zs/3d/","http://m.78500.cn/zs/3d/jiben.html","http://m.78500.cn/zs/3d/zonghe.html","http://m.78500.cn/zs/3d/jo.html","http://m.78500.cn/zs/3d/hezhi.html","http://m.78500.cn/zs/3d/lu.html","http://m.78500.cn/zs/3d/kd.html","http://m.78500.cn/zs/3d/dx.html" };

    private final String[] qxczsname = {"七星彩走势图","七星彩开奖走势图","七星彩奇偶走势图","七星彩质合值走势图","七星彩大小走势图" };
    private final String[] qxczsurl = { "http://m.78500.cn/zs/seven/","http://m.78500.cn/zs/seven/zonghe.html","http://m.78500.cn/zs/seven/jo.html","http://m.78500.cn/zs/seven/zh.html","http://m.78500.cn/zs/seven/dx.html" };

    private final String[] pl3zsname = { "排列三走势图","排列三综合走势图",  "排列三奇偶走势图", "排列三和值走势图", "排列三012路走势图", "排列三跨度走势图", "排列三大小走势图" };
    private final String[] pl3zsurl = { "http://m.78500.cn/zs/p3/","http://m.78500.cn/zs/p3/zonghe.html","http://m.78500.cn/zs/p3/jo.html","http://m.78500.cn/zs/p3/hezhi.html","http://m.78500.cn/zs/p3/lye.html","http://m.78500.cn/zs/p3/kd.html","http://m.78500.cn/zs/p3/dx.html" };


    private final String[] pl5zsname = {"排列五走势图", "排列五奇偶走势图", "排列五和值走势图", "排列五跨度走势图", "排列五大小走势图" };
    private final String[] pl5zsurl = { "http://m.78500.cn/zs/p5/", "http://m.78500.cn/zs/p5/jo.html","http://m.78500.cn/zs/p5/hezhi.html","http://m.78500.cn/zs/p5/kd.html","http://m.78500.cn/zs/p5/dx.html" };

    private final String[] qlczsname = {"七乐彩走势图","七乐彩奇偶走势图","七乐彩质合走势图","七乐彩五分走势图","七乐彩大小走势图" };
    private final String[] qlczsurl = { "http://m.78500.cn/zs/qlc/","http://m.78500.cn/zs/qlc/jo.html","http://m.78500.cn/zs/qlc/zh.html","http://m.78500.cn/zs/qlc/wfq.html","http://m.78500.cn/zs/qlc/dx.html" };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would make that later add fail, since the
        // view would already have a parent.
        View view = inflater.inflate(R.layout.fragment_zsts,container,false);
        rv_recycler = (RecyclerView) view.findViewById(R.id.rv_recycler);
        // Must run after the findViewById above, because getData configures rv_recycler. It runs
        // on every view creation, and each new view has a new RecyclerView, so the divider
        // decoration is added once per view rather than stacking.
        getData();
        return view;
    }

    private void getData() {
        // With false, the RecyclerView keeps re-measuring itself when the adapter contents change.
        rv_recycler.setHasFixedSize(false);
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1,getResources().getColor(R.color.colorGrayLine)));

        // Three columns, vertical, not reversed. The seven entries fill rows of 3, 3 and 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),3,GridLayoutManager.VERTICAL,false);
        rv_recycler.setLayoutManager(mLayoutManager);

        // A fresh list each time, so calling getData again replaces the entries rather than
        // appending to them.
        imageBeanList = new ArrayList<>();
        // The switch inside the loop just builds the entries in order from 0 to 6, so grid
        // position equals case number. For example, position 1 is the entry from case 1, with its
        // ten-item list.
        for (int i = 0; i < 7; i++) {
            switch (i) {
                case 0:
                    // Each case sets an image URL, label text, id string and page URL. It then
                    // builds a child list of ZstSelectMod from one name/URL array pair and adds
                    // the bean.
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean.setText("福彩3D");
                    imageBean.setCaipiaoid("12");
                    imageBean.setUrl("http://m.ssqzj.com/zst/cjw3d/3d_nyw.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList = new ArrayList<>();
                    // fc3dzsname has length 8, so this produces eight ZstSelectMod items; k = 0
                    // pairs the first name with the first URL.
                    for (int k = 0;k < fc3dzsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(fc3dzsname[k]);
                        zstSelectMod.setUrl(fc3dzsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    imageBean.setZstSelectModArrayList(zstSelectModArrayList);
                    imageBeanList.add(imageBean);
                    break;
                case 1:
                    ImageBean imageBean2 = new ImageBean();
                    imageBean2.setImage("http://m.ssqzj.com/zst/images/zst_img2.png");
                    imageBean2.setText("双色球");
                    imageBean2.setCaipiaoid("11");
                    imageBean2.setUrl("http://m.ssqzj.com/zst/cjwssq/ssqlanqiuzonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList2 = new ArrayList<>();
                    for (int k = 0;k<ssqzsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(ssqzsname[k]);
                        zstSelectMod.setUrl(ssqzsurl[k]);
                        zstSelectModArrayList2.add(zstSelectMod);
                    }
                    imageBean2.setZstSelectModArrayList(zstSelectModArrayList2);
                    imageBeanList.add(imageBean2);
                    break;
                case 2:
                    ImageBean imageBean3 = new ImageBean();
                    imageBean3.setImage("http://m.ssqzj.com/zst/images/zst_img10.png");
                    imageBean3.setText("大乐透");
                    imageBean3.setCaipiaoid("14");
                    imageBean3.setUrl("http://m.ssqzj.com/zst/cjwdlt/dlteqzonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList3 = new ArrayList<>();
                    for (int k = 0;k < dltzsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(dltzsname[k]);
                        zstSelectMod.setUrl(dltzsurl[k]);
                        zstSelectModArrayList3.add(zstSelectMod);
                    }
                    imageBean3.setZstSelectModArrayList(zstSelectModArrayList3);
                    imageBeanList.add(imageBean3);
                    break;
                case 3:
                    ImageBean imageBean4 = new ImageBean();
                    imageBean4.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean4.setText("排列三");
                    imageBean4.setCaipiaoid("16");
                    imageBean4.setUrl("http://m.ssqzj.com/zst/cjwpl3/pl3_danxuan.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList4 = new ArrayList<>();
                    for (int k = 0;k < pl3zsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(pl3zsname[k]);
                        zstSelectMod.setUrl(pl3zsurl[k]);
                        zstSelectModArrayList4.add(zstSelectMod);
                    }
                    imageBean4.setZstSelectModArrayList(zstSelectModArrayList4);
                    imageBeanList.add(imageBean4);
                    break;
                case 4:
                    ImageBean imageBean5 = new ImageBean();
                    // Uses the same image URL as case 3.
                    imageBean5.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean5.setText("排列五");
                    imageBean5.setCaipiaoid("17");
                    imageBean5.setUrl("http://m.ssqzj.com/zst/cjwpl5/pl5_jiben.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList5 = new ArrayList<>();
                    for (int k = 0;k < pl5zsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(pl5zsname[k]);
                        zstSelectMod.setUrl(pl5zsurl[k]);
                        zstSelectModArrayList5.add(zstSelectMod);
                    }
                    imageBean5.setZstSelectModArrayList(zstSelectModArrayList5);
                    imageBeanList.add(imageBean5);
                    break;
                case 5:
                    ImageBean imageBean6 = new ImageBean();
                    imageBean6.setImage("http://m.ssqzj.com/zst/images/zst_img9.png");
                    imageBean6.setText("七星彩");
                    imageBean6.setCaipiaoid("15");
                    imageBean6.setUrl("http://m.ssqzj.com/zst/cjwqlc/qlczonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList6 = new ArrayList<>();
                    // This case draws its child list from the qxczsname/qxczsurl pair.
                    for (int k = 0;k < qxczsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qxczsname[k]);
                        zstSelectMod.setUrl(qxczsurl[k]);
                        zstSelectModArrayList6.add(zstSelectMod);
                    }
                    imageBean6.setZstSelectModArrayList(zstSelectModArrayList6);
                    imageBeanList.add(imageBean6);
                    break;
                case 6:
                    ImageBean imageBean7 = new ImageBean();
                    imageBean7.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    imageBean7.setText("七乐彩");
                    imageBean7.setCaipiaoid("13");
                    // The bean is added before its child list is built. Because the list holds the
                    // reference, the setter call below still reaches the stored bean.
                    imageBeanList.add(imageBean7);
                    ArrayList<ZstSelectMod> zstSelectModArrayList7 = new ArrayList<>();
                    for (int k = 0;k < qlczsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qlczsname[k]);
                        zstSelectMod.setUrl(qlczsurl[k]);
                        zstSelectModArrayList7.add(zstSelectMod);
                    }
                    imageBean7.setZstSelectModArrayList(zstSelectModArrayList7);
                    break;
            }
        }
        // The adapter receives imageBeanList itself, which keeps click positions aligned with the
        // field the listener reads.
        GridAdapter gridAdapter = new GridAdapter(R.layout.gridadapter,imageBeanList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view,int position) {
                // ZstSelectActivity receives two extras: the tapped entry's chart list under the
                // key "ZstSelectMod" and its label under "caipiaoname". The receiving screen must
                // read the same keys.
                Intent intent = new Intent(getActivity(),ZstSelectActivity.class);
                // ArrayList is Serializable, so this resolves to putExtra(String, Serializable).
                // Every ZstSelectMod in the list must also be serializable, or writing the Intent
                // throws.
                intent.putExtra("ZstSelectMod",imageBeanList.get(position).getZstSelectModArrayList());
                intent.putExtra("caipiaoname",imageBeanList.get(position).getText());
                startActivity(intent);
            }
        });
    }
}
