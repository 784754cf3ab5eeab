/*
 * Extends the quick-adapter view holder with helpers that each look up a child view by id,
 * configure it and return this, so calls can be chained inside an adapter's convert. Number
 * strings separated by spaces are turned into CodeMod lists. Entries marked "1" come from the main
 * result and entries marked "2" from the reference numbers. These lists are shown in seven-column
 * grids. Other helpers show a three-column type grid that opens MyKjListActivity, and a horizontal
 * number strip.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.telnofen.bxsdkdemo.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class BaseViewHolderBase extends BaseViewHolder {

    public BaseViewHolderBase(View view) {
        super(view);
    }

    /**
     * Loads the image at uri into the drawee at viewId, using the hierarchy from
     * getRoundingParams.
     */
    public BaseViewHolderBase setFrescoLoader(int viewId, String uri, Context context) {
        SimpleDraweeView imageview = getView(viewId);
        GenericDraweeHierarchy headHierarchy = FrescoLoadUntil.getRoundingParams(context);
        FrescoLoadUntil.displayImage(imageview, uri, headHierarchy);
        return this;
    }

    /**
     * Shows main and reference numbers together. For example, code "01 02 03" with refernumber
     * "04" gives four cells, three typed "1" and then one typed "2", wrapping after seven per row.
     */
    public BaseViewHolderBase setKjCodeAdapter(int viewId, String code, String refernumber, final Context context) {
        RecyclerView recyclerView = getView(viewId);
        final KjCodeAdapter openCodeAdapter = new KjCodeAdapter(R.layout.listitem_code, setupOpenDatas(code, refernumber));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        recyclerView.setAdapter(openCodeAdapter);
        return this;
    }

    /**
     * Same grid as setKjCodeAdapter but without reference numbers: every cell is typed "1".
     */
    public BaseViewHolderBase setKjCodeAdapter34(int viewId, String refernumber, final Context context) {
        RecyclerView recyclerView = getView(viewId);
        final KjCodeAdapter openCodeAdapter = new KjCodeAdapter(R.layout.listitem_code, setupOpenDatas2(refernumber));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        recyclerView.setAdapter(openCodeAdapter);
        return this;
    }

    /**
     * Splits on a single space, so "1  2" gives three entries, the middle one an empty code. A
     * null openResult throws NullPointerException.
     */
    private ArrayList<CodeMod> setupOpenDatas2(String openResult) {
        String[] openArray = openResult.split(" ");
        ArrayList<CodeMod> numberList = new ArrayList<CodeMod>();
        for (int i = 0; i < openArray.length; i++) {
            CodeMod codeMod = new CodeMod();
            codeMod.setCode(openArray[i]);
            codeMod.setCodetype("1");
            numberList.add(codeMod);
        }
        return numberList;
    }

    /**
     * The string list goes to KjCodeAdapter2 as given, with no splitting or typing.
     */
    public BaseViewHolderBase setKjCodeAdapter22(int viewId, final ArrayList<String> codelist, final Context context) {
        RecyclerView recyclerView = getView(viewId);
        final KjCodeAdapter2 openCodeAdapter = new KjCodeAdapter2(R.layout.listitem_code, codelist);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        recyclerView.setAdapter(openCodeAdapter);
        return this;
    }

    /**
     * Three columns of types. A tap reads name and caipiaoid from codelist at the tapped position,
     * so the list must still match what the adapter shows.
     */
    public BaseViewHolderBase setCpList(int viewId, final ArrayList<CpTypeMod> codelist, final Context context) {
        RecyclerView recyclerView = getView(viewId);
        final CptypeAdapter cptypeAdapter = new CptypeAdapter(context, R.layout.item_homecptype_list, codelist);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(cptypeAdapter);
        cptypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, MyKjListActivity.class);
                intent.putExtra("caipiaoname", codelist.get(position).getName());
                intent.putExtra("caipiaoid", codelist.get(position).getCaipiaoid());
                context.startActivity(intent);
            }

        });
        return this;
    }

    /**
     * Main numbers come first and reference numbers are appended after them. The reference part is
     * skipped when StringUtils.isEmpty reports refernumber empty, leaving only "1" entries.
     */
    private ArrayList<CodeMod> setupOpenDatas(String openResult, String refernumber) {
        String[] openArray = openResult.split(" ");
        ArrayList<CodeMod> numberList = new ArrayList<CodeMod>();
        for (int i = 0; i < openArray.length; i++) {
            CodeMod codeMod = new CodeMod();
            codeMod.setCode(openArray[i]);
            codeMod.setCodetype("1");
            numberList.add(codeMod);
        }
        if (!StringUtils.isEmpty(refernumber)) {
            String[] referArray = refernumber.split(" ");
            for (int i = 0; i < referArray.length; i++) {
                CodeMod codeMod = new CodeMod();
                codeMod.setCode(referArray[i]);
                codeMod.setCodetype("2");
                numberList.add(codeMod);
            }
        }

        return numberList;
    }

    /**
     * Horizontal list of numbers. The divider decoration is built from the application context,
     * once per list: a recycled row keeps the one it has.
     */
    public BaseViewHolderBase setistAdapter(int viewId, final ArrayList<String> numbers, final Context context) {
        RecyclerView recyclerView = getView(viewId);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager im = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(im);
        // Without this check, each rebind of a recycled row would add one more divider and widen
        // the gaps. Any decoration already present, of whatever kind, also skips adding one.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context.getApplicationContext()).colorResId(R.color.colorWhite).sizeResId(R.dimen.dp_25).build());
        }
        MunberAdapter munberAdapter = new MunberAdapter(R.layout.adapter_munber, numbers);
        recyclerView.setAdapter(munberAdapter);
        return this;
    }
}
