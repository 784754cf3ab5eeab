/*
 * Shows a pull-to-refresh list of news items scraped from an HTML page whose address comes from
 * the fragment's "url" argument. onCreateView sets up the refresh header and the adapter, then
 * starts an automatic refresh. The refresh handler calls getUrl, which either rebinds the already
 * loaded list or fetches and parses the page with Jsoup on a new thread. The parsed items collect
 * in qpZxModArrayList, and showList passes that list to the adapter on the UI thread and ends the
 * refresh. Tapping a row opens WebviewActivity2 with that row's link.
 */
package co.telnofen.bxsdkdemo.qp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.http.HttpCallBack;
import co.telnofen.bxsdkdemo.http.HttpTask;
import co.telnofen.bxsdkdemo.yfyd.WebviewActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class QpTestFragment extends Fragment implements HttpCallBack {
    private RecyclerView mRv_container;//recycleview控件
    private PtrFrameLayout ptr_header;//下拉刷新控件
    QpzxAdapter qpzxAdapter;//适配器
    HttpTask ht;//网络请求任务
    int pageIndex = 1;
    /**
     * Default page address; onCreate always replaces it with the "url" argument.
     */
    public String START_URL = "http://m.tcy365.com/news/cbrand/";//请求地址
    /**
     * The worker thread fills this list, and the adapter and the click handler read it. getUrl
     * swaps in a new instance before each fetch, so the click handler always indexes whatever list
     * was last created.
     */
    ArrayList<QpZxMod> qpZxModArrayList = new ArrayList<>();//数据集合

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments carrying a "url" entry; without arguments, getArguments() returns
        // null and this line throws.
        START_URL = getArguments().getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qptestframentlayout, container, false);
        // HttpTask reports its results to successCallback and errorCallback below.
        ht = new HttpTask(getActivity(), this);
        mRv_container = (RecyclerView) view.findViewById(R.id.rv_container);
        ptr_header = (PtrFrameLayout)view.findViewById(R.id.ptr_header);
        // The header must be set up before autoRefresh runs. The adapter must exist before getUrl
        // calls setNewData.
        initPtrHeader();
        initAdapter();
        // Posting with a 0 ms delay runs autoRefresh from the message queue, after onCreateView
        // has returned the view.
        ptr_header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_header.autoRefresh(true);//自动加载刷新
            }
        }, 0);
        Log.e("ssssss", START_URL);
        return view;
    }


    //请求回来的地址的数据
    public void getUrl(final String url) {
        // A non-empty list means data is already loaded, so a refresh only ends the spinner and
        // rebinds the same list. Only an empty list, for example after a failed or empty fetch,
        // starts a new network load.
        if (qpZxModArrayList != null && qpZxModArrayList.size() > 0) {
            if (ptr_header != null) {
                ptr_header.refreshComplete();
            }
            qpzxAdapter.setNewData(qpZxModArrayList);
        } else {
            Log.e("fdfds", "fdsfdsfdsf");
            // The new list is filled on the worker thread. The adapter keeps its old list until
            // showList passes this one in.
            qpZxModArrayList = new ArrayList<>();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //获取请求连接
                        Document document = Jsoup.connect(url).timeout(300000).get();
                        //使用选择器，对相应标签进行选择==》获得 标题栏，文本栏，发布日期，阅读量
                        Elements elements = document.select("section.news-cont");
                        Elements elementsui = elements.select("ul");
                        Elements elementsli = elementsui.select("li.border");
                        // For each "li.border" row, the link gives the title and href, and the img
                        // gives the image address. The "div.info" blocks alternate: the first
                        // fills fbrq and the second fills ydl. With three info divs, fbrq ends up
                        // holding the third one's text.
                        for (Element li : elementsli) {
                            Elements links = li.select("a");
                            Elements images = links.select("img");
                            Elements rightDivs = li.select("div.right");
                            Elements infoDivs = rightDivs.select("div.info");
                            int infoIndex = 0;
                            String fbrq = "";
                            String ydl = "";
                            for (Element info : infoDivs) {
                                Elements spans = info.select("span");
                                if (infoIndex == 0) {
                                    fbrq = spans.text();
                                    infoIndex++;
                                } else {
                                    ydl = spans.text();
                                    infoIndex = 0;
                                }
                            }
                            String title = links.attr("title");
                            // Jsoup's attr returns "" for a missing attribute, so a row without an
                            // image gets just "http:".
                            String imgurl = "http:" + images.attr("data-original");
                            String href = links.attr("href");
                            QpZxMod qpZxMod = new QpZxMod();
                            qpZxMod.setImgurl(imgurl);
                            qpZxMod.setTitle(title);
                            qpZxMod.setFbri(fbrq);
                            qpZxMod.setYdl(ydl);
                            qpZxMod.setUrl(href);
                            qpZxModArrayList.add(qpZxMod);
                            Log.e("titless", href);
                            Log.e("imgurl", "ttt" + imgurl);
                        }
                        Log.e("imgurl", "ttt" + qpZxModArrayList.size());
                        // showList runs after both success and IOException, so the spinner always
                        // stops. After a failure the list may be empty or partly filled. Runtime
                        // exceptions are not caught.
                        showList();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showList();
                    }
                }
            }).start();
        }
    }


    private void showList() {
        // 页面已离开时不再回到界面线程
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ptr_header != null) {
                    ptr_header.refreshComplete();
                }
                // Hands the adapter the list that getUrl created, replacing the one it held
                // before.
                qpzxAdapter.setNewData(qpZxModArrayList);
            }
        });
    }



    private void initAdapter() {
        mRv_container.setHasFixedSize(false);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        mRv_container.setLayoutManager(lm);
        qpzxAdapter = new QpzxAdapter(getActivity(), R.layout.item_article_list, qpZxModArrayList);
        qpzxAdapter.openLoadAnimation();
        mRv_container.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.topic_back_gray).sizeResId(R.dimen.dp_1).build());

        // The empty view is inflated against the RecyclerView's parent for layout params, without
        // being attached. The adapter shows it while the list is empty.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv_container.getParent(), false);
        qpzxAdapter.setEmptyView(emptyView);
        mRv_container.setAdapter(qpzxAdapter);
        qpzxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WebviewActivity2.class);
                // The position indexes qpZxModArrayList directly, which is the same list last
                // passed to the adapter.
                intent.putExtra("url", qpZxModArrayList.get(position).getUrl());
                startActivity(intent);
            }
        });
    }




    //下拉刷新
    private void initPtrHeader() {
        initFrameHeader(ptr_header, getActivity());
        ptr_header.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptr_header.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each refresh restarts at page 1 and reloads from START_URL.
                        pageIndex = 1;
                        getUrl(START_URL);
                    }
                }, 0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the list is scrolled to its top; elsewhere a downward
                // drag scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }


    /**
     * Builds a MaterialHeader colored from R.array.color_black with 15 dp of vertical padding. The
     * spinner stays at least 1000 ms and takes 500 ms to close. Pinned content stays still while
     * the header is pulled. The header is added as a UI handler so it animates with the pull.
     */
    public void initFrameHeader(PtrFrameLayout commentPtrFrame, Context context) {
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = context.getResources().getIntArray(R.array.color_black);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, dip2px(context, 15), 0, dip2px(context, 15));

        commentPtrFrame.setLoadingMinTime(1000);
        commentPtrFrame.setDurationToCloseHeader(500);
        commentPtrFrame.setPinContent(true);
        commentPtrFrame.setHeaderView(header);
        commentPtrFrame.addPtrUIHandler(header);
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. For example, 15 dp at density
     * 2.75 gives 41.25 + 0.5 = 41.75, which truncates to 41.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void successCallback(int flag, String taskKey, JSONObject result) throws JSONException {
        // Successful HttpTask results are only logged; the list is not touched.
        Log.e("GETNEWS", result.toString());
    }

    @Override
    public void errorCallback(int flag, String taskKey, String arg) {
        // Ends the spinner when an HttpTask request fails, so the header does not stay open.
        if (ptr_header != null) {
            ptr_header.refreshComplete();
        }
    }
}
