/*
 * Builds the home screen: a fixed set of eight ImageBean entries is created in code, shown in a
 * three-column RecyclerView grid, and taps are routed to other activities. onCreateView inflates
 * the layout, creates the HttpTask with this fragment as its callback, fills imageBeanList through
 * initData, looks up the views, then calls getData, which needs both the list and rv_recycler to
 * be ready. Each entry's list index matches its grid position. The click handler relies on this to
 * read the tapped entry and to treat position 7 differently.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*首页主界面
* */
public class HomeyMainfragment extends Fragment implements HttpCallBack {
    RecyclerView rv_recycler;
    /**
     * Created in onCreateView with this fragment passed as the HttpCallBack, so its results are
     * delivered to successCallback and errorCallback below.
     */
    HttpTask httpTask;
    /**
     * Rebuilt by initData on every onCreateView; index i holds the entry for grid position i, and
     * the click handler reads it by that index.
     */
    ArrayList<ImageBean> imageBeanList;
    LinearLayout zhibokj_ll;
    LinearLayout jczq_ll;
    ImageView top_iv;
    LinearLayout jiqiaogl_ll;

    private String[] mItemTexts = {"福彩3D ", "双色球", "大乐透", "排列三", "排列五", "七星彩", "七乐彩", "更多"};
    /**
     * Icon resource ids in grid order; case i of initData reads index i, so the array must keep at
     * least 8 entries.
     */
    private int[] mItemImgs = {R.mipmap.fcsdicon, R.mipmap.ssqicon, R.mipmap.dlticon, R.mipmap.plsicon, R.mipmap.plwicon, R.mipmap.qxcicon, R.mipmap.logo, R.mipmap.more};

