/*
 * Only hands its title to TitlePageFragment; the public no-argument constructor lets the framework
 * recreate it.
 */
package co.telnofen.bxsdkdemo.yfyd;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The third page CpMainActivity passes (no tab shows it, see its comment): a plain page titled
 * 排行榜; it has no content of its own.
 */
public class HomeFourFragment extends TitlePageFragment {
    public HomeFourFragment() {
        super("排行榜");
    }
}
