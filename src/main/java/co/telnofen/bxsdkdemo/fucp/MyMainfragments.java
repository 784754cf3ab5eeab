/*
 * Shows a one-column list of eight fixed lottery entries and opens a detail screen for the tapped
 * one. initData builds one ImageBean for each position. Each bean combines per-case literals with
 * entries from four parallel arrays taken at the same index. onCreateView creates the HttpTask,
 * builds the data, finds the RecyclerView and calls getData. Despite its name, getData only sets
 * up the layout, divider, adapter and click handler. The two HttpCallBack methods only write to
 * the log.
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

public class MyMainfragments extends Fragment implements HttpCallBack {
    RecyclerView rv_recycler;
    HttpTask ht;
    /**
     * Built by initData and handed to the adapter, so list position i is also index i in the
     * arrays below.
     */
    ArrayList<ImageBean> imageBeanList;
    LinearLayout jczq_ll,jiqiaogl_ll;

    /**
     * Eight image resources in row order. It is read at the same indexes as mcptype, kjsj and
     * others, so all four arrays must have at least eight entries.
     */
    private int[] mItemImgs = new int[]{R.mipmap.fcsdicon, R.mipmap.ssqicon,R.mipmap.dlticon,
    R.mipmap.plsicon,R.mipmap.plwicon,R.mipmap.qxcicon,R.mipmap.qlcicon,R.mipmap.ks_uio
    };

    /**
     * The category label for each row, in row order.
     */
    private String[] mcptype = new String[]{"福彩", "福彩","体彩","体彩","体彩","体彩","体彩","福彩"};

    /**
     * The draw-schedule text for each row. The entry on the continuation line is row 7, which
     * makes eight entries.
     */
    private String [] kjsj =new String[]{"每天21:20开奖","每周二,四,日的21:15开奖","每周一,三,六的20:30开奖","每天20:30开奖","每天20:30开奖","每周二,五,日的20:30开奖","每周一,三,五的21:15开奖"
        ,"每天80期,08:50起每十分钟一期"};

    /**
     * Rows 3, 5 and 6 get empty strings, which are stored on their beans unchanged.
     */
    private String[] others = new String[]{"每天开奖喜来乐","双色球开奖好玩又刺激","超级大乐透奖池超8亿","","开心玩，享受赢大奖","","","高频快三助你赢大奖"};
    /**
     * Runs i from 0 to 7 and adds one bean per case, in order, so a bean's list index equals its
     * i. Each case sets its own subset of fields: gjurl is set only in cases 0 to 4, and jhUrl
     * only in cases 0, 1, 6 and 7. Fields that a case does not set keep ImageBean's defaults.
     */
    private void initData() {
        imageBeanList=new ArrayList<>();
        ImageBean imageBean;
        // A bound above 8 would add nothing more, because no case matches i = 8 or higher. Adding
        // a row therefore needs a new case and a longer entry in each array.
        for ( int i = 0;i<8;i++){
            switch (i){

                case 0:
                    // Only case 0 reuses the outer imageBean variable; every other case declares
                    // its own local.
                    imageBean=new ImageBean();
                    imageBean.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean.setText("福彩3D");
                    imageBean.setGjurl("https://vipc.cn/fc3d/checkup");
                    imageBean.setCaipiaoid("12");
                    imageBean.setUrl("https://vipc.cn/fc3d/trend");
                    imageBean.setCpsl("fc3d");
                    imageBean.setWfurl("https://m.cai310.cn/intro/3d.html");
                    imageBean.setType(0);
                    imageBean.setZsturl("http://m.500.com/datachart/sd/jb.html");
                    // Case 0 uses the literal index 0 here, while the arrays below use i; both are
                    // 0 in this case.
                    imageBean.setImgID(mItemImgs[0]);
                    imageBean.setKjsj(kjsj[i]);
                    imageBean.setCptype(mcptype[i]);
                    imageBean.setOthers(others[i]);
                    imageBean.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_3D");
                    imageBeanList.add(imageBean);
                    break;

                case 1:
                    ImageBean imageBean1=new ImageBean();
                    imageBean1.setImage("http://m.ssqzj.com/zst/images/zst_img2.png");
                    imageBean1.setText("双色球");
                    imageBean1.setCaipiaoid("11");
                    imageBean1.setImgID(mItemImgs[1]);
                    imageBean1.setZsturl("http://m.500.com/datachart/ssq/jb.html");
                    imageBean1.setGjurl("https://vipc.cn/ssq/checkup");
                    imageBean1.setCpsl("ssq");
                    imageBean1.setWfurl("https://m.cai310.cn/intro/ssq.html");
                    imageBean1.setType(1);
                    imageBean1.setKjsj(kjsj[i]);
                    imageBean1.setCptype(mcptype[i]);
                    imageBean1.setOthers(others[i]);
                    imageBean1.setUrl("https://vipc.cn/ssq/trend");
                    imageBean1.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_SSQ");
                    imageBeanList.add(imageBean1);
                    break;
                case 2:
                    ImageBean imageBean2=new ImageBean();
                    imageBean2.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean2.setText("大乐透");
                    imageBean2.setCaipiaoid("14");
                    imageBean2.setImgID(mItemImgs[2]);
                    imageBean2.setWfurl("https://m.cai310.cn/intro/ChaoJiDaLeTou.html");
                    imageBean2.setGjurl("https://vipc.cn/dlt/checkup");
                    imageBean2.setCpsl("dlt");
                    imageBean2.setType(2);
                    imageBean2.setKjsj(kjsj[i]);
                    imageBean2.setCptype(mcptype[i]);
                    imageBean2.setOthers(others[i]);
                    imageBean2.setZsturl("http://m.500.com/datachart/dlt/jb.html");
                    imageBean2.setUrl("https://vipc.cn/dlt/trend");
                    imageBeanList.add(imageBean2);
                    break;
                case 3:
                    ImageBean imageBean3=new ImageBean();
                    imageBean3.setImage("http://m.ssqzj.com/zst/images/zst_img8.png");
                    imageBean3.setText("排列三");
                    imageBean3.setCaipiaoid("16");
                    imageBean3.setCpsl("pl3");
                    imageBean3.setWfurl("https://m.cai310.cn/intro/PaiLieSan.html");
                    imageBean3.setType(3);
                    imageBean3.setImgID(mItemImgs[3]);
                    imageBean3.setKjsj(kjsj[i]);
                    imageBean3.setCptype(mcptype[i]);
                    imageBean3.setOthers(others[i]);
                    imageBean3.setZsturl("http://m.500.com/datachart/pls/jb.html");
                    imageBean3.setGjurl("https://vipc.cn/pl3/checkup");
                    imageBean3.setUrl("https://vipc.cn/pl3/trend");
                    imageBeanList.add(imageBean3);
                    break;

                case 4:
                    ImageBean imageBean4=new ImageBean();
                    imageBean4.setImage("http://m.ssqzj.com/zst/images/zst_img1.png");
                    imageBean4.setText("排列五");
                    imageBean4.setCaipiaoid("17");
                    imageBean4.setGjurl("https://vipc.cn/pl5/checkup");
                    imageBean4.setCpsl("pl5");
                    imageBean4.setImgID(mItemImgs[4]);
                    imageBean4.setWfurl("https://m.cai310.cn/intro/PaiLieWu.html");
                    imageBean4.setType(4);
                    imageBean4.setKjsj(kjsj[i]);
                    imageBean4.setCptype(mcptype[i]);
                    imageBean4.setOthers(others[i]);
                    imageBean4.setZsturl("http://m.500.com/datachart/plw/zx/0.html");
                    imageBean4.setUrl("https://vipc.cn/pl5/trend");
                    imageBeanList.add(imageBean4);
                    break;
                case 5:
                    ImageBean imageBean5=new ImageBean();
                    imageBean5.setImage("http://m.ssqzj.com/zst/images/zst_img9.png");
                    imageBean5.setText("七星彩");
                    imageBean5.setCaipiaoid("15");
                    imageBean5.setWfurl("https://m.cai310.cn/intro/QiXingCai.html");
                    imageBean5.setType(5);
                    imageBean5.setKjsj(kjsj[i]);
                    imageBean5.setCptype(mcptype[i]);
                    imageBean5.setOthers(others[i]);
                    imageBean5.setZsturl("http://m.500.com/datachart/qxc/zx/0.html");
                    imageBean5.setCpsl("qxc");
                    imageBean5.setImgID(mItemImgs[5]);
                    imageBean5.setUrl("https://vipc.cn/qxc/trend");
                    imageBeanList.add(imageBean5);
                    break;
                case 6:
                    ImageBean imageBean6=new ImageBean();
                    imageBean6.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean6.setText("七乐彩");
                    imageBean6.setCaipiaoid("13");
                    imageBean6.setCpsl("qlc");
                    imageBean6.setType(6);
                    imageBean6.setKjsj(kjsj[i]);
                    imageBean6.setCptype(mcptype[i]);
                    imageBean6.setOthers(others[i]);
                    imageBean6.setZsturl("http://m.500.com/datachart/qlc/jb.html");
                    imageBean6.setWfurl("https://m.cai310.cn/intro/307.html");
                    imageBean6.setImgID(mItemImgs[6]);
                    imageBean6.setUrl("https://vipc.cn/qlc/trend");
                    imageBean6.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(imageBean6);
                    break;

                case 7:
                    ImageBean imageBean7=new ImageBean();
                    imageBean7.setImage("http://m.ssqzj.com/zst/images/zst_img3.png");
                    imageBean7.setText("快三");
                    imageBean7.setCaipiaoid("76");
                    imageBean7.setZsturl("http://m.500.com/datachart/jsk3/zx/2.html");
                    imageBean7.setCpsl("qlc");
                    // Rows 6 and 7 both call setType(6), so any code that tells rows apart by type
                    // sees them as the same.
                    imageBean7.setType(6);
                    imageBean7.setKjsj(kjsj[i]);
                    imageBean7.setCptype(mcptype[i]);
                    imageBean7.setOthers(others[i]);
                    imageBean7.setWfurl("https://m.cai310.cn/intro/k3.html");
                    imageBean7.setImgID(mItemImgs[7]);
                    imageBean7.setUrl("https://vipc.cn/qlc/trend");
                    imageBean7.setJhUrl("http://m.zhcw.com/fenxi/fenxi.jsp?lottery=FC_QLC");
                    imageBeanList.add(imageBean7);
                    break;
            }
        }
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.mymainfragments,container,false);

        ht = new HttpTask(getActivity(), this);
        // initData has to run before getData, because getData hands imageBeanList to the adapter;
        // a null list there would leave the adapter with no rows.
        initData();
        // rv_recycler has to be found before getData, which configures it right away.
        rv_recycler=(RecyclerView) view.findViewById(R.id.rv_recycler);
        getData();

        return view;
    }

    /**
     * Lays out the list as a vertical grid with one span, which acts as a single column, and draws
     * a divider in the gray line color.
     */
    private void getData() {

        rv_recycler.setHasFixedSize(false);
        // getActivity() is used for resources and the layout manager, so this must run while the
        // fragment is attached, as it is inside onCreateView.
        rv_recycler.addItemDecoration(new GridDividerItemDecoration(1, getActivity().getResources().getColor(R.color.colorGrayLine)));
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),1, GridLayoutManager.VERTICAL,false);
        rv_recycler.setLayoutManager(mLayoutManager);
        // The adapter is given the same list that the click handler reads, so adapter positions
        // match imageBeanList indexes.
        GridAdapter4 gridAdapter = new GridAdapter4(R.layout.gridadapter4,imageBeanList);
        rv_recycler.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Passes the whole bean for the tapped row, so the detail screen gets that row's
                // URLs, id and labels in one object.
                MyCpDetailActivity.startActivity(getActivity(),imageBeanList.get(position));
            }
        });

    }

    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        Log.e("GETNEWS",result.toString());
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {

        Log.e("sb","dasdasd");
    }
}
