/*
 * Hosts NewFourFragment and clicks its contact, about, cache and version rows in turn. The contact
 * row is clicked twice. The first time, with the chat app's package absent, it only toasts. The
 * second time, after that package is registered with the shadow package manager, it must start a
 * view intent on the chat URI. The other rows are checked by the activity they start or by the
 * latest toast.
 */
package co.telnofen.bxsdkdemo.fucp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.Robo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rows of NewFourFragment, the 我的 tab of CpMain8Activity. */
@RunWith(RobolectricTestRunner.class)
public class NewFourFragmentTest {
    @Test
    public void contactAboutAndToasts() {
        Activity activity = Robo.host(new NewFourFragment());
        activity.findViewById(R.id.lxwm_our).performClick();
        assertEquals("本机未安装QQ应用", ShadowToast.getTextOfLatestToast());
        // Null proves the first click started nothing, so the intent read after the second click
        // is the first one recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        // The PackageInfo is registered together with its ApplicationInfo, so the package is known
        // to the activity's package manager and the second click takes the installed branch.
        shadowOf(activity.getPackageManager()).installPackage(qq);
        activity.findViewById(R.id.lxwm_our).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1", chat.getDataString());

        activity.findViewById(R.id.about_our).performClick();
        assertEquals(AbountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ShadowToast reports only the latest text, so each toast is checked right after its own
        // click, before the next click replaces it.
        activity.findViewById(R.id.mine_clearcash).performClick();
        assertEquals("缓存已全部清除了!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rl_checkcode).performClick();
        assertEquals("当前版本已经是最新版本了!", ShadowToast.getTextOfLatestToast());
    }
}
