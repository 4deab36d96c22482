/*
 * Shows internet packages on three ViewPager pages built from in-memory lists, and makes back hide
 * a scroll view before leaving the screen. onCreate calls load_Data, which first has load_Lists
 * build the month, week and day lists and then wraps each one in a Be_List_Data_Internet. The
 * resulting data list is handed, together with this activity, to Be_Pager_Adapter_Internet. Each
 * inner list begins with one Be_Button_Data_Internet entry followed by Be_My_Data_Internet
 * packages, all held as Be_Base_Data_Internet.
 */
package uz.mnsh.uzmobiuz.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.Adapter.Be_Pager_Adapter_Internet;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Be_Base_Data_Internet;
import uz.mnsh.uzmobiuz.models.Be_Button_Data_Internet;
import uz.mnsh.uzmobiuz.models.Be_List_Data_Internet;
import uz.mnsh.uzmobiuz.models.Be_My_Data_Internet;

public class Be_Internet_Activity extends AppCompatActivity {
    /**
     * Three entries in the fixed order month, week, day, passed whole to the pager adapter.
     */
    private ArrayList<Be_List_Data_Internet> data;
    private ArrayList<Be_Base_Data_Internet> newmonth_internet;
    private ArrayList<Be_Base_Data_Internet> week_internet;
    private ArrayList<Be_Base_Data_Internet> day_internet;
    ScrollView scrollView;
    TextView text1,text2;

    @Override
    public void onBackPressed() {
        if(scrollView.getVisibility() == View.VISIBLE){
            scrollView.setVisibility(View.GONE);
        }else if(scrollView.getVisibility() == View.GONE){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be_activity_internet);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));

        // Must run before the adapter is built, since the adapter receives data.
        load_Data();

        ViewPager viewPager = findViewById(R.id.pager_internet);
        Be_Pager_Adapter_Internet adapter = new Be_Pager_Adapter_Internet(getSupportFragmentManager(), data, this);
        viewPager.setAdapter(adapter);

        scrollView = findViewById(R.id.scroll_internet);
        text1 = findViewById(R.id.text_internet_name);
        text2 = findViewById(R.id.text_internet_des);

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void load_Data(){
        load_Lists();

        data = new ArrayList<>();

        // The order of these adds decides the order in which the lists reach the adapter.
        data.add(new Be_List_Data_Internet(newmonth_internet));
        data.add(new Be_List_Data_Internet(week_internet));
        data.add(new Be_List_Data_Internet(day_internet));

    }

    /**
     * Assigns the three list fields that load_Data wraps, so it must run before those wraps.
     */
    private void load_Lists(){
        newmonth_internet = new ArrayList<>();

        // Every list starts with the same button entry, labelled mo_RemainTrafBtn and given the
        // code "*103".
        newmonth_internet.add(new Be_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn),"*103"));
        // Arguments are a name resource, a price resource, a code, a duration resource and the
        // same code with '#' appended, e.g. "*1*1" and "*1*1#". A new package must keep these two
        // codes in step.
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_700),getResources().getString(R.string.be_newmonth_700_price),"*1*1",getResources().getString(R.string.package_day_30),"*1*1#"));
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_2000),getResources().getString(R.string.be_newmonth_2000_price),"*1*2",getResources().getString(R.string.package_day_30),"*1*2#"));
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_5000),getResources().getString(R.string.be_newmonth_5000_price),"*1*3",getResources().getString(R.string.package_day_30),"*1*3#"));
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_10000),getResources().getString(R.string.be_newmonth_10000_price),"*1*4",getResources().getString(R.string.package_day_30),"*1*4#"));
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_15000),getResources().getString(R.string.be_newmonth_15000_price),"*1*5",getResources().getString(R.string.package_day_30),"*1*5#"));
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_25000),getResources().getString(R.string.be_newmonth_25000_price),"*1*6",getResources().getString(R.string.package_day_30),"*1*6#"));
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_50000),getResources().getString(R.string.be_newmonth_50000_price),"*1*7",getResources().getString(R.string.package_day_30),"*1*7#"));
        newmonth_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_100000),getResources().getString(R.string.be_newmonth_100000_price),"*1*8",getResources().getString(R.string.package_day_30),"*1*8#"));

        week_internet = new ArrayList<>();

        week_internet.add(new Be_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn),"*103"));
        // Week packages use the package_day_7 duration string and longer codes than the month
        // ones.
        week_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_week_100),getResources().getString(R.string.be_week_100_price),"*110*0*18",getResources().getString(R.string.package_day_7),"*110*0*18#"));
        week_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_week_400),getResources().getString(R.string.be_week_400_price),"*110*0*19",getResources().getString(R.string.package_day_7),"*110*0*19#"));

        day_internet = new ArrayList<>();

        day_internet.add(new Be_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn),"*103"));
        // Day packages use package_day_1. Their codes are not uniform: the first two carry "*1*"
        // in the middle and the last two "*0*".
        day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_10),getResources().getString(R.string.be_day_10_price),"*110*1*14",getResources().getString(R.string.package_day_1),"*110*1*14#"));
        day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_20),getResources().getString(R.string.be_day_20_price),"*110*1*15",getResources().getString(R.string.package_day_1),"*110*1*15#"));
        day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_30),getResources().getString(R.string.be_day_30_price),"*110*0*16",getResources().getString(R.string.package_day_1),"*110*0*16#"));
        day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_150),getResources().getString(R.string.be_day_150_price),"*110*0*17",getResources().getString(R.string.package_day_1),"*110*0*17#"));
    }

}
