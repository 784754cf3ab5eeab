/*
 * Builds the "more" tab page: it inflates the layout, loads the header image through
 * FrescoLoadUntil, and gives each of four rows its own click handler. The handlers share no state
 * beyond the views found during inflation. The feedback row goes through showMsgDialog, which
 * resizes the dialog's window after showing it. The other rows show a toast or start an activity
 * through an Intent.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Tab page with four rows: a version toast, a feedback dialog, the about screen and a plain-text
 * share.
 */
public class MoreFragment2 extends Fragment {

    /**
     * The view fields are set in onCreateView and stay null until the fragment's view has been
     * created.
     */
    RelativeLayout about_rl;
    RelativeLayout rl_share;
    RelativeLayout code_rl;
    RelativeLayout rl_fk;
    SimpleDraweeView head;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        about_rl = (RelativeLayout) view.findViewById(R.id.about_rl);
        rl_share = (RelativeLayout) view.findViewById(R.id.rl_share);
        code_rl = (RelativeLayout) view.findViewById(R.id.code_rl);
        rl_fk = (RelativeLayout) view.findViewById(R.id.rl_fk);
        head = (SimpleDraweeView) view.findViewById(R.id.head);
        String uri = "res://com.merchant.cn/2131230837";
        // The display options come from FrescoLoadUntil.getRoundOptions and need an attached
        // activity, because getActivity() is passed in.
        FrescoLoadUntil.displayImage(head,uri,FrescoLoadUntil.getRoundOptions(getActivity()));
        code_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fixed message ("already the latest version") without reading any version
                // data.
                Toast.makeText(getActivity(),"当前已是最新版本",Toast.LENGTH_SHORT).show();
            }
        });
        rl_fk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message text is fixed, and the positive-button callback given here takes no
                // action of its own.
                showMsgDialog("使用中遇到什么问题，请联系\nsupport@mail.example寻求帮助\n希望你早日中大奖", new MyAlertDialog.OnPositiveClickListener() {
                    @Override
                    public void onPositiveClickListener(View v) {

                    }
                });
            }
        });
        about_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page title and web address travel as extras under the keys title and wapurl.
                Intent intent = new Intent(getActivity(), AbountActivity.class);
                intent.putExtra("title", "体验室");
                intent.putExtra("wapurl", "https://vipc.cn/ssq/checkup");
                startActivity(intent);
            }
        });
        rl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain, wrapped in createChooser, always shows the
                // system picker of apps that accept plain text, even when a default app is set.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        "给你分享一个免费好用的彩票开奖软件，内含福彩对号助手，彩票号码冷热分析，今日NBA比分，多个彩种开奖查询等，应用市场内搜索：" +
                                ", 下载即可");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "share"));
            }
        });
        return view;
    }


    /**
     * Requires the fragment to be attached, since getActivity() supplies both the dialog context
     * and the window manager.
     */
    public void showMsgDialog(String msg, MyAlertDialog.OnPositiveClickListener listener) {
        MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity(), "提示", msg);
        myAlertDialog.setOnClickListener(listener);
        myAlertDialog.show();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = myAlertDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is set after show(), so it is applied over the layout the dialog used while
        // showing. For example, on a display 1080 px wide the dialog becomes 880 px wide. A
        // display narrower than 200 px would give a negative width.
        p.width = d.getWidth() - 200; //宽度设置为屏幕宽度减去200
        myAlertDialog.getWindow().setAttributes(p);     //设置生效
    }
}
