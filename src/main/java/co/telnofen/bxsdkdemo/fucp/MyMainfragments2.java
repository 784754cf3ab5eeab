/*
 * Shows a two-column grid of eight lottery entries and opens a detail screen for the tapped one.
 * onCreateView creates an HttpTask with this fragment as its callback, calls initData to build
 * imageBeanList, then calls getData to attach a grid layout, a divider and an adapter to the
 * RecyclerView. Each entry's place in imageBeanList equals the index i used in initData, so the
 * adapter position, the parallel arrays below and the list all line up. The HttpCallBack methods
 * only write the result or a fixed message to the log.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMainfragments2 extends Fragment implements HttpCallBack {


    /**
     * Looked up from the inflated layout in onCreateView; getData uses it directly, so it must be
     * assigned before getData runs.
     */
    RecyclerView rv_recycler;

    /**
     * Icon resource per entry, read with fixed indexes 0 to 7 in initData. It and the three string
     * arrays below must each hold at least eight elements, or the eight-step loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] mItemImgs = new int[]{R.mipmap.ssciop, R.mipmap.ssqicon, R.mipmap.dlticon, R.mipmap.plsicon, R.mipmap.plwicon, R.mipmap.qxcicon, R.mipmap.qlcicon, R.mipmap.ks_uio};


    /**
     * Category label per entry, copied into bean i as mcptype[i].
     */
    private String[] mcptype = {"福彩", "福彩", "体彩", "体彩", "体彩", "体彩", "体彩", "福彩"};


    /**
     * Schedule text per entry, indexed the same way, so the bean built at i = 1 gets the second
     * string.
     */
    private String[] kjsj = {"每天21:20开奖", "每周二,四,日的21:15开奖",
            "每周一,三,六的20:30开奖", "每天20:30开奖", "每天20:30开奖", "每周二,五,日的20:30开奖",
            "每周一,三,五的21:15开奖", "每天80期,08:50起每十分钟一期"};

    /**
     * Extra caption per entry, passed to setOthers with the same index i.
     */
    private String[] others={"每天开奖喜来乐","双色球开奖好玩又刺激","超级大乐透奖池超8亿","","开心玩，享受赢大奖","","","高频快三助你赢大奖"};
    /**
     * Replaces imageBeanList with a new list on every call instead of appending to the old one.
     * The loop runs i from 0 to 7, and the switch picks one hard-coded block per i. Each block
     * creates a bean, sets its text, id, links, type and icon, copies kjsj[i], mcptype[i] and
     * others[i], and appends the bean. The list therefore ends with eight beans in index order. A
     * block that skips a setter, such as setJhUrl in cases 2 to 5, leaves that field at
     * ImageBean's default.
     */
    private void initData() {

        imageBeanList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {

            switch (i) {
                case 0:
                    ImageBean imageBean1 = new ImageBean();
                    imageBean1.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean1.setText("重庆时时彩");
                    imageBean1.setGjurl("https://vipc.cn/fc3d/checkup");
                    imageBean1.setCaipiaoid("12");
                    imageBean1.setUrl("https://vipc.cn/fc3d/trend");
                    imageBean1.setCpsl("fc3d");
                    imageBean1.setWfurl("https://m.cai310.cn/intro/3d.html");
                    imageBean1.setType(0);
                    imageBean1.setZsturl("http://m.500.com/datachart/sd/jb.html");
                    // The icon comes from a fixed slot, not from i, so each case must name its own
                    // slot in mItemImgs.
                    imageBean1.setImgID(mItemImgs[0]);
                    imageBean1.setKjsj(kjsj[i]);
                    imageBean1.setCptype(mcptype[i]);
                    imageBean1.setOthers(others[i]);
                    imageBean1.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_3D");
                    imageBeanList.add(imageBean1);
                    break;

                case 1:
                    ImageBean imageBean2 = new ImageBean();
                    imageBean2.setImage("http://m.ssqzj.com/zst/images/zst_img2.png");
                    imageBean2.setText("双色球");
                    imageBean2.setCaipiaoid("11");
                    imageBean2.setImgID(mItemImgs[1]);
                    imageBean2.setZsturl("http://m.500.com/datachart/ssq/jb.html");
                    imageBean2.setGjurl("https://vipc.cn/ssq/checkup");
                    imageBean2.setCpsl("ssq");
                    imageBean2.setWfurl("https://m.cai310.cn/intro/ssq.html");
                    imageBean2.setType(1);
                    imageBean2.setKjsj(kjsj[i]);
                    imageBean2.setCptype(mcptype[i]);
                    imageBean2.setOthers(others[i]);
                    imageBean2.setUrl("https://vipc.cn/ssq/trend");
                    imageBean2.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_SSQ");
                    imageBeanList.add(imageBean2);
                    break;
                case 2:
                    ImageBean imageBean3 = new ImageBean();
                    imageBean3.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean3.setText("大乐透");
                    imageBean3.setCaipiaoid("14");
                    imageBean3.setImgID(mItemImgs[2]);
                    imageBean3.setWfurl("https://m.cai310.cn/intro/ChaoJiDaLeTou.html");
                    imageBean3.setGjurl("https://vipc.cn/dlt/checkup");
                    imageBean3.setCpsl("dlt");
                    imageBean3.setType(2);
                    imageBean3.setKjsj(kjsj[i]);
                    imageBean3.setCptype(mcptype[i]);
                    imageBean3.setOthers(others[i]);
                    imageBean3.setZsturl("http://m.500.com/datachart/dlt/jb.html");
                    imageBean3.setUrl("https://vipc.cn/dlt/trend");
                    imageBeanList.add(imageBean3);
                    break;
                case 3:
                    ImageBean imageBean4 = new ImageBean();
                    imageBean4.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    imageBean4.setText("排列三");
                    imageBean4.setCaipiaoid("16");
                    imageBean4.setCpsl("pl3");
                    imageBean4.setWfurl("https://m.cai310.cn/intro/PaiLieSan.html");
                    imageBean4.setType(3);
                    imageBean4.setImgID(mItemImgs[3]);
                    imageBean4.setKjsj(kjsj[i]);
                    imageBean4.setCptype(mcptype[i]);
                    imageBean4.setOthers(others[i]);
                    imageBean4.setZsturl("http://m.500.com/datachart/pls/jb.html");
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
                    imageBean5.setImgID(mItemImgs[4]);
                    imageBean5.setWfurl("https://m.cai310.cn/intro/PaiLieWu.html");
                    imageBean5.setType(4);
                    imageBean5.setKjsj(kjsj[i]);
                    imageBean5.setCptype(mcptype[i]);
                    imageBean5.setOthers(others[i]);
                    imageBean5.setZsturl("http://m.500.com/datachart/plw/zx/0.html");
                    imageBean5.setUrl("https://vipc.cn/pl5/trend");
                    imageBeanList.add(imageBean5);
                    break;
                case 5:
                    ImageBean imageBean6 = new ImageBean();
                    imageBean6.setImage("http://m.ssqzj.com/zst/images/zst_img9.png");
                    imageBean6.setText("七星彩");
                    imageBean6.setCaipiaoid("15");
                    imageBean6.setWfurl("https://m.cai310.cn/intro/QiXingCai.html");
                    imageBean6.setType(5);
                    imageBean6.setKjsj(kjsj[i]);
                    imageBean6.setCptype(mcptype[i]);
                    imageBean6.setOthers(others[i]);
                    imageBean6.setZsturl("http://m.500.com/datachart/qxc/zx/0.html");
                    imageBean6.setCpsl("qxc");
                    imageBean6.setImgID(mItemImgs[5]);
                    imageBean6.setUrl("https://vipc.cn/qxc/trend");
                    imageBeanList.add(imageBean6);
                    break;
                case 6:
                    ImageBean imageBean7 = new ImageBean();
                    imageBean7.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean7.setText("七乐彩");
                    imageBean7.setCaipiaoid("13");
                    imageBean7.setCpsl("qlc");
                    imageBean7.setType(6);
                    imageBean7.setKjsj(kjsj[i]);
                    imageBean7.setCptype(mcptype[i]);
                    imageBean7.setOthers(others[i]);
                    imageBean7.setZsturl("http://m.500.com/datachart/qlc/jb.html");
                    imageBean7.setWfurl("https://m.cai310.cn/intro/307.html");
                    imageBean7.setImgID(mItemImgs[6]);
                    imageBean7.setUrl("https://vipc.cn/qlc/trend");
                    imageBean7.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(imageBean7);
                    break;

                case 7:
                    ImageBean imageBean8 = new ImageBean();
                    imageBean8.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean8.setText("快三");
                    imageBean8.setCaipiaoid("76");
                    imageBean8.setZsturl("http://m.500.com/datachart/jsk3/zx/2.html");
                    imageBean8.setCpsl("qlc");
                    imageBean8.setType(6);
                    imageBean8.setKjsj(kjsj[i]);
                    imageBean8.setCptype(mcptype[i]);
                    imageBean8.setOthers(others[i]);
                    imageBean8.setWfurl("https://m.cai310.cn/intro/k3.html");
                    imageBean8.setImgID(mItemImgs[7]);
                    imageBean8.setUrl("https://vipc.cn/qlc/trend");
                    imageBean8.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(imageBean8);
                    break;
            }

        }
    }

    /**
     * Written only by initData, and read by getData's adapter and by the click handler. It stays
     * null until initData runs.
     */
    ArrayList<ImageBean> imageBeanList;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself;
        // attaching it here as well would fail when the view gets a second parent.
        View view = inflater.inflate(R.layout.mymainfragments, container, false);
        // Created with the hosting activity and with this fragment as the receiver of
        // successCallback and errorCallback.
        ht=new HttpTask(getActivity(),this);
        // Must run before getData, which hands imageBeanList to the adapter; in the other order
        // the adapter would receive null.
        initData();
        rv_recycler = (RecyclerView) view.findViewById(R.id.rv_recycler);
        // Runs after the findViewById above because getData configures rv_recycler directly.
        getData();
        return view;
    }

    LinearLayout jiqiaogl_ll, jczq_ll;

    /**
     * Configures rv_recycler for the list built by initData: a GridDividerItemDecoration in the
     * gray line color, a vertical GridLayoutManager with two spans, and a GridAdapter4 using the
     * gridadapter5 item layout. With eight beans and two spans the grid fills four rows. Calling
     * this again would stack a second divider decoration, because addItemDecoration adds rather
     * than replaces.
     */
    private void getData() {
        rv_recycler.setHasFixedSize(false);

        // getActivity() is non-null here because this runs inside onCreateView while the fragment
        // is attached.
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1, getActivity().getResources().getColor(R.color.colorGrayLine)));
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rv_recycler.setLayoutManager(mLayoutManager);
        final GridAdapter4 gridAdapter = new GridAdapter4(R.layout.gridadapter5, imageBeanList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes imageBeanList directly, which holds only while the
                // list keeps the order and size initData gave it. For example, tapping position 1
                // passes the "双色球" bean to the detail screen.
                MyCpDetailActivity.startActivity(getActivity(), imageBeanList.get(position));
            }
        });
    }


    /**
     * Only logs the returned JSON under the GETNEWS tag; nothing from it reaches the grid.
     */
    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS",result.toString());
    }

    /**
     * Logs a fixed message and ignores flag, taskKey and arg.
     */
    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        Log.e("sb","dasdasd");
    }


    /**
     * Assigned in onCreateView, so each newly created view gets its own HttpTask.
     */
    HttpTask ht;


}
