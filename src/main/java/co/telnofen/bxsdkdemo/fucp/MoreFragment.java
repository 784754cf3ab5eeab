/*
 * Builds a menu page: it loads a round head image and wires rows to open the about page, the
 * attention list and the love list. The update row only shows a toast. Each row opens its page
 * through a static startActivity helper on the target activity, passing the hosting activity.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MoreFragment extends Fragment {
    SimpleDraweeView head;
    RelativeLayout rl_two,rl_update,rl_wfjs;
    LinearLayout myattention,mylove;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.morefragment, container, false);
        rl_two= (RelativeLayout) view.findViewById(R.id.rl_two);
        rl_update= (RelativeLayout) view.findViewById(R.id.rl_update);
        rl_wfjs= (RelativeLayout) view.findViewById(R.id.rl_wfjs);
        myattention= (LinearLayout) view.findViewById(R.id.myattention);
        mylove= (LinearLayout) view.findViewById(R.id.mylove);
        head= (SimpleDraweeView) view.findViewById(R.id.head);
        String uri="res://com.merchant.cn/"+R.drawable.svip_bg;
        FrescoLoadUntil.displayImage(head,uri, FrescoLoadUntil.getRoundOptions(getActivity()));
        rl_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbountActivity.startActivity(getActivity());
            }
        });
        myattention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAttentionListActivity.startActivity(getActivity());
            }
        });
        mylove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoveListActivity.startActivity(getActivity());
            }
        });
        rl_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the same fixed message on every tap and sends no request.
                Toast.makeText(getActivity(),"当前已是最新版本",Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
