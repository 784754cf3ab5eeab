/*
 * Builds a settings-style page of five tappable rows from the inflated layout. The contact row
 * uses checkApkExist to confirm that a chat app package is installed before launching a chat URI,
 * and shows a toast otherwise. The about row starts AbountActivity, and two other rows show fixed
 * toast messages.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;

public class NewFourFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment container attaches the returned view, so attachToRoot is false.
        View view = inflater.inflate(R.layout.newfour_fragment, container, false);
        ggl_our = (RelativeLayout) view.findViewById(R.id.ggl_our);
        mine_clearcash = (RelativeLayout) view.findViewById(R.id.mine_clearcash);
        about_our = (RelativeLayout) view.findViewById(R.id.about_our);
        ggl_our = (RelativeLayout) view.findViewById(R.id.ggl_our);
        rl_checkcode= (RelativeLayout) view.findViewById(R.id.rl_checkcode);
        lxwm_our = (RelativeLayout) view.findViewById(R.id.lxwm_our);
        // Listeners are set only after every findViewById. A missing id would leave its field
        // null, and setOnClickListener would then throw NullPointerException.
        lxwm_our.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking first avoids the ActivityNotFoundException that startActivity throws
                // when no installed app handles the chat URI scheme.
                if (checkApkExist(getActivity(), "com.tencent.mobileqq")) {
                    // The URI is assembled from literal pieces: a scheme, a chat path, and the
                    // chat type, target number and version as query parameters.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("mqqwpa"+"://im/chat?chat_type="+ "wpa"+"&uin="+"123456789"+"&version=1")));
                } else {
                    // Shown instead of launching when checkApkExist returns false.
                    Toast.makeText(getActivity(), "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ggl_our.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        about_our.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent to AbountActivity in this app, started from the hosting
                // activity.
                startActivity(new Intent(getActivity(),AbountActivity.class));
            }
        });
        mine_clearcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),"缓存已全部清除了!",Toast.LENGTH_SHORT).show();
            }
        });
        rl_checkcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(),"当前版本已经是最新版本了!",Toast.LENGTH_SHORT).show();

            }
        });
        return view;
    }

    /**
     * Returns false at once for a null or empty name. Otherwise it asks PackageManager for the
     * application's info and treats NameNotFoundException as absent. GET_UNINSTALLED_PACKAGES also
     * matches packages that were removed with their data kept, so such a package counts as
     * present.
     */
    public boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Assigned in onCreateView and valid only for the current view; a recreated view reassigns
     * them.
     */
    RelativeLayout lxwm_our,ggl_our,mine_clearcash,about_our,rl_checkcode;
    TextView out;

}
