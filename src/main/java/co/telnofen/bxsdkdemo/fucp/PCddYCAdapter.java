/*
 * Binds PCddMod records to rows that compare a stored prediction with the drawn result. For each
 * row it sums the three numbers and classes both the sum and the prediction number as odd (单) or
 * even (双), and as small (小, below 14) or big (大, 14 and up). It shows the sum and the predicted
 * class, then sets a tick or a cross icon according to whether the two classes match.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

import java.util.List;

public class PCddYCAdapter extends BaseAdapter {

    List<PCddMod> list;

    Context context;


    public PCddYCAdapter(List<PCddMod> list, Context context) {

        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;

        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pcddyc_item, null);
            vh.tvqihao = (TextView) view.findViewById(R.id.tvqihao);
            vh.tvshijian = (TextView) view.findViewById(R.id.tvshijian);
            vh.tvyuce = (TextView) view.findViewById(R.id.tvyuce);
            vh.tvkaijiang = (TextView) view.findViewById(R.id.tvkaijiang);
            vh.ivjieguo = (ImageView) view.findViewById(R.id.ivjieguo);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        PCddMod pCddMod = list.get(i);
        vh.tvqihao.setText(pCddMod.getQihao());
        vh.tvshijian.setText(TimeUntils.formatData("MM-dd HH:mm",Long.valueOf(pCddMod.getRiqi())));
        int hddx=pCddMod.getNumber1()+pCddMod.getNumber2()+pCddMod.getNumber3();
        vh.tvkaijiang.setText(hddx+"");

        String dors = "";
        String dorx="";

        // Parity and size are judged on the sum, not on the single numbers; with the 0 to 9
        // numbers that PlsFrament generates, the sum runs 0 to 27, so 14 splits it into two halves
        // of fourteen values each.
        if(hddx%2==0){
            dors=("双");
        }else {
            dors=("单");
        }

        if (hddx >= 14) {
            dorx=("大");
        } else {
            dorx=("小");
        }


        int yucenum=pCddMod.getYucenumber();

        String ydors = "";
        String ydorx="";

        if(yucenum%2==0){
            ydors=("双");
        }else {
            ydors=("单");
        }

        if (yucenum >= 14) {
            ydorx=("大");
        } else {
            ydorx=("小");
        }

        String sjjieg=dors+dorx;
        String ycjieg=ydors+ydorx;

        // Both strings are built parity first, then size, so they are equal only when both labels
        // match; for example a draw of 1+5+8=14 gives 双大 while a prediction of 7 gives 单小, so the
        // cross icon is set.
        if(sjjieg.equals(ycjieg)){
            vh.ivjieguo.setBackgroundResource(R.mipmap.duiicon);
        }else{
            vh.ivjieguo.setBackgroundResource(R.mipmap.cuoicon);
        }

        // Shows the predicted class as its two labels joined by a plus, for example 单+小.
        vh.tvyuce.setText(ydors + "+" +ydorx);

        return view;
    }


    class ViewHolder {
        TextView tvqihao;//期号
        TextView tvshijian;//时间
        TextView tvyuce;//预测 单小
        TextView tvkaijiang;//开奖 数字
        ImageView  ivjieguo;//开奖结果 对钩 错号
    }

}
