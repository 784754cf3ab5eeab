/*
 * Builds a lottery hub screen. onCreate inflates the layout and wires four shortcut rows that each
 * open KJsListActivity with a name and id extra. It also wires three entry rows that open other
 * activities, then calls getData. getData sets rv_recycler up as a single column and fills
 * imageBeanList with seven ImageBean entries, each carrying a list of ZstSelectMod name/url pairs
 * built from the parallel arrays below. It then binds the list through GridAdapter. Tapping a row
 * reads imageBeanList at the tapped adapter position and sends that entry's options and caption to
 * ZstSelectActivity.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 彩票展示界面
 */
public class SelfActivity6 extends Activity {
    Context mContext;
    /**
     * Filled once by getData in a fixed order, index 0 through 6, and read by the item-click
     * listener using the adapter position, so list order and adapter positions must stay aligned.
     * It is null until getData runs.
     */
    ArrayList<ImageBean> imageBeanList;
    /**
     * Assigned in onCreate before getData is called. getData uses it immediately, so the lookup
     * must happen first.
     */
    RecyclerView rv_recycler;
    LinearLayout look_kj;
    LinearLayout look_bf;
    LinearLayout look_zx;

    LinearLayout ssc_kjll;
    LinearLayout ks_kjll;
    LinearLayout ssq_kjll;
    LinearLayout more_kjll;
    private String[] namel = {"预测达人", "晨风", "星海", "云起", "月下客", "青松", "远山"};
    private String[] jb = {"高级专家", "中级专家", "中级专家", "初级专家", "初级专家", "高级专家", "中级专家"};
    private int[] mIconSelectIds = {R.mipmap.tx01, R.mipmap.tx02, R.mipmap.tx03, R.mipmap.tx04, R.mipmap.tx05
            , R.mipmap.tx06, R.mipmap.tx07, R.mipmap.tx08};
    private String[] cz = {"双色球", "福彩3D", "七乐彩", "大乐透", "七星彩", "排列三", "排列五"};
    private String[] fbrq = {"2018-05-11 10:30", "2018-05-10 15:10", "2018-05-11 12:30", "2018-05-09 10:35", "2018-05-10 08:30", "2018-05-11 09:56", "2018-05-11 10:30"};
    private String[] czhm = {"01 04 10 11 14 27 06", "9 0 6", "02 03 08 09 18 25 26", "11 16 21 23 25 02 12 ", "3 7 7 8 0 6 8", "8 3 0", "8 3 0 4 3"};
    private int[] ycqs = {20, 18, 25, 10, 16, 24, 20};
    private int[] cdqs = {18, 13, 20, 3, 8, 22, 18};
    /**
     * Chart titles paired by index with ssqzsurl. getData walks this array and reads the url at
     * the same index, so both arrays must keep the same length and order. Otherwise the loop
     * throws ArrayIndexOutOfBoundsException or pairs a title with the wrong page. The same rule
     * holds for every zsname/zsurl pair below.
     */
    private final String[] ssqzsname= {"双色球走势图"
            ,"双色球基本走势图"
            ,"双色球开奖走势图"
            ,"双色球红蓝走势图"
            ,"双色球尾数走势图"
            ,"双色球奇偶走势图"
            ,"双色球和值走势图"
            ,"双色球五行走势图"
            ,"双色球AC值走势图"
            ,"双色球大小走势图"};
    /**
     * Ten entries, matching the ten titles in ssqzsname one for one.
     */
    private final String[] ssqzsurl= {"http://m.78500.cn/zs/ssq/"
            ,"http://m.78500.cn/zs/ssq/jiben.html"
            ,"http://m.78500.cn/zs/ssq/zonghe.html"
            ,"http://m.78500.cn/zs/ssq/hl.html"
            ,"http://m.78500.cn/zs/ssq/weishu.html"
            ,"http://m.78500.cn/zs/ssq/jo.html"
            ,"http://m.78500.cn/zs/ssq/hezhi.html"
            ,"http://m.78500.cn/zs/ssq/wuxing.html"
            ,"http://m.78500.cn/zs/ssq/ac.html"
            ,"http://m.78500.cn/zs/ssq/daxiao.html"};
    private final String[] dltzsname= {"大乐透走势图"
            ,"大乐透基本走势图"
            ,"大乐透开奖走势图"
            ,"大乐透后区走势图"
            ,"大乐透尾数走势图"
            ,"大乐透奇偶走势图"
            ,"大乐透和值走势图"
            ,"大乐透012路走势图"
            ,"大乐透AC值走势图"
            ,"大乐透大小走势图"};
    private final String[] dltzsurl= {"http://m.78500.cn/zs/dlt/"
            ,"http://m.78500.cn/zs/dlt/jiben.html"
            ,"http://m.78500.cn/zs/dlt/zonghe.html"
            ,"http://m.78500.cn/zs/dlt/houqu.html"
            ,"http://m.78500.cn/zs/dlt/weishu.html"
            ,"http://m.78500.cn/zs/dlt/jo.html"
            ,"http://m.78500.cn/zs/dlt/hezhi.html"
            ,"http://m.78500.cn/zs/dlt/lye.html"
            ,"http://m.78500.cn/zs/dlt/ac.html"
            ,"http://m.78500.cn/zs/dlt/dx.html"};
    /**
     * Eight titles, paired with the eight entries of fc3dzsurl and used by the first item built in
     * getData, index 0.
     */
    private final String[] fc3dzsname= {"3D走势图"
            ,"3D基本走势图"
            ,"3D开奖走势图"
            ,"3D奇偶走势图"
            ,"3D和值走势图"
            ,"3D012路走势图"
            ,"3D跨度走势图"
            ,"3D大小走势图"};
    private final String[] fc3dzsurl= {"http://m.78500.cn/zs/3d/"
            ,"http://m.78500.cn/zs/3d/jiben.html"
            ,"http://m.78500.cn/zs/3d/zonghe.html"
            ,"http://m.78500.cn/zs/3d/jo.html"
            ,"http://m.78500.cn/zs/3d/hezhi.html"
            ,"http://m.78500.cn/zs/3d/lu.html"
            ,"http://m.78500.cn/zs/3d/kd.html"
            ,"http://m.78500.cn/zs/3d/dx.html"};
    /**
     * Five titles paired with qxczsurl and used by the item at index 5.
     */
    private final String[] qxczsname= {"七星彩走势图"
            ,"七星彩开奖走势图"
            ,"七星彩奇偶走势图"
            ,"七星彩质合值走势图"
            ,"七星彩大小走势图"};
    private final String[] qxczsurl= {"http://m.78500.cn/zs/seven/"
            ,"http://m.78500.cn/zs/seven/zonghe.html"
            ,"http://m.78500.cn/zs/seven/jo.html"
            ,"http://m.78500.cn/zs/seven/zh.html"
            ,"http://m.78500.cn/zs/seven/dx.html"};
    /**
     * Seven titles paired with pl3zsurl and used by the item at index 3.
     */
    private final String[] pl3zsname= {"排列三走势图"
            ,"排列三综合走势图"
            ,"排列三奇偶走势图"
            ,"排列三和值走势图"
            ,"排列三012路走势图"
            ,"排列三跨度走势图"
            ,"排列三大小走势图"};
    private final String[] pl3zsurl= {"http://m.78500.cn/zs/p3/"
            ,"http://m.78500.cn/zs/p3/zonghe.html"
            ,"http://m.78500.cn/zs/p3/jo.html"
            ,"http://m.78500.cn/zs/p3/hezhi.html"
            ,"http://m.78500.cn/zs/p3/lye.html"
            ,"http://m.78500.cn/zs/p3/kd.html"
            ,"http://m.78500.cn/zs/p3/dx.html"};
    /**
     * Five titles paired with pl5zsurl and used by the item at index 4.
     */
    private final String[] pl5zsname= {"排列五走势图"
            ,"排列五奇偶走势图"
            ,"排列五和值走势图"
            ,"排列五跨度走势图"
            ,"排列五大小走势图"};
    private final String[] pl5zsurl= {"http://m.78500.cn/zs/p5/"
            ,"http://m.78500.cn/zs/p5/jo.html"
            ,"http://m.78500.cn/zs/p5/hezhi.html"
            ,"http://m.78500.cn/zs/p5/kd.html"
            ,"http://m.78500.cn/zs/p5/dx.html"};
    /**
     * Five titles paired with qlczsurl and used by the last item, index 6.
     */
    private final String[] qlczsname= {"七乐彩走势图"
            ,"七乐彩奇偶走势图"
            ,"七乐彩质合走势图"
            ,"七乐彩五分走势图"
            ,"七乐彩大小走势图"};
    private final String[] qlczsurl= {"http://m.78500.cn/zs/qlc/"
            ,"http://m.78500.cn/zs/qlc/jo.html"
            ,"http://m.78500.cn/zs/qlc/zh.html"
            ,"http://m.78500.cn/zs/qlc/wfq.html"
            ,"http://m.78500.cn/zs/qlc/dx.html"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this call having inflated the layout first, since
        // lookups search the inflated view tree and return null before it exists.
        setContentView(R.layout.activity_selfactivity6);

        ssc_kjll= (LinearLayout) findViewById(R.id.ssc_kjll);
        // Each of the four shortcut rows builds an explicit Intent for KJsListActivity and passes
        // two String extras, "caipiaoname" and "caipiaoid". Only these literal values differ
        // between the four listeners.
        ssc_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SelfActivity6.this, KJsListActivity.class);
                intent.putExtra("caipiaoname","排列三");
                // The id is put as a String, not an int, so the receiving screen has to read it as
                // a string extra to get it back.
                intent.putExtra("caipiaoid","16");
                startActivity(intent);
            }
        });
        // Same pattern as the listener above, with a different name and id pair.
        ks_kjll= (LinearLayout) findViewById(R.id.ks_kjll);
        ks_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SelfActivity6.this, KJsListActivity.class);
                intent.putExtra("caipiaoname","快三");
                intent.putExtra("caipiaoid","136");
                startActivity(intent);
            }
        });
        // Same pattern again; its id string "11" is the same one getData gives the item at index
        // 1.
        ssq_kjll= (LinearLayout) findViewById(R.id.ssq_kjll);
        ssq_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SelfActivity6.this, KJsListActivity.class);
                intent.putExtra("caipiaoname","双色球");
                intent.putExtra("caipiaoid","11");
                startActivity(intent);
            }
        });
        // Last of the four shortcut rows, again differing only in the two extras.
        more_kjll= (LinearLayout) findViewById(R.id.more_kjll);
        more_kjll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SelfActivity6.this, KJsListActivity.class);
                intent.putExtra("caipiaoname","时时彩");
                intent.putExtra("caipiaoid","71");
                startActivity(intent);
            }
        });
        rv_recycler = (RecyclerView) findViewById(R.id.rv_recycler);

        // The three rows below open other screens without any extras, unlike the shortcut rows
        // above.
        look_kj= (LinearLayout) findViewById(R.id.look_kj);
        look_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfActivity6.this, KjSelectCzListActivity.class);
                startActivity(intent);
            }
        });
        look_bf= (LinearLayout) findViewById(R.id.look_bf);
        look_bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfActivity6.this, LrfxActivity.class);
                startActivity(intent);
            }
        });
        look_zx= (LinearLayout) findViewById(R.id.look_zx);
        look_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfActivity6.this, ArticleListActivity.class);
                startActivity(intent);
            }
        });


        // Called last, after rv_recycler has been assigned. Calling it earlier would dereference a
        // null field.
        getData();

    }

    /**
     * Configures rv_recycler, builds the seven entries of imageBeanList, and attaches the adapter
     * and its click handler. Each call creates a new list and adapter, and a second call would add
     * another item decoration to the same RecyclerView.
     */
    private void getData() {
        //定义item在RecyclerView中的排列方式
        rv_recycler.setHasFixedSize(false);
        // Adds a divider decoration drawn with the gray line color resource. The first argument is
        // passed to GridDividerItemDecoration as given.
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1, getResources().getColor(R.color.colorGrayLine)));

        // 设置布局管理器，单列且不可纵向滚动
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false) {
            // Returning false makes the layout manager refuse vertical scrolling, so drags on the
            // list do not move its rows.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The layout manager has to be set before the adapter is attached, or the RecyclerView has
        // nothing to lay its rows out with.
        rv_recycler.setLayoutManager(mLayoutManager);

        // A fresh list is created on every call, so entries from an earlier call are not carried
        // over.
        imageBeanList = new ArrayList<>();
        // The seven-step loop with a switch is an ordered builder: iteration i produces the item
        // at adapter position i. For example, i = 1 yields the entry with id string "11" at
        // position 1, which the click handler later reads back with imageBeanList.get(1).
        for (int i = 0; i < 7; i++) {
            ImageBean bean;
            ArrayList<ZstSelectMod> zstSelectModArrayList;
            // Each case creates a new ImageBean, sets its image, caption and id string, and builds
            // its ZstSelectMod list from one name/url array pair. No default branch is reached
            // because i stays within 0 to 6.
            switch (i) {
                case 0:
                    bean = new ImageBean();
                    bean.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    bean.setText("福彩3D-基本走势图");
                    bean.setCaipiaoid("12");
                    bean.setUrl("http://m.ssqzj.com/zst/cjw3d/3d_nyw.html");
                    // Built fresh for each item so no two beans share a list. With 8 titles in
                    // fc3dzsname, this loop yields 8 ZstSelectMod objects.
                    zstSelectModArrayList = new ArrayList<>();
                    for (int k = 0;k < fc3dzsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(fc3dzsname[k]);
                        zstSelectMod.setUrl(fc3dzsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    bean.setZstSelectModArrayList(zstSelectModArrayList);
                    // Adding at the end of each case keeps the list position equal to i.
                    imageBeanList.add(bean);
                    break;
                case 1:

                    bean = new ImageBean();
                    bean.setImage("http://m.ssqzj.com/zst/images/zst_img2.png");
                    bean.setText("双色球走势图");
                    bean.setCaipiaoid("11");
                    bean.setUrl("http://m.ssqzj.com/zst/cjwssq/ssqlanqiuzonghe.html");
                    zstSelectModArrayList = new ArrayList<>();
                    for (int k = 0;k < ssqzsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(ssqzsname[k]);
                        zstSelectMod.setUrl(ssqzsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    bean.setZstSelectModArrayList(zstSelectModArrayList);
                    imageBeanList.add(bean);
                    break;
                case 2:
                    bean = new ImageBean();
                    bean.setImage("http://m.ssqzj.com/zst/images/zst_img10.png");
                    bean.setText("大乐透开奖走势图");
                    bean.setCaipiaoid("14");
                    bean.setUrl("http://m.ssqzj.com/zst/cjwdlt/dlteqzonghe.html");
                    zstSelectModArrayList = new ArrayList<>();
                    for (int k = 0;k < dltzsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(dltzsname[k]);
                        zstSelectMod.setUrl(dltzsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    bean.setZstSelectModArrayList(zstSelectModArrayList);
                    imageBeanList.add(bean);
                    break;
                case 3:
                    bean = new ImageBean();
                    bean.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    bean.setText("排列三走势图");
                    bean.setCaipiaoid("16");
                    bean.setUrl("http://m.ssqzj.com/zst/cjwpl3/pl3_danxuan.html");
                    zstSelectModArrayList = new ArrayList<>();
                    for (int k = 0;k < pl3zsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(pl3zsname[k]);
                        zstSelectMod.setUrl(pl3zsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    bean.setZstSelectModArrayList(zstSelectModArrayList);
                    imageBeanList.add(bean);
                    break;
                case 4:
                    bean = new ImageBean();
                    bean.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    bean.setText("排列五走势图");
                    bean.setCaipiaoid("17");
                    bean.setUrl("http://m.ssqzj.com/zst/cjwpl5/pl5_jiben.html");
                    zstSelectModArrayList = new ArrayList<>();
                    for (int k = 0;k < pl5zsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(pl5zsname[k]);
                        zstSelectMod.setUrl(pl5zsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    bean.setZstSelectModArrayList(zstSelectModArrayList);
                    imageBeanList.add(bean);
                    break;
                case 5:
                    bean = new ImageBean();
                    bean.setImage("http://m.ssqzj.com/zst/images/zst_img9.png");
                    bean.setText("七星彩走势图");
                    bean.setCaipiaoid("15");
                    bean.setUrl("http://m.ssqzj.com/zst/cjwqlc/qlczonghe.html");
                    zstSelectModArrayList = new ArrayList<>();
                    for (int k = 0;k < qxczsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qxczsname[k]);
                        zstSelectMod.setUrl(qxczsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    bean.setZstSelectModArrayList(zstSelectModArrayList);
                    imageBeanList.add(bean);
                    break;
                case 6:
                    bean = new ImageBean();
                    bean.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    bean.setText("七乐彩走势图");
                    bean.setCaipiaoid("13");
                    // Here the bean is added before its list is built. This still works because
                    // imageBeanList holds a reference to the same object, so the later
                    // setZstSelectModArrayList call is visible through the list.
                    imageBeanList.add(bean);
                    zstSelectModArrayList = new ArrayList<>();
                    for (int k = 0;k < qlczsname.length;k++){
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qlczsname[k]);
                        zstSelectMod.setUrl(qlczsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    bean.setZstSelectModArrayList(zstSelectModArrayList);
                    break;
            }
        }

        // GridAdapter receives the row layout and the same list instance the click handler reads,
        // so an adapter position indexes imageBeanList directly.
        GridAdapter gridAdapter = new GridAdapter(R.layout.gridadapter0,imageBeanList);
        rv_recycler.setAdapter(gridAdapter);

        // Registered after setAdapter. The handler uses only the position argument, not the
        // adapter or view it is given.
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelfActivity6.this, ZstSelectActivity.class);
                // The ArrayList goes through the Serializable overload of putExtra.
                // ZstSelectActivity receives the name/url options for the tapped row; for example,
                // position 3 sends the seven entries built from pl3zsname and pl3zsurl.
                intent.putExtra("ZstSelectMod",imageBeanList.get(position).getZstSelectModArrayList());
                // The caption set in getData, not a bare lottery name, is what arrives under
                // "caipiaoname".
                intent.putExtra("caipiaoname",imageBeanList.get(position).getText());
                startActivity(intent);
            }
        });

    }
}
