/*
 * Binds each KjListMod to a row: the draw date, lottery name and issue number as labelled text,
 * the number string passed with mContext to the holder's setKjCodeAdapter34, and the lottery's
 * drawable id as the image view's background.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ZxklListAdapter extends BaseQuickAdapter<KjListMod, BaseViewHolderBase> {
    public ZxklListAdapter(Context context, int layoutResId,List<KjListMod> data) {
        super(layoutResId,data);
        this.context = context;
    }
    Context context;
    KjListMod item;

    @Override
    protected void convert(BaseViewHolderBase helper,KjListMod item_) {
        item=item_;
        helper.setText(R.id.time,"开奖日期:  " +item.getOpendate());
        helper.setText(R.id.cpname,"彩票:  " + item.getName());
        helper.setText(R.id.iusnum,"期号:  " + item.getIssueno());
        SimpleDraweeView imageview  = helper.getView(R.id.image);
        helper.setKjCodeAdapter34(R.id.rvOpenResult, item.getNumber(), mContext);
        imageview.setBackgroundResource(item.getImgId());
    }
    /**
     * Splits on single spaces into CodeMods of codetype "1"; split drops trailing empty strings,
     * so "11 16 21 23 25 02 12 " gives seven codes, while a double space would add an empty one.
     */
    private ArrayList<CodeMod> setupOpenDatas(String openResult) {
        String[] splitString = openResult.split(" ");
        ArrayList<CodeMod> numberList = new ArrayList<CodeMod>();
        for (int i = 0; i < splitString.length; i++) {
            CodeMod codeMod=new CodeMod();
            codeMod.setCode(splitString[i]);
            codeMod.setCodetype("1");
            numberList.add(codeMod);
        }
        return numberList;
    }
}
