/*
 * Sets up a lottery home screen with a grid of eight lottery entries and a list of seven expert
 * prediction records, both built from fixed arrays. onCreate must call initData before getData,
 * because getData hands imageBeanList to the grid adapter, and the grid's click handler later
 * reads the same list by position. A grid tap opens a results list with the entry's name and id,
 * except on the last cell, which opens a selection screen. getDsycData fills articleModArrayList
 * from parallel arrays, and one strip opens the detail screen for its first record. A back press
 * shows a toast, and the activity finishes only on a second press within 1.5 seconds.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class CpMain7Activity extends Activity {
    /**
     * Three-column grid that shows imageBeanList; it is configured in getData.
     */
    RecyclerView rv_recycler;
    private String[] mItemTexts = {"福彩3D ", "双色球", "大乐透", "排列三", "排列五", "七星彩", "七乐彩", "更多"};
    /**
     * Holds one icon per grid entry, read as mItemImgs[i] in initData, so it needs eight entries
     * for indexes 0 to 7.
     */
    private int[] mItemImgs = {R.mipmap.fcsdicon, R.mipmap.ssqicon, R.mipmap.dlticon, R.mipmap.plsicon, R.mipmap.plwicon, R.mipmap.qxcicon, R.mipmap.logo, R.mipmap.more};
    /**
     * Filled by initData and shared with the grid adapter; a grid position is also the index the
     * click handler in getData uses to read the entry's text and id.
     */
    ArrayList<ImageBean> imageBeanList;
    HttpTask ht;
    ImageView top_iv;
    LinearLayout jczq_ll;
    LinearLayout  jiqiaogl_ll;
    LinearLayout  zhibokj_ll;

    /**
     * namel.length (7) sets how many entries getDsycData builds. jb, cz, fbrq, czhm, ycqs and cdqs
     * are read at the same index, so each needs at least seven entries.
     */
    private String[] namel = {"多彩种预测", "小叶落", "急速哥", "一叶彩神", "残花伴月", "飞飞虎", "范德萨"};
    private String[] jb = {"高级专家", "中级专家", "中级专家", "初级专家", "初级专家", "高级专家", "中级专家"};
    /**
     * Holds one avatar per expert, read at the same index as namel; only the first seven are used
     * because the loop in getDsycData stops at namel.length.
     */
    private int[] mIconSelectIds = {
            R.mipmap.tx01, R.mipmap.tx02, R.mipmap.tx03,
            R.mipmap.tx04, R.mipmap.tx05, R.mipmap.tx06,
            R.mipmap.tx07, R.mipmap.tx08};
    private String[] cz = {"双色球", "福彩3D", "七乐彩", "大乐透", "七星彩", "排列三", "排列五"};
    private String[] fbrq = {"2018-05-11 10:30", "2018-05-10 15:10", "2018-05-11 12:30", "2018-05-09 10:35", "2018-05-10 08:30", "2018-05-11 09:56", "2018-05-11 10:30"};
    private String[] czhm = { "01 04 10 11 14 27 06", "9 0 6", "02 03 08 09 18 25 26", "11 16 21 23 25 02 12 ", "3 7 7 8 0 6 8", "8 3 0", "8 3 0 4 3"};
    private int[] ycqs = {20, 18, 25, 10, 16, 24, 20};
    private int[] cdqs = {18, 13, 20, 3, 8, 22, 18};

    /**
     * The empty list set here is discarded when getDsycData assigns a fresh one.
     */
    private ArrayList<DsYcMod> articleModArrayList = new ArrayList<>();

    /**
     * Builds one ImageBean per grid cell, with the switch choosing its fields by index; the loop
     * bound of 8 must match mItemImgs and the last-cell check in getData. Entries 0, 1, 6 and 7
     * set a jhUrl and entries 0 to 4 set a gjurl; the other entries leave those fields as
     * ImageBean creates them.
     */
    private void initData() {
        imageBeanList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            switch (i) {
                case 0:
                    ImageBean imageBean1 = new ImageBean();
                    imageBean1.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean1.setText("福彩3D");
                    imageBean1.setGjurl("https://vipc.cn/fc3d/checkup");
                    imageBean1.setCaipiaoid("12");
                    imageBean1.setUrl("https://vipc.cn/fc3d/trend");
                    imageBean1.setCpsl("fc3d");
                    // type equals the index for entries 0 to 6; entry 7 also uses 6.
                    imageBean1.setType(0);
                    imageBean1.setImgID(mItemImgs[i]);
                    imageBean1.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_3D");
                    imageBeanList.add(imageBean1);
                    break;
                case 1:
                    ImageBean imageBean2 = new ImageBean();
                    imageBean2.setImage("http://m.ssqzj.com/zst/images/zst_img2.png");
                    imageBean2.setText("双色球");
                    imageBean2.setCaipiaoid("11");
                    imageBean2.setImgID(mItemImgs[i]);
                    imageBean2.setGjurl("https://vipc.cn/ssq/checkup");
                    imageBean2.setCpsl("ssq");
                    imageBean2.setType(1);
                    imageBean2.setUrl("https://vipc.cn/ssq/trend");
                    imageBean2.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_SSQ");
                    imageBeanList.add(imageBean2);
                    break;
                case 2:
                    ImageBean imageBean3 = new ImageBean();
                    imageBean3.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean3.setText("大乐透");
                    imageBean3.setCaipiaoid("14");
                    imageBean3.setImgID(mItemImgs[i]);
                    imageBean3.setGjurl("https://vipc.cn/dlt/checkup");
                    imageBean3.setCpsl("dlt");
                    imageBean3.setType(2);
                    imageBean3.setUrl("https://vipc.cn/dlt/trend");
                    imageBeanList.add(imageBean3);
                    break;
                case 3:
                    ImageBean imageBean4 = new ImageBean();
                    imageBean4.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    imageBean4.setText("排列三");
                    imageBean4.setCaipiaoid("16");
                    imageBean4.setCpsl("pl3");
                    imageBean4.setType(3);
                    imageBean4.setImgID(mItemImgs[i]);
                    imageBean4.setGjurl("https://vipc.cn/pl3/checkup");
                    imageBean4.setUrl("https://vipc.cn/pl3/trend");
                    imageBeanList.add(imageBean4);
                    break;
                case 4:
                    ImageBean imageBean5 = new ImageBean();
                    imageBean5.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean5.setText("排列五");
                    imageBean5.setCaipiaoid("17");
                    imageBean5.setGjurl("https://vipc.cn/pl5/checkup");
                    imageBean5.setCpsl("pl5");
                    imageBean5.setImgID(mItemImgs[i]);
                    imageBean5.setType(4);
                    imageBean5.setUrl("https://vipc.cn/pl5/trend");
                    imageBeanList.add(imageBean5);
                    break;
                case 5:
                    ImageBean imageBean6 = new ImageBean();
                    imageBean6.setImage("http://m.ssqzj.com/zst/images/zst_img9.png");
                    imageBean6.setText("七星彩");
                    imageBean6.setCaipiaoid("15");
                    imageBean6.setType(5);
                    imageBean6.setCpsl("qxc");
                    imageBean6.setImgID(mItemImgs[i]);
                    imageBean6.setUrl("https://vipc.cn/qxc/trend");
                    imageBeanList.add(imageBean6);
                    break;


                case 6:
                    ImageBean imageBean12 = new ImageBean();
                    imageBean12.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean12.setText("七乐彩");
                    imageBean12.setCaipiaoid("13");
                    imageBean12.setCpsl("qlc");
                    imageBean12.setType(6);
                    imageBean12.setImgID(mItemImgs[i]);
                    imageBean12.setUrl("https://vipc.cn/qlc/trend");
                    imageBean12.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(imageBean12);
                    break;
                // Entry 7 is the last cell, and its caipiaoid is never sent, because a tap on
                // position 7 opens the selection screen instead.
                case 7:
                    ImageBean imageBean14 = new ImageBean();
                    imageBean14.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean14.setText("更多彩种");
                    imageBean14.setCaipiaoid("13");
                    imageBean14.setCpsl("qlc");
                    imageBean14.setType(6);
                    imageBean14.setImgID(mItemImgs[i]);
                    imageBean14.setUrl("https://vipc.cn/qlc/trend");
                    imageBean14.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(imageBean14);
                    break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cp7);
        // Must run before getData, which passes imageBeanList to the adapter; in the other order
        // the adapter would be given null.
        initData();
        rv_recycler = findViewById(R.id.rv_recycler);
        top_iv = findViewById(R.id.top_iv);
        jczq_ll = findViewById(R.id.jczq_ll);
        jiqiaogl_ll = findViewById(R.id.jiqiaogl_ll);
        zhibokj_ll = findViewById(R.id.zhibokj_ll);
        getData();
        top_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SsqWebActivity.startActivity(CpMain7Activity.this);
            }
        });
        zhibokj_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        jczq_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // articleModArrayList is read when the click happens, so this sees the list
                // rebuilt by getDsycData below. That list is filled before any click can arrive,
                // and index 0 is the first expert entry.
                YcListActivity.startActivity(CpMain7Activity.this, articleModArrayList.get(0));

            }
        });
        jiqiaogl_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JqglListActivity.startActivity(CpMain7Activity.this);
            }
        });

        getDsycData();
    }

    private void getDsycData() {
        // Each call assigns a new list rather than clearing the old one, so anything still holding
        // the previous list keeps the old records.
        articleModArrayList = new ArrayList<>();
        for (int i = 0; i < namel.length; i++) {
            DsYcMod dsYcMod = new DsYcMod();
            dsYcMod.setName(namel[i]);
            dsYcMod.setJb(jb[i]);
            dsYcMod.setCz(cz[i]);
            dsYcMod.setFbrq(fbrq[i]);
            // uid is 1000 plus the index, so the seven records get "1000" to "1006".
            dsYcMod.setUid("" + (1000 + i));
            dsYcMod.setCdqs(cdqs[i]);
            dsYcMod.setYcqs(ycqs[i]);
            dsYcMod.setCzhm(czhm[i] );
            dsYcMod.setImgID(mIconSelectIds[i]);
            articleModArrayList.add(dsYcMod);
        }

    }

    /**
     * Configures the grid with a divider decoration in the gray line color, a three-column layout
     * that does not scroll vertically, and an adapter over imageBeanList.
     */
    private void getData() {
        rv_recycler.setHasFixedSize(false);
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1,
                getResources().getColor(R.color.colorGrayLine)));
        // With three columns the eight entries fall into rows of 3, 3 and 2; because
        // canScrollVertically returns false, the grid itself never scrolls.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_recycler.setLayoutManager(mLayoutManager);
        GridAdapter2 gridAdapter = new GridAdapter2(R.layout.gridadapter3, imageBeanList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 7 is the last entry and opens the selection screen; any other position
                // sends that entry's text and caipiaoid, so position 1, for example, sends "双色球"
                // and "11".
                if (position == 7) {
                    KjSelectCzListActivity.startActivity(CpMain7Activity.this);
                } else {
                    Intent intent = new Intent(CpMain7Activity.this, MyKjListActivity.class);
                    intent.putExtra("caipiaoname", imageBeanList.get(position).getText());
                    intent.putExtra("caipiaoid", imageBeanList.get(position).getCaipiaoid());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Does not call super and writes nothing, so outState stays empty when the system saves this
     * activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Time in milliseconds of the last back press that showed the toast; it starts at 0, so the
     * first press always gives a difference far above 1500.
     */
    long firstTime;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only events other than ACTION_UP are checked, so a back press is timed on its down
        // event, and up events go straight to super.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            //  判断两次点击的间隔，如果大于1.5秒，则不退出程序
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 1500) {                                         //如果两次按键时间间隔大于1500毫秒，则不退出
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                    // Returning true consumes the down event, so the default back handling does
                    // not run and the activity stays open.
                    return true;
                } else {
                    // This is a second press within 1500 ms: presses at 10000 and 10900, for
                    // example, differ by 900, so the activity finishes, and the event still goes
                    // on to super below.
                    finish();
                }
            }

        }
        return super.dispatchKeyEvent(event);


    }


}
