package co.telnofen.bxsdkdemo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A plain page that shows its tab's title, for the tabs that have no content of their own.
 */
public class TitlePageFragment extends Fragment {
    private final String title;

    protected TitlePageFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.title_page, container, false);
        ((TextView) v.findViewById(R.id.page_title)).setText(title);
        return v;
    }
}
