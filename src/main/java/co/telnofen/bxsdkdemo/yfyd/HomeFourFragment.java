package co.telnofen.bxsdkdemo.yfyd;

import co.telnofen.bxsdkdemo.TitlePageFragment;

/**
 * The third page CpMainActivity passes (no tab shows it, see its comment): a plain page titled
 * 排行榜 (the first commit gives no content for it).
 */
public class HomeFourFragment extends TitlePageFragment {
    public HomeFourFragment() {
        super("排行榜");
    }
}
