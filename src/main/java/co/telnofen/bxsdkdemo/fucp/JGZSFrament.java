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
 * The 结果走势 page of ZSFXActivity and PlsFrament: shows the ArrayList<PCddMod> argument "PCddMod"
 * in a list under a header row: each draw's sum and the classes it falls in (大/小/单/双...).
 */
public class JGZSFrament extends Fragment {
    ListView lv_pcdd;
    ArrayList<PCddMod> pCddModArrayList;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jgzs, container, false);
        lv_pcdd = (ListView) view.findViewById(R.id.lv_pcdd);
        pCddModArrayList = (ArrayList<PCddMod>) getArguments().getSerializable("PCddMod");
        lv_pcdd.setAdapter(new PCddZSAdapter(pCddModArrayList, getActivity()));
        return view;
    }
}
