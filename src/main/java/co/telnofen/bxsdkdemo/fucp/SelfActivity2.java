/*
 * Builds a screen with three tappable panels and a non-scrolling three-column grid of seven
 * entries, all filled from data hardcoded in the class. onCreate inflates the layout and wires two
 * panels to open other screens without extras. It then fills articleModArrayList from the parallel
 * arrays through getDsycData, so the third panel can hand the list's first entry to
 * YcListActivity. Finally getData builds the grid, where each entry carries its own list of
 * name/url pairs. Tapping an entry forwards that list and the entry's text to ZstSelectActivity.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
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

public class SelfActivity2 extends Activity {
    RecyclerView rv_recycler;
    /**
     * Each of these is found in onCreate and only gets a click listener there; none of them is
     * read again after setup.
     */
    LinearLayout look_zx, look_kj, look_bf;
    /**
     * Filled by getData, and its order is the adapter's position order, so the item click handler
     * can index it directly with the clicked position.
     */
    ArrayList<ImageBean> imageBeanList;
    /**
     * These five arrays are parallel: index i in each describes the same predictor, and getDsycData
     * walks them by the length of namel, so every other array must be at least that long.
     */
    private String[] namel = {"多彩种预测", "小叶落", "急速哥", "一叶彩神", "残花伴月", "飞飞虎", "范德萨"},
            jb = {"高级专家", "中级专家", "中级专家", "初级专家", "初级专家", "高级专家", "中级专家",},
            cz = {"双色球", "福彩3D", "七乐彩", "大乐透", "七星彩", "排列三", "排列五"},
            fbrq = {"2018-05-11 10:30", "2018-05-10 15:10", "2018-05-11 12:30", "2018-05-09 10:35", "2018-05-10 08:30", "2018-05-11 09:56", "2018-05-11 10:30"},
            czhm = {"01 04 10 11 14 27 06", "9 0 6", "02 03 08 09 18 25 26", "11 16 21 23 25 02 12 ", "3 7 7 8 0 6 8", "8 3 0", "8 3 0 4 3",};
    /**
     * getDsycData reads one icon per predictor, so only the first seven of these eight entries are
     * used.
     */
    private int[] mIconSelectIds = {

            R.mipmap.tx01,
            R.mipmap.tx02,
            R.mipmap.tx03,
            R.mipmap.tx04,
            R.mipmap.tx05,
            R.mipmap.tx06,
            R.mipmap.tx07,
            R.mipmap.tx08,


    };
    /**
     * Two more arrays parallel to namel, read by the same index i in getDsycData, so each needs at
     * least as many entries as namel.
     */
    private int ycqs[] = {20, 18, 25, 10, 16, 24, 20},//预测期数
            cdqs[] = {18, 13, 20, 3, 8, 22, 18};//错对期数
    /**
     * The initializer only keeps the field non-null before onCreate runs; getDsycData replaces it
     * with a fresh list each time it is called.
     */
    private ArrayList<DsYcMod> articleModArrayList = new ArrayList<>();


    /**
     * The chart arrays come in name/url pairs that must line up index by index, because getData
     * loops over each name array's length and reads the url array at the same k. Every pair shown
     * has equal lengths: 10, 10, 8, 5, 7, 5 and 5 entries.
     */
    private final String[] ssqzsname = {"双色球走势图", "双色球基本走势图", "双色球开奖走势图", "双色球红蓝走势图", "双色球尾数走势图", "双色球奇偶走势图", "双色球和值走势图", "双色球五行走势图", "双色球AC值走势图", "双色球大小走势图"};
    private final String[] ssqzsurl = {"http://m.78500.cn/zs/ssq/", "http://m.78500.cn/zs/ssq/jiben.html", "http://m.78500.cn/zs/ssq/zonghe.html",
            "http://m.78500.cn/zs/ssq/hl.html", "http://m.78500.cn/zs/ssq/weishu.html", "http://m.78500.cn/zs/ssq/jo.html", "http://m.78500.cn/zs/ssq/hezhi.html", "http://m.78500.cn/zs/ssq/wuxing.html",
            "http://m.78500.cn/zs/ssq/ac.html", "http://m.78500.cn/zs/ssq/daxiao.html"};

    private final String[] dltzsname = {"大乐透走势图", "大乐透基本走势图", "大乐透开奖走势图", "大乐透后区走势图", "大乐透尾数走势图", "大乐透奇偶走势图", "大乐透和值走势图", "大乐透012路走势图", "大乐透AC值走势图", "大乐透大小走势图"};
    private final String[] dltzsurl = {"http://m.78500.cn/zs/dlt/", "http://m.78500.cn/zs/dlt/jiben.html", "http://m.78500.cn/zs/dlt/zonghe.html",
            "http://m.78500.cn/zs/dlt/houqu.html", "http://m.78500.cn/zs/dlt/weishu.html", "http://m.78500.cn/zs/dlt/jo.html", "http://m.78500.cn/zs/dlt/hezhi.html",
            "http://m.78500.cn/zs/dlt/lye.html", "http://m.78500.cn/zs/dlt/ac.html", "http://m.78500.cn/zs/dlt/dx.html"};


    private final String[] fc3dzsname = {"3D走势图", "3D基本走势图", "3D开奖走势图", "3D奇偶走势图", "3D和值走势图", "3D012路走势图", "3D跨度走势图", "3D大小走势图"};
    private final String[] fc3dzsurl = {"http://m.78500.cn/zs/3d/", "http://m.78500.cn/zs/3d/jiben.html", "http://m.78500.cn/zs/3d/zonghe.html",
            "http://m.78500.cn/zs/3d/jo.html", "http://m.78500.cn/zs/3d/hezhi.html", "http://m.78500.cn/zs/3d/lu.html", "http://m.78500.cn/zs/3d/kd.html", "http://m.78500.cn/zs/3d/dx.html"};

    private final String[] qxczsname = {"七星彩走势图", "七星彩开奖走势图", "七星彩奇偶走势图", "七星彩质合值走势图", "七星彩大小走势图"};
    private final String[] qxczsurl = {"http://m.78500.cn/zs/seven/", "http://m.78500.cn/zs/seven/zonghe.html", "http://m.78500.cn/zs/seven/jo.html", "http://m.78500.cn/zs/seven/zh.html", "http://m.78500.cn/zs/seven/dx.html"};


    private final String[] pl3zsname = {"排列三走势图", "排列三综合走势图", "排列三奇偶走势图", "排列三和值走势图", "排列三012路走势图", "排列三跨度走势图", "排列三大小走势图"};
    private final String[] pl3zsurl = {"http://m.78500.cn/zs/p3/", "http://m.78500.cn/zs/p3/zonghe.html", "http://m.78500.cn/zs/p3/jo.html", "http://m.78500.cn/zs/p3/hezhi.html", "http://m.78500.cn/zs/p3/lye.html", "http://m.78500.cn/zs/p3/kd.html", "http://m.78500.cn/zs/p3/dx.html"};

    private final String[] pl5zsname = {"排列五走势图", "排列五奇偶走势图", "排列五和值走势图", "排列五跨度走势图", "排列五大小走势图"};
    private final String[] pl5zsurl = {"http://m.78500.cn/zs/p5/", "http://m.78500.cn/zs/p5/jo.html", "http://m.78500.cn/zs/p5/hezhi.html", "http://m.78500.cn/zs/p5/kd.html", "http://m.78500.cn/zs/p5/dx.html"};

    private final String[] qlczsname = {"七乐彩走势图", "七乐彩奇偶走势图", "七乐彩质合走势图", "七乐彩五分走势图", "七乐彩大小走势图"};
    private final String[] qlczsurl = {"http://m.78500.cn/zs/qlc/", "http://m.78500.cn/zs/qlc/jo.html", "http://m.78500.cn/zs/qlc/zh.html", "http://m.78500.cn/zs/qlc/wfq.html", "http://m.78500.cn/zs/qlc/dx.html"};


    /**
     * Sets everything up once per creation: views, click listeners, the predictor list and then
     * the grid. Only getData touches the RecyclerView, so the view lookups at the top must stay
     * ahead of it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfactivity2);

        // Looked up before getData runs, which dereferences this field right away.
        rv_recycler = (RecyclerView) findViewById(R.id.rv_recycler);

       // This panel and the next simply start another screen with an empty Intent and pass no
       // data.
       look_kj = (LinearLayout) findViewById(R.id.look_kj);
       look_kj.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent=new Intent(SelfActivity2.this,KjSelectCzListActivity.class);
               startActivity(intent);
           }
       });

        look_bf = (LinearLayout) findViewById(R.id.look_bf);
       look_bf.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               Intent intent=new Intent(SelfActivity2.this,MntzActivity.class);
               startActivity(intent);

           }
       });
        // Must run before any tap on look_zx, because that handler reads index 0 of the list this
        // call fills. With seven entries in namel, the list is never empty here.
        getDsycData();
        look_zx = (LinearLayout) findViewById(R.id.look_zx);
        look_zx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                    // Always passes the first predictor entry, built from index 0 of every
                    // parallel array, no matter how many entries exist.
                    YcListActivity.startActivity(SelfActivity2.this, articleModArrayList.get(0));
            }
        });
        getData();
    }
    /**
     * Turns the parallel arrays into one DsYcMod per index, in array order. The loop bound comes
     * from namel alone, so a shorter sibling array would throw ArrayIndexOutOfBoundsException
     * partway through. The entries built before the failure would already be in the list.
     */
    private void getDsycData(){

        // Starting from a new list means a repeat call rebuilds the entries rather than appending
        // duplicates.
        articleModArrayList = new ArrayList<>();

        for (int i = 0; i < namel.length; i++) {
            DsYcMod dsYcMod= new DsYcMod();
            dsYcMod.setName(namel[i]);
            dsYcMod.setJb(jb[i]);
            dsYcMod.setCz(cz[i]);
            dsYcMod.setFbrq(fbrq[i]);
            // The + operators run left to right, so 1000 + i is integer addition before the string
            // is appended. For i = 2 this gives "1002", not "10002", and the seven entries get ids
            // 1000 through 1006.
            dsYcMod.setUid(1000 + i + "");
            dsYcMod.setCdqs(cdqs[i]);
            dsYcMod.setYcqs(ycqs[i]);
            dsYcMod.setCzhm(czhm[i]);
            // Uses mIconSelectIds by the same index, so the icon for entry i is the ith resource
            // listed.
            dsYcMod.setImgID(mIconSelectIds[i]);
            articleModArrayList.add(dsYcMod);
        }
    }
    /**
     * Configures the grid and builds its seven entries. It then creates the adapter and attaches a
     * click handler that maps the adapter position back into imageBeanList.
     */
    private void getData() {
        rv_recycler.setHasFixedSize(false);
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1, getResources().getColor(R.color.colorGrayLine)));
        // The override returns false, so the grid never scrolls vertically by itself. With three
        // spans, the seven entries lay out as rows of 3, 3 and 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_recycler.setLayoutManager(mLayoutManager);
        // A new list on every call, so calling getData again would replace the entries rather than
        // add to them. The item decoration above would be added a second time, though.
        imageBeanList = new ArrayList<>();


        // The loop bound matches the number of switch cases, 0 through 6. Each index adds exactly
        // one ImageBean, so list index equals case number. For example, position 2 in the grid is
        // the entry built in case 2. Raising the bound without adding a case would add nothing for
        // the new indices.
        for (int i = 0; i < 7; i++) {


            switch (i) {
                case 0:
                    ImageBean imageBean1 = new ImageBean();
                    imageBean1.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean1.setText("福彩3D");
                    imageBean1.setCaipiaoid("12");
                    imageBean1.setUrl("http://m.ssqzj.com/zst/cjw3d/3d_nyw.html");
                    // Each case builds its own ArrayList of ZstSelectMod from one name/url array
                    // pair. This list is what ZstSelectActivity later receives.
                    ArrayList<ZstSelectMod> zstSelectModArrayList = new ArrayList<>();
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
                    imageBean2.setText("双色球");
                    imageBean2.setCaipiaoid("11");
                    imageBean2.setUrl("http://m.ssqzj.com/zst/cjwssq/ssqlanqiuzonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList2 = new ArrayList<>();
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
                    imageBean3.setText("大乐透");
                    imageBean3.setCaipiaoid("14");
                    imageBean3.setUrl("http://m.ssqzj.com/zst/cjwdlt/dlteqzonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList3 = new ArrayList<>();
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
                    imageBean4.setText("排列三");
                    imageBean4.setCaipiaoid("16");
                    imageBean4.setUrl("http://m.ssqzj.com/zst/cjwpl3/pl3_danxuan.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList4 = new ArrayList<>();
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
                    imageBean5.setText("排列五");
                    imageBean5.setCaipiaoid("17");
                    imageBean5.setUrl("http://m.ssqzj.com/zst/cjwpl5/pl5_jiben.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList5 = new ArrayList<>();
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
                    imageBean6.setText("七星彩");
                    imageBean6.setCaipiaoid("15");
                    imageBean6.setUrl("http://m.ssqzj.com/zst/cjwqlc/qlczonghe.html");
                    ArrayList<ZstSelectMod> zstSelectModArrayList6 = new ArrayList<>();
                    for (int k = 0; k < qxczsname.length; k++) {
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qxczsname[k]);
                        zstSelectMod.setUrl(qxczsurl[k]);
                        zstSelectModArrayList6.add(zstSelectMod);
                    }
                    imageBean6.setZstSelectModArrayList(zstSelectModArrayList6);
                    imageBeanList.add(imageBean6);
                    break;

                // Unlike the other cases, this one adds the bean to imageBeanList before attaching
                // its chart list. The list holds a reference to the same object, so the setter
                // call below still reaches the stored entry. This case sets no url.
                case 6:
                    ImageBean imageBean12 = new ImageBean();
                    imageBean12.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    imageBean12.setText("七乐彩");
                    imageBean12.setCaipiaoid("13");
                    imageBeanList.add(imageBean12);
                    ArrayList<ZstSelectMod> zstSelectModArrayList7 = new ArrayList<>();
                    for (int k = 0; k < qlczsname.length; k++) {
                        ZstSelectMod zstSelectMod = new ZstSelectMod();
                        zstSelectMod.setName(qlczsname[k]);
                        zstSelectMod.setUrl(qlczsurl[k]);
                        zstSelectModArrayList7.add(zstSelectMod);
                    }
                    imageBean12.setZstSelectModArrayList(zstSelectModArrayList7);
                    break;
            }


        }

        // The adapter is built from the same imageBeanList instance the click handler reads, so
        // positions in both stay in step as long as the list is not changed afterwards.
        GridAdapter gridAdapter = new GridAdapter(R.layout.gridadapter, imageBeanList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Both extras come from the bean at the clicked position: its chart list under the
                // key "ZstSelectMod" and its text under "caipiaoname". The receiving screen must
                // read them under these exact keys.
                Intent intent = new Intent(SelfActivity2.this, ZstSelectActivity.class);
                // ArrayList is Serializable, so this is putExtra(String, Serializable).
                intent.putExtra("ZstSelectMod", imageBeanList.get(position).getZstSelectModArrayList());
                intent.putExtra("caipiaoname", imageBeanList.get(position).getText());
                startActivity(intent);
            }
        });


    }
}
