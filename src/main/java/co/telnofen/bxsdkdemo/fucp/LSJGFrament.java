package co.telnofen.bxsdkdemo.fucp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;

/**
 * The 历史结果 page of ZSFXActivity and PlsFrament: shows the ArrayList<PCddMod> argument "PCddMod"
 * in a list, one row per draw: issue, time and a+b+c=sum.
 */
public class LSJGFrament extends Fragment {
    ListView lv_pcdd;
    ArrayList<PCddMod> pCddModArrayList;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lsjg, container, false);
        lv_pcdd = (ListView) view.findViewById(R.id.lv_pcdd);
        pCddModArrayList = (ArrayList<PCddMod>) getArguments().getSerializable("PCddMod");
        lv_pcdd.setAdapter(new PCddKjJGAdapter(pCddModArrayList, getActivity()));
        return view;
    }
}