    /**
     * Replaces imageBeanList with a new list of one ImageBean per position 0 to 7. A setter that a
     * case does not call leaves its field null: jhUrl stays null for positions 2 to 5 and gjurl
     * for 5 to 7, so code reading those fields must handle null.
     */
    private void initData() {
        imageBeanList = new ArrayList<>();
        // Each case adds exactly one bean and an i without a case adds nothing, so the list ends
        // with 8 entries in position order and list index equals i.
        for (int i = 0; i < 8; i++) {
            switch (i) {
                case 0:
                    ImageBean fc3dBean = new ImageBean();
                    fc3dBean.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    fc3dBean.setText("福彩3D");
                    fc3dBean.setGjurl("https://vipc.cn/fc3d/checkup");
                    fc3dBean.setCaipiaoid("12");
                    fc3dBean.setUrl("https://vipc.cn/fc3d/trend");
                    fc3dBean.setCpsl("fc3d");
                    // For entries 0 to 6, type equals the position; the last entry repeats 6.
                    fc3dBean.setType(0);
                    fc3dBean.setImgID(mItemImgs[0]);
                    fc3dBean.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_3D");
                    imageBeanList.add(fc3dBean);
                    break;
                case 1:
                    ImageBean ssqBean = new ImageBean();
                    ssqBean.setImage("http://m.ssqzj.com/zst/images/zst_img2.png");
                    ssqBean.setText("双色球");
                    ssqBean.setCaipiaoid("11");
                    ssqBean.setImgID(mItemImgs[1]);
                    ssqBean.setGjurl("https://vipc.cn/ssq/checkup");
                    ssqBean.setCpsl("ssq");
                    ssqBean.setType(1);
                    ssqBean.setUrl("https://vipc.cn/ssq/trend");
                    ssqBean.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_SSQ");
                    imageBeanList.add(ssqBean);
                    break;

                case 2:
                    ImageBean dltBean = new ImageBean();
                    dltBean.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    dltBean.setText("大乐透");
                    dltBean.setCaipiaoid("14");
                    dltBean.setImgID(mItemImgs[2]);
                    dltBean.setGjurl("https://vipc.cn/dlt/checkup");
                    dltBean.setCpsl("dlt");
                    dltBean.setType(2);
                    dltBean.setUrl("https://vipc.cn/dlt/trend");
                    imageBeanList.add(dltBean);
                    break;

                case 3:
                    ImageBean pl3Bean = new ImageBean();
                    pl3Bean.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    pl3Bean.setText("排列三");
                    pl3Bean.setCaipiaoid("16");
                    pl3Bean.setCpsl("pl3");
                    pl3Bean.setType(3);
                    pl3Bean.setImgID(mItemImgs[3]);
                    pl3Bean.setGjurl("https://vipc.cn/pl3/checkup");
                    pl3Bean.setUrl("https://vipc.cn/pl3/trend");
                    imageBeanList.add(pl3Bean);
                    break;

                case 4:
                    ImageBean pl5Bean = new ImageBean();
                    pl5Bean.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    pl5Bean.setText("排列五");
                    pl5Bean.setCaipiaoid("17");
                    pl5Bean.setGjurl("https://vipc.cn/pl5/checkup");
                    pl5Bean.setCpsl("pl5");
                    pl5Bean.setImgID(mItemImgs[4]);
                    pl5Bean.setType(4);
                    pl5Bean.setUrl("https://vipc.cn/pl5/trend");
                    imageBeanList.add(pl5Bean);
                    break;

                case 5:
                    ImageBean qxcBean = new ImageBean();
                    qxcBean.setImage("http://m.ssqzj.com/zst/images/zst_img9.png");
                    qxcBean.setText("七星彩");
                    qxcBean.setCaipiaoid("15");
                    qxcBean.setType(5);
                    qxcBean.setCpsl("qxc");
                    qxcBean.setImgID(mItemImgs[5]);
                    qxcBean.setUrl("https://vipc.cn/qxc/trend");
                    imageBeanList.add(qxcBean);
                    break;
                case 6:
                    ImageBean qlcBean = new ImageBean();
                    qlcBean.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    qlcBean.setText("七乐彩");
                    qlcBean.setCaipiaoid("13");
                    qlcBean.setCpsl("qlc");
                    qlcBean.setType(6);
                    qlcBean.setImgID(mItemImgs[6]);
                    qlcBean.setUrl("https://vipc.cn/qlc/trend");
                    qlcBean.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(qlcBean);
                    break;

                case 7:
                    ImageBean moreBean = new ImageBean();
                    moreBean.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    moreBean.setText("更多彩种");
                    moreBean.setCaipiaoid("13");
                    moreBean.setCpsl("qlc");
                    // This entry copies the caipiaoid, cpsl, type and URLs of entry 6, but tapping
                    // position 7 opens a selection screen and the click handler does not read
                    // them.
                    moreBean.setType(6);
                    moreBean.setImgID(mItemImgs[7]);
                    moreBean.setUrl("https://vipc.cn/qlc/trend");
                    moreBean.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(moreBean);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mymainfragment, container, false);
        httpTask = new HttpTask(getActivity(), this);
        // Must run before getData, which hands imageBeanList to the adapter; swapping the two
        // calls would give the adapter a null list.
        initData();
        rv_recycler = (RecyclerView) view.findViewById(R.id.rv_recycler);
        top_iv = (ImageView) view.findViewById(R.id.top_iv);
        jczq_ll = (LinearLayout) view.findViewById(R.id.jczq_ll);
        jiqiaogl_ll = (LinearLayout) view.findViewById(R.id.jiqiaogl_ll);
        zhibokj_ll = (LinearLayout) view.findViewById(R.id.zhibokj_ll);
        // Runs only after rv_recycler is looked up, since getData configures that view.
        getData();
        // Tapping top_iv opens SsqWebActivity through its static starter, passing the host
        // activity.
        top_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听点击图片
                SsqWebActivity.startActivity(getActivity());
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

            }
        });

        jiqiaogl_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    private void getData() {
        // false means the RecyclerView does not assume a fixed size and re-measures when the
        // adapter's contents change.
        rv_recycler.setHasFixedSize(false);
        // Colors come from getActivity(), so getData needs the fragment attached; calling it from
        // onCreateView meets that.
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1,
                getActivity().getResources().getColor(R.color.colorGrayLine)));
        // 3 spans, vertical, not reversed. The 8 items fall into rows of 3, 3 and 2.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false) {
            // Returning false stops the grid from scrolling vertically by itself, so its rows move
            // only if an enclosing view scrolls.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_recycler.setLayoutManager(mLayoutManager);
        // The adapter gets imageBeanList and layout gridadapter3; the click handler looks up the
        // tapped entry by position in that same list.
        GridAdapter2 gridAdapter = new GridAdapter2(R.layout.gridadapter3, imageBeanList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position 7 is the last entry; it opens KjSelectCzListActivity and sends no
                // extras.
                if (i == 7) {
                    KjSelectCzListActivity.startActivity(getActivity());
                } else {
                    // Every other position opens MyKjListActivity with the tapped entry's text and
                    // caipiaoid; for example, tapping position 1 puts caipiaoname "双色球" and
                    // caipiaoid "11" into the intent.
                    Intent intent = new Intent(getActivity(), MyKjListActivity.class);
                    intent.putExtra("caipiaoname", imageBeanList.get(i).getText());
                    intent.putExtra("caipiaoid", imageBeanList.get(i).getCaipiaoid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        Log.e("sb", "dasdasd");
    }
}
