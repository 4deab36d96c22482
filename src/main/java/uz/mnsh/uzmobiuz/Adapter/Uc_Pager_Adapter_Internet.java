/*
 * Feeds a five-tab pager of internet plan lists: each page is a Uc_List_Fragment_Internet built
 * from the data entry at the same index, titled from five string resources. The page count is
 * fixed at five regardless of the list's size.
 */
package uz.mnsh.uzmobiuz.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.fragments.Uc_List_Fragment_Internet;
import uz.mnsh.uzmobiuz.models.Uc_List_Data_Internet;

public class Uc_Pager_Adapter_Internet extends FragmentPagerAdapter {

    private ArrayList<Uc_List_Data_Internet> data;
    /**
     * Five slots to match getCount; the constructor replaces them with localized titles.
     */
    private String[] titles = {"","","","",""};
    private int currentPage;

    public Uc_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Uc_List_Data_Internet> data, Context context) {
        super(fm);
        this.data = data;
        titles = new String[] {context.getResources().getString(R.string.uc_day_internet),context.getResources().getString(R.string.uc_week_internet),
                context.getResources().getString(R.string.uc_month_internet),context.getResources().getString(R.string.trafik),context.getResources().getString(R.string.tungi)};
    }

    @Override
    public Fragment getItem(int position) {
        // Pages 0 to 4 read data at the same index, so data needs at least five entries or this
        // throws.
        return Uc_List_Fragment_Internet.getInstance(data.get(position).getData());
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
    @Override
    public int getCount() {
        return 5;
    }
}
