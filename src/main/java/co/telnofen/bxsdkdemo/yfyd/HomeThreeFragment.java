package co.telnofen.bxsdkdemo.yfyd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;

/**
 * The 书库 tab: a plain page showing the tab's title (the first commit gives no content for it).
 */
public class HomeThreeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.title_page, container, false);
        ((TextView) v.findViewById(R.id.page_title)).setText("书库");
        return v;
    }
}
