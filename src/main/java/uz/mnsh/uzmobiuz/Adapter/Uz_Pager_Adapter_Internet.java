/*
 * Supplies seven pages of internet-tariff lists to a view pager, each page a
 * Uz_List_Fragment_Internet built from the matching element of data. Tab titles come from string
 * resources in the same order as the pages. The page count is fixed at 7, so data needs at least
 * seven elements.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.fragments.Uz_List_Fragment_Internet;
import uz.mnsh.uzmobiuz.models.Uz_List_Data_Internet;

public class Uz_Pager_Adapter_Internet extends FragmentPagerAdapter {
    private ArrayList<Uz_List_Data_Internet> data;
    private String[] titles;
    private int currentPage;

    public Uz_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Uz_List_Data_Internet> data, Context context ) {
        super(fm);
        this.data = data;
        // Title order must match the order of elements in data, since both are indexed by page
        // position.
        this.titles = new String[]{context.getResources().getString(R.string.uz_month_internet),
        context.getResources().getString(R.string.uz_day_internet),
        context.getResources().getString(R.string.uz_night_internet),
        context.getResources().getString(R.string.uz_month_nonstop_internet),
        context.getResources().getString(R.string.uz_tasix_internet),
        context.getResources().getString(R.string.uz_constructor_internet),
        context.getResources().getString(R.string.uz_cdma_internet)};

    }

    @Override
    public Fragment getItem(int position) {
        // Position 3 yields a fragment built from data.get(3) and shown under the title at index
        // 3.
        return Uz_List_Fragment_Internet.getInstance(data.get(position).getData());
    }

    @Override
    public int getCount() {
        // Matches the seven titles; a data list shorter than seven throws when a later page is
        // built.
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
