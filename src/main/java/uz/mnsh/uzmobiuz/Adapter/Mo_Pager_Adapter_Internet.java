/*
 * Supplies six pages, each a Mo_List_Fragment_Internet built from the entry of the data list at
 * the same position. Titles come from six string resources read in the constructor. The data list
 * therefore needs at least six entries, in the same order as the titles.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.fragments.Mo_List_Fragment_Internet;
import uz.mnsh.uzmobiuz.models.Mo_List_Data_Internet;

public class Mo_Pager_Adapter_Internet extends FragmentPagerAdapter {
    private int currentPage;
    private ArrayList<Mo_List_Data_Internet> data;
    /**
     * Overwritten in the constructor with six resource strings, one per page.
     */
    private String[] titles = new String[]{"", "", "", "", ""};

    public Mo_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Mo_List_Data_Internet> data, Context context) {
        super(fm);
        this.data = data;

        titles = new String[]{
                context.getResources().getString(R.string.mo_month_internet),
                context.getResources().getString(R.string.mo_week_internet),
                context.getResources().getString(R.string.mo_day_internet),
                context.getResources().getString(R.string.mo_onnet_internet),
                context.getResources().getString(R.string.mo_night_vip_internet),
                context.getResources().getString(R.string.mo_night_month_internet)};
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when its FragmentManager does not already hold
        // that fragment, so later edits to data leave built pages as they are.
        return Mo_List_Fragment_Internet.getInstance(data.get(position).getData());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // Equal to the length of titles; a larger count would make getPageTitle run past the
        // array.
        return 6;
    }
}
