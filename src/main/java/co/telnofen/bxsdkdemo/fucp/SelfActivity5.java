/*
 * Shows one fixed lottery draw and two lists on a single screen, with three tap areas that open
 * other screens. onCreate fills the header texts and a seven-column grid with the draw numbers
 * from setupOpenDatas. It then wires the tap areas and calls getDsycData, which builds expert
 * prediction items from parallel field arrays. Last it calls getData, which turns seven hard-coded
 * chart entries, each paired with name and URL arrays, into ImageBean items carrying their own
 * lists of chart links. Everything is built in memory with no loading step, and imageBeanList is
 * the state shared between the chart adapter and its click listener.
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
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 *  开奖
 */
public class SelfActivity5 extends Activity {
    private SimpleDraweeView imageView;
    TextView cpname, isunum, time;
    RecyclerView recyclerView, rv_recycler;
    LinearLayout look_bf, look_kj, look_zx;
    /**
     * Filled by getData in adapter order; the item click listener indexes it with the adapter
     * position, so it must stay the same list, in the same order, that the adapter was given.
     */
    ArrayList<ImageBean> imageBeanList;
    Context mContext;

    /**
     * getDsycData reads these expert arrays in parallel by index, with namel.length as the bound.
     * Each array used there needs at least that many entries, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] namel = {"多彩种预测", "小叶落", "急速哥", "一叶彩神", "残花伴月", "飞飞虎", "范德萨"};
    private String[] jb = {"高级专家", "中级专家", "中级专家", "初级专家", "初级专家", "高级专家", "中级专家"};
    /**
     * Holds eight ids while the other expert arrays hold seven; getDsycData reads only indices 0
     * to 6 because its bound is namel.length.
     */
    private int[] mIconSelectIds = {R.mipmap.tx01, R.mipmap.tx02, R.mipmap.tx03,
            R.mipmap.tx04, R.mipmap.tx05, R.mipmap.tx06, R.mipmap.tx07, R.mipmap.tx08};
    private String[] cz = {"双色球", "福彩3D", "七乐彩", "大乐透", "七星彩", "排列三", "排列五"};
    private String[] fbrq = {"2018-05-11 10:30", "2018-05-10 15:10", "2018-05-11 12:30", "2018-05-09 10:35",
            "2018-05-10 08:30", "2018-05-11 09:56", "2018-05-11 10:30"};
    private String czhm[] = {"01 04 10 11 14 27 06", "9 0 6", "02 03 08 09 18 25 26", "11 16 21 23 25 02 12 ",
            "3 7 7 8 0 6 8", "8 3 0", "8 3 0 4 3"};
    /**
     * Index i of ycqs and cdqs belongs to the same expert as namel[i], so index 0 pairs 20 and 18
     * with the first name.
     */
    private int[] ycqs = {20, 18, 25, 10, 16, 24, 20};
    private int[] cdqs = {18, 13, 20, 3, 8, 22, 18};
    /**
     * Replaced with a fresh list each time getDsycData runs, so calling it again does not append a
     * second set of seven items.
     */
    private ArrayList<DsYcMod> articleModArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfactivity5);

        imageView = (SimpleDraweeView) findViewById(R.id.image);
        cpname = (TextView) findViewById(R.id.cpname);
        isunum = (TextView) findViewById(R.id.iusnum);
        time = (TextView) findViewById(R.id.time);
        recyclerView = (RecyclerView) findViewById(R.id.rvOpenResult);
        imageView.setBackgroundResource(R.mipmap.fcsdicon);
        // The header shows fixed texts; nothing here reads a draw from another source.
        time.setText("开奖日期:  2019-01-09");
        cpname.setText("彩票:  福彩3D");
        isunum.setText("期号:  20190009");
        KjCodeAdapter openCodeAdapter = new KjCodeAdapter(R.layout.listitem_code, setupOpenDatas());
        // Seven spans per row: the three codes from setupOpenDatas take cells 0 to 2 of a single
        // row and leave the other four empty.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(openCodeAdapter);


        // Only looked up here; getData configures it and attaches its adapter, so getData must run
        // after this lookup or it would work on a null view.
        rv_recycler = (RecyclerView) findViewById(R.id.rv_recycler);

        look_kj = (LinearLayout) findViewById(R.id.look_kj);//看开奖号码
        look_kj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfActivity5.this, KjSelectCzListActivity.class);
                startActivity(intent);
            }
        });

        look_bf = (LinearLayout) findViewById(R.id.look_bf);//看PC蛋蛋


        look_bf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelfActivity5.this, ZSFXActivity.class);
                intent.putExtra("title", "PC蛋蛋");
                // The index goes in as an int, which ZSFXActivity reads with getInt; 3 shows all
                // three tabs.
                intent.putExtra("index", 3);
                startActivity(intent);
            }
        });


        // getDsycData only fills articleModArrayList and touches no view, so its place relative to
        // the listeners does not matter.
        getDsycData();

        look_zx = (LinearLayout) findViewById(R.id.look_zx);//文章列表
        look_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SelfActivity5.this, ArticleListActivity.class);
                startActivity(i);
            }
        });

        // Called last, after rv_recycler is bound, because it sets that view's layout manager,
        // divider and adapter.
        getData();
    }


    /**
     * Builds the draw numbers in display order 7, 4, 6, each a string with code type "0"; the
     * adapter shows them in list order, one grid cell each.
     */
    private ArrayList<CodeMod> setupOpenDatas() {

        ArrayList<CodeMod> numberList = new ArrayList<>();
        CodeMod codeMod = new CodeMod();
        codeMod.setCode("7");
        codeMod.setCodetype("0");
        CodeMod codeMod2 = new CodeMod();
        codeMod2.setCode("4");
        codeMod2.setCodetype("0");
        CodeMod codeMod3 = new CodeMod();
        codeMod3.setCode("6");
        codeMod3.setCodetype("0");
        numberList.add(codeMod);
        numberList.add(codeMod2);
        numberList.add(codeMod3);
        return numberList;
    }


    private void getDsycData() {

        articleModArrayList = new ArrayList<>();
        for (int i = 0; i < namel.length; i++) {
            DsYcMod dsYcMod = new DsYcMod();
            dsYcMod.setName(namel[i]);
            dsYcMod.setJb(jb[i]);
            dsYcMod.setCz(cz[i]);
            dsYcMod.setFbrq(fbrq[i]);
            // The id is the index offset by 1000 and turned into a string, so the first item gets
            // "1000" and the seventh gets "1006".
            dsYcMod.setUid((i + 1000) + "");
            dsYcMod.setCdqs(cdqs[i]);
            dsYcMod.setYcqs(ycqs[i]);
            dsYcMod.setCzhm(czhm[i]);
            // Reads mIconSelectIds at the same index as the name, so each expert gets the icon at
            // its own position.
            dsYcMod.setImgID(mIconSelectIds[i]);

            articleModArrayList.add(dsYcMod);
        }

    }


    private void getData() {

        // Left false so changes to the adapter content may change the size of the list view
        // itself.
        rv_recycler.setHasFixedSize(false);
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1, getResources().getColor(R.color.colorGrayLine)));
        // One column, vertical; returning false from canScrollVertically stops this layout manager
        // from scrolling, so the list does not handle vertical drags itself.
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false) {
            //                    重写ScrollVerticaly方法将其返回值设置为false.其他方法不需要处理
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        };
        rv_recycler.setLayoutManager(mLayoutManager1);
        // A new list on each call, and the adapter below is built from this same list, so the
        // click listener reads exactly what is shown.
        imageBeanList = new ArrayList<>();
        // Each i from 0 to 6 hits exactly one case, so the list ends with seven items in case
        // order and the default branch is never taken.
        for (int i = 0; i < 7; i++) {
            switch (i) {
                case 0:
                    ImageBean imageBean1 = new ImageBean();
                    imageBean1.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean1.setText("福彩3D-基本走势图");
                    // The ids stay strings; across the seven cases they are distinct and cover 11
                    // to 17.
                    imageBean1.setCaipiaoid("12");
                    imageBean1.setUrl("http://m.ssqzj.com/zst/cjw3d/3d_nyw.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList = new ArrayList<>();
                    // Pairs names with URLs by index; the bound is the name array, so each URL
                    // array must be at least as long as its name array, here eight and eight.
                    for (int k = 0; k < fc3dzsname.length; k++) {
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(fc3dzsname[k]);
                        zstSelectMod.setUrl(fc3dzsurl[k]);
                        zstSelectModArrayList.add(zstSelectMod);
                    }
                    imageBean1.setZstSelectModArrayList(zstSelectModArrayList);
                    imageBeanList.add(imageBean1);
                    break;
                case 1:
                    ImageBean imageBean2 = new ImageBean();
                    imageBean2.setImage("http://m.ssqzj.com/zst/images/zst_img2.png");
                    imageBean2.setText("双色球走势图");
                    imageBean2.setCaipiaoid("11");
                    imageBean2.setUrl("http://m.ssqzj.com/zst/cjwssq/ssqlanqiuzonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList2 = new ArrayList<>();
                    // Same pairing for ten names and ten URLs; a shorter URL array would throw
                    // ArrayIndexOutOfBoundsException.
                    for (int k = 0; k < ssqzsname.length; k++) {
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
                    imageBean3.setText("大乐透开奖走势图");
                    imageBean3.setCaipiaoid("14");
                    imageBean3.setUrl("http://m.ssqzj.com/zst/cjwdlt/dlteqzonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList3 = new ArrayList<>();
                    // Ten names against ten URLs, read by the same index.
                    for (int k = 0; k < dltzsname.length; k++) {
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
                    imageBean4.setText("排列三走势图");
                    imageBean4.setCaipiaoid("16");
                    imageBean4.setUrl("http://m.ssqzj.com/zst/cjwpl3/pl3_danxuan.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList4 = new ArrayList<>();
                    // Seven names against seven URLs.
                    for (int k = 0; k < pl3zsname.length; k++) {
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
                    imageBean5.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean5.setText("排列五走势图");
                    imageBean5.setCaipiaoid("17");
                    imageBean5.setUrl("http://m.ssqzj.com/zst/cjwpl5/pl5_jiben.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList5 = new ArrayList<>();
                    // Five names against five URLs.
                    for (int k = 0; k < pl5zsname.length; k++) {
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
                    imageBean6.setText("七星彩走势图");
                    imageBean6.setCaipiaoid("15");
                    imageBean6.setUrl("http://m.ssqzj.com/zst/cjwqlc/qlczonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList6 = new ArrayList<>();
                    // Five names against five URLs.
                    for (int k = 0; k < qxczsname.length; k++) {
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qxczsname[k]);
                        zstSelectMod.setUrl(qxczsurl[k]);
                        zstSelectModArrayList6.add(zstSelectMod);
                    }
                    imageBean6.setZstSelectModArrayList(zstSelectModArrayList6);
                    imageBeanList.add(imageBean6);

                    break;
                case 6:
                    ImageBean imageBean12 = new ImageBean();
                    imageBean12.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    imageBean12.setText("七乐彩走势图");
                    imageBean12.setCaipiaoid("13");
                    // Added before its chart list is set; the list holds this same object, so the
                    // later setter still reaches the item the adapter shows.
                    imageBeanList.add(imageBean12);
                    ArrayList<ZstSelectMod> zstSelectModArrayList7 = new ArrayList<>();
                    // Five names against five URLs, read by the same index.
                    for (int k = 0; k < qlczsname.length; k++) {
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qlczsname[k]);
                        zstSelectMod.setUrl(qlczsurl[k]);
                        zstSelectModArrayList7.add(zstSelectMod);
                    }
                    imageBean12.setZstSelectModArrayList(zstSelectModArrayList7);
                    break;
                default:
                    break;
            }
        }

        // The adapter gets imageBeanList itself, so the positions it reports match indices in that
        // list.
        GridAdapter gridAdapter = new GridAdapter(R.layout.gridadapter0, imageBeanList);
        rv_recycler.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelfActivity5.this, ZstSelectActivity.class);
                // The ArrayList goes in through the Serializable overload of putExtra, so each
                // ZstSelectMod must be serializable or starting the activity fails.
                intent.putExtra("ZstSelectMod", imageBeanList.get(position).getZstSelectModArrayList());
                // The item's display text also serves as the title extra for the next screen.
                intent.putExtra("caipiaoname", imageBeanList.get(position).getText());

                startActivity(intent);
            }
        });
    }


    /**
     * Instance field initializers run at construction, before onCreate, so getData can read these
     * arrays though they are declared after it.
     */
    private final String[] ssqzsname = {"双色球走势图", "双色球基本走势图", "双色球开奖走势图", "双色球红蓝走势图", "双色球尾数走势图",
            "双色球奇偶走势图", "双色球和值走势图", "双色球五行走势图", "双色球AC值走势图", "双色球大小走势图"};
    /**
     * Each URL sits at the same index as its name in ssqzsname; both hold ten entries.
     */
    private final String[] ssqzsurl = {"http://m.78500.cn/zs/ssq/", "http://m.78500.cn/zs/ssq/jiben.html", "http://m.78500.cn/zs/ssq/zonghe.html",
            "http://m.78500.cn/zs/ssq/hl.html", "http://m.78500.cn/zs/ssq/weishu.html", "http://m.78500.cn/zs/ssq/jo.html",
            "http://m.78500.cn/zs/ssq/hezhi.html", "http://m.78500.cn/zs/ssq/wuxing.html", "http://m.78500.cn/zs/ssq/ac.html",
            "http://m.78500.cn/zs/ssq/daxiao.html"};

    /**
     * Read together with dltzsurl by one index in getData; each holds ten entries.
     */
    private final String[] dltzsname = {"大乐透走势图", "大乐透基本走势图", "大乐透开奖走势图", "大乐透后区走势图", "大乐透尾数走势图",
            "大乐透奇偶走势图", "大乐透和值走势图", "大乐透012路走势图", "大乐透AC值走势图", "大乐透大小走势图"};
    private final String[] dltzsurl = {"http://m.78500.cn/zs/dlt/", "http://m.78500.cn/zs/dlt/jiben.html", "http://m.78500.cn/zs/dlt/zonghe.html",
            "http://m.78500.cn/zs/dlt/houqu.html", "http://m.78500.cn/zs/dlt/weishu.html", "http://m.78500.cn/zs/dlt/jo.html",
            "http://m.78500.cn/zs/dlt/hezhi.html", "http://m.78500.cn/zs/dlt/lye.html", "http://m.78500.cn/zs/dlt/ac.html",
            "http://m.78500.cn/zs/dlt/dx.html"};

    /**
     * Read together with fc3dzsurl by one index; each holds eight entries.
     */
    private final String[] fc3dzsname = {"3D走势图", "3D基本走势图", "3D开奖走势图", "3D奇偶走势图", "3D和值走势图",
            "3D012路走势图", "3D跨度走势图", "3D大小走势图"};
    private final String[] fc3dzsurl = {"http://m.78500.cn/zs/3d/", "http://m.78500.cn/zs/3d/jiben.html", "http://m.78500.cn/zs/3d/zonghe.html",
            "http://m.78500.cn/zs/3d/jo.html", "http://m.78500.cn/zs/3d/hezhi.html", "http://m.78500.cn/zs/3d/lu.html",
            "http://m.78500.cn/zs/3d/kd.html", "http://m.78500.cn/zs/3d/dx.html"};

    /**
     * Read together with qxczsurl by one index; each holds five entries.
     */
    private final String[] qxczsname = {"七星彩走势图", "七星彩开奖走势图", "七星彩奇偶走势图", "七星彩质合值走势图", "七星彩大小走势图"};
    private final String[] qxczsurl = {"http://m.78500.cn/zs/seven/", "http://m.78500.cn/zs/seven/zonghe.html", "http://m.78500.cn/zs/seven/jo.html",
            "http://m.78500.cn/zs/seven/zh.html", "http://m.78500.cn/zs/seven/dx.html"};

    /**
     * Read together with pl3zsurl by one index; each holds seven entries.
     */
    private final String[] pl3zsname = {"排列三走势图", "排列三综合走势图", "排列三奇偶走势图", "排列三和值走势图", "排列三012路走势图",
            "排列三跨度走势图", "排列三大小走势图"};
    private final String[] pl3zsurl = {"http://m.78500.cn/zs/p3/", "http://m.78500.cn/zs/p3/zonghe.html", "http://m.78500.cn/zs/p3/jo.html",
            "http://m.78500.cn/zs/p3/hezhi.html", "http://m.78500.cn/zs/p3/lye.html", "http://m.78500.cn/zs/p3/kd.html",
            "http://m.78500.cn/zs/p3/dx.html"};

    /**
     * Read together with pl5zsurl by one index; each holds five entries.
     */
    private final String[] pl5zsname = {"排列五走势图", "排列五奇偶走势图", "排列五和值走势图", "排列五跨度走势图", "排列五大小走势图"};
    private final String[] pl5zsurl = {"http://m.78500.cn/zs/p5/", "http://m.78500.cn/zs/p5/jo.html", "http://m.78500.cn/zs/p5/hezhi.html",
            "http://m.78500.cn/zs/p5/kd.html", "http://m.78500.cn/zs/p5/dx.html"};

    /**
     * Read together with qlczsurl in the last case of getData; each holds five entries.
     */
    private final String[] qlczsname = {"七乐彩走势图", "七乐彩奇偶走势图", "七乐彩质合走势图", "七乐彩五分走势图", "七乐彩大小走势图"};
    private final String[] qlczsurl = {"http://m.78500.cn/zs/qlc/", "http://m.78500.cn/zs/qlc/jo.html", "http://m.78500.cn/zs/qlc/zh.html",
            "http://m.78500.cn/zs/qlc/wfq.html", "http://m.78500.cn/zs/qlc/dx.html"};
}
