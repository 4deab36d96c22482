/*
 * Supplies a fixed set of three pages, each a Be_List_Fragment_Internet built from the matching
 * entry of the data list. Page titles are read from string resources in the constructor. The page
 * position indexes both data and titles, so the list needs at least three entries.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.fragments.Be_List_Fragment_Internet;
import uz.mnsh.uzmobiuz.models.Be_List_Data_Internet;

public class Be_Pager_Adapter_Internet extends FragmentPagerAdapter {
    private int currentPage;
    private ArrayList<Be_List_Data_Internet> data;
    /**
     * Replaced in the constructor by three resource strings; only indices 0 to 2 are ever read.
     */
    private String[] titles = new String[]{"", "", "", "", ""};

    public Be_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Be_List_Data_Internet> data, Context context) {
        super(fm);
        this.data = data;

        titles = new String[]{
                context.getResources().getString(R.string.yangi_oy),
                context.getResources().getString(R.string.be_week_internet),
                context.getResources().getString(R.string.be_day_internet)};
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager does not already hold a
        // fragment for the position, so later changes to data do not rebuild an existing page.
        return Be_List_Fragment_Internet.getInstance(data.get(position).getData());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // Matches the three titles set in the constructor; a larger count would make getPageTitle
        // index past the array.
        return 3;
    }
}
