/*
 * Builds a screen of internet packages. On creation it fills six lists of entries from string
 * resources and hard-coded code strings, wraps each list in a Mo_List_Data_Internet, and hands the
 * six wrappers to a Mo_Pager_Adapter_Internet that is set on a ViewPager. load_Lists must run
 * before load_Data wraps the lists, and both must run before the adapter is built, because the
 * adapter is given the data field, which is null until then. The back button first hides a
 * ScrollView while it is shown and leaves the screen only once it is gone. The action bar's up
 * arrow closes the screen at once.
 */
package uz.mnsh.uzmobiuz.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import uz.mnsh.uzmobiuz.Adapter.Mo_Pager_Adapter_Internet;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Mo_Base_Data_Internet;
import uz.mnsh.uzmobiuz.models.Mo_Button_Data_Internet;
import uz.mnsh.uzmobiuz.models.Mo_List_Data_Internet;
import uz.mnsh.uzmobiuz.models.Mo_My_Data_Internet;

/**
 * The lists belong to one instance and are rebuilt from resources on each onCreate, so a recreated
 * activity reads its labels and prices again under the current configuration.
 */
public class Mo_Internet_Activity extends AppCompatActivity {



    /**
     * Found in onCreate after the adapter is set; onBackPressed reads its visibility to decide
     * whether a back press hides it or leaves the screen.
     */
    ScrollView scrollView;
    /**
     * Name and description views from the same layout, assigned in onCreate after the pager is set
     * up; package-private rather than private, so other classes in this package can reach them.
     */
    TextView text1, text2;
    /**
     * One list per package group, each filled by load_Lists with a Mo_Button_Data_Internet first
     * and Mo_My_Data_Internet entries after it; since both types are added here, both are
     * Mo_Base_Data_Internet.
     */
    private ArrayList<Mo_Base_Data_Internet> month_internet, week_internet, day_internet, onnet_internet, night_vip_internet, night_month_internet;

    /**
     * The six group wrappers in a fixed order, built by load_Data and passed to the pager adapter.
     */
    private ArrayList<Mo_List_Data_Internet> data;

    @Override
    public void onBackPressed() {

        // Back works in two steps: while scrollView is VISIBLE, a press only sets it to GONE and
        // leaves the activity open; a press when it is already GONE falls through to the default
        // handling, which finishes the screen.
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.GONE);
        } else if (scrollView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain pager_internet, scroll_internet, text_internet_name and
        // text_internet_des, since each is looked up by id below.
        setContentView(R.layout.mo_activity_internet);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, whose press is handled by onSupportNavigateUp.
        actionBar.setDisplayHomeAsUpEnabled(true);

        setTitle(getResources().getString(R.string.internet_packets));
        // Must come before the adapter is created, because data is null until load_Data assigns
        // it.
        load_Data();
        ViewPager viewPager = findViewById(R.id.pager_internet);
        // The adapter receives the fragment manager, the six wrappers in data order and this
        // activity.
        Mo_Pager_Adapter_Internet adapter = new Mo_Pager_Adapter_Internet(getSupportFragmentManager(), data, this);
        viewPager.setAdapter(adapter);

        // Looked up after the pager is set; onBackPressed dereferences scrollView, so it relies on
        // onCreate having reached this line.
        scrollView = findViewById(R.id.scroll_internet);
        text1 = findViewById(R.id.text_internet_name);
        text2 = findViewById(R.id.text_internet_des);
    }

    /**
     * Calls load_Lists first, then wraps each group in a new Mo_List_Data_Internet. The wrapping
     * order sets each group's index in data: 0 month, 1 week, 2 day, 3 onnet, 4 night VIP, 5 night
     * month. Reordering these lines changes what the adapter finds at each index.
     */
    private void load_Data() {
        load_Lists();
        // A fresh list on each call, so calling load_Data twice replaces the groups rather than
        // appending a second set.
        data = new ArrayList<>();
        data.add(new Mo_List_Data_Internet(month_internet));
        data.add(new Mo_List_Data_Internet( week_internet));
        data.add(new Mo_List_Data_Internet( day_internet));
        data.add(new Mo_List_Data_Internet( onnet_internet));
        data.add(new Mo_List_Data_Internet( night_vip_internet));
        data.add(new Mo_List_Data_Internet( night_month_internet));
    }

    /**
     * Rebuilds all six group lists from scratch. Labels, prices and duration labels come from
     * string resources, so they follow the current configuration, while the code strings are fixed
     * in the source.
     */
    private void load_Lists() {
        month_internet = new ArrayList<>();
        // Index 0 of every group is a Mo_Button_Data_Internet with a label and a short code. The
        // month, week and day groups share *102, while onnet, night VIP and night month each use
        // their own code.
        month_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*102"));
        // Each Mo_My_Data_Internet takes a name, a price, a code, a duration label and the same
        // code again with a trailing #, so both code arguments must be edited together. In this
        // group the third number does not follow the row order: 1 for mo_month_300, 7 for
        // mo_month_500 and 2 for mo_month_1000. A row's code therefore cannot be inferred from its
        // position.
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_300), getResources().getString(R.string.mo_month_300_price), "*171*019*1*011300388", getResources().getString(R.string.package_day_30), "*171*019*1*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_500), getResources().getString(R.string.mo_month_500_price), "*171*019*7*011300388", getResources().getString(R.string.package_day_30), "*171*019*7*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_1000), getResources().getString(R.string.mo_month_1000_price), "*171*019*2*011300388", getResources().getString(R.string.package_day_30), "*171*019*2*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_2000), getResources().getString(R.string.mo_month_2000_price), "*171*019*5*011300388", getResources().getString(R.string.package_day_30), "*171*019*5*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_3000), getResources().getString(R.string.mo_month_3000_price), "*171*019*3*011300388", getResources().getString(R.string.package_day_30), "*171*019*3*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_5000), getResources().getString(R.string.mo_month_5000_price), "*171*019*4*011300388", getResources().getString(R.string.package_day_30), "*171*019*4*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_10000), getResources().getString(R.string.mo_month_10000_price), "*171*019*6*011300388", getResources().getString(R.string.package_day_30), "*171*019*6*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_20000), getResources().getString(R.string.mo_month_20000_price), "*171*019*8*011300388", getResources().getString(R.string.package_day_30), "*171*019*8*011300388#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_30000), getResources().getString(R.string.mo_month_30000_price), "*171*019*9*011300388", getResources().getString(R.string.package_day_30), "*171*019*9*011300388#"));
        // The last month row uses the two-digit segment 10, so the segment in this group is not
        // limited to one digit.
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_50000), getResources().getString(R.string.mo_month_50000_price), "*171*019*10*011300388", getResources().getString(R.string.package_day_30), "*171*019*10*011300388#"));

        // Three packages after the button, all with package_day_7. Here the third number in each
        // code repeats the number in the resource name; for example, mo_week_200 uses
        // *171*105*200*.
        week_internet = new ArrayList<>();
        week_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*102"));
        week_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_week_100), getResources().getString(R.string.mo_week_100_price), "*171*105*100*011300388", getResources().getString(R.string.package_day_7), "*171*105*100*011300388#"));
        week_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_week_200), getResources().getString(R.string.mo_week_200_price), "*171*105*200*011300388", getResources().getString(R.string.package_day_7), "*171*105*200*011300388#"));
        week_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_week_300), getResources().getString(R.string.mo_week_300_price), "*171*105*300*011300388", getResources().getString(R.string.package_day_7), "*171*105*300*011300388#"));

        // Ten packages, all with package_day_1, following the week pattern under *171*204*; for
        // example, mo_day_5000 yields *171*204*5000* followed by the shared suffix.
        day_internet = new ArrayList<>();
        day_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*102"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_50), getResources().getString(R.string.mo_day_50_price), "*171*204*50*011300388", getResources().getString(R.string.package_day_1), "*171*204*50*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_100), getResources().getString(R.string.mo_day_100_price), "*171*204*100*011300388", getResources().getString(R.string.package_day_1), "*171*204*100*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_200), getResources().getString(R.string.mo_day_200_price), "*171*204*200*011300388", getResources().getString(R.string.package_day_1), "*171*204*200*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_300), getResources().getString(R.string.mo_day_300_price), "*171*204*300*011300388", getResources().getString(R.string.package_day_1), "*171*204*300*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_500), getResources().getString(R.string.mo_day_500_price), "*171*204*500*011300388", getResources().getString(R.string.package_day_1), "*171*204*500*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_1000), getResources().getString(R.string.mo_day_1000_price), "*171*204*1000*011300388", getResources().getString(R.string.package_day_1), "*171*204*1000*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_2000), getResources().getString(R.string.mo_day_2000_price), "*171*204*2000*011300388", getResources().getString(R.string.package_day_1), "*171*204*2000*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_3000), getResources().getString(R.string.mo_day_3000_price), "*171*204*3000*011300388", getResources().getString(R.string.package_day_1), "*171*204*3000*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_5000), getResources().getString(R.string.mo_day_5000_price), "*171*204*5000*011300388", getResources().getString(R.string.package_day_1), "*171*204*5000*011300388#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_10000), getResources().getString(R.string.mo_day_10000_price), "*171*204*10000*011300388", getResources().getString(R.string.package_day_1), "*171*204*10000*011300388#"));

        // The button uses *202 instead of *102, and every package carries package_day_30. Sizes
        // and code numbers match the resource names as in the day group.
        onnet_internet = new ArrayList<>();
        onnet_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*202"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_300), getResources().getString(R.string.mo_onnet_300_price), "*171*202*300*011300388", getResources().getString(R.string.package_day_30), "*171*202*300*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_500), getResources().getString(R.string.mo_onnet_500_price), "*171*202*500*011300388", getResources().getString(R.string.package_day_30), "*171*202*500*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_1000), getResources().getString(R.string.mo_onnet_1000_price), "*171*202*1000*011300388", getResources().getString(R.string.package_day_30), "*171*202*1000*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_2000), getResources().getString(R.string.mo_onnet_2000_price), "*171*202*2000*011300388", getResources().getString(R.string.package_day_30), "*171*202*2000*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_3000), getResources().getString(R.string.mo_onnet_3000_price), "*171*202*3000*011300388", getResources().getString(R.string.package_day_30), "*171*202*3000*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_5000), getResources().getString(R.string.mo_onnet_5000_price), "*171*202*5000*011300388", getResources().getString(R.string.package_day_30), "*171*202*5000*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_10000), getResources().getString(R.string.mo_onnet_10000_price), "*171*202*10000*011300388", getResources().getString(R.string.package_day_30), "*171*202*10000*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_20000), getResources().getString(R.string.mo_onnet_20000_price), "*171*202*20000*011300388", getResources().getString(R.string.package_day_30), "*171*202*20000*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_30000), getResources().getString(R.string.mo_onnet_30000_price), "*171*202*30000*011300388", getResources().getString(R.string.package_day_30), "*171*202*30000*011300388#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_50000), getResources().getString(R.string.mo_onnet_50000_price), "*171*202*50000*011300388", getResources().getString(R.string.package_day_30), "*171*202*50000*011300388#"));

        // The only group whose packages carry different durations: the 1, 7 and 30 entries pair
        // with package_day_1, package_day_7 and package_day_30 in turn. Its button code *200*1 is
        // also the only one with two segments.
        night_vip_internet = new ArrayList<>();
        night_vip_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*200*1"));
        // The price resource here is mo_night__1_price, with two underscores, unlike
        // mo_night_7_price; any rename must keep this reference and the resource name in step.
        night_vip_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_1), getResources().getString(R.string.mo_night__1_price), "*171*200*1*011300388", getResources().getString(R.string.package_day_1), "*171*200*1*011300388#"));
        night_vip_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_7), getResources().getString(R.string.mo_night_7_price), "*171*200*7*011300388", getResources().getString(R.string.package_day_7), "*171*200*7*011300388#"));
        night_vip_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_30), getResources().getString(R.string.mo_night_30_price), "*171*200*30*011300388", getResources().getString(R.string.package_day_30), "*171*200*30*011300388#"));

        // Seven packages under *171*203*, all with package_day_30, running from 1000 to 50000.
        // Unlike the month and onnet groups, this group has no 300, 500 or 30000 entry.
        night_month_internet = new ArrayList<>();
        night_month_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*203"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_1000), getResources().getString(R.string.mo_night_month_1000_price), "*171*203*1000*011300388", getResources().getString(R.string.package_day_30), "*171*203*1000*011300388#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_2000), getResources().getString(R.string.mo_night_month_2000_price), "*171*203*2000*011300388", getResources().getString(R.string.package_day_30), "*171*203*2000*011300388#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_3000), getResources().getString(R.string.mo_night_month_3000_price), "*171*203*3000*011300388", getResources().getString(R.string.package_day_30), "*171*203*3000*011300388#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_5000), getResources().getString(R.string.mo_night_month_5000_price), "*171*203*5000*011300388", getResources().getString(R.string.package_day_30), "*171*203*5000*011300388#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_10000), getResources().getString(R.string.mo_night_month_10000_price), "*171*203*10000*011300388", getResources().getString(R.string.package_day_30), "*171*203*10000*011300388#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_20000), getResources().getString(R.string.mo_night_month_20000_price), "*171*203*20000*011300388", getResources().getString(R.string.package_day_30), "*171*203*20000*011300388#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_50000), getResources().getString(R.string.mo_night_month_50000_price), "*171*203*50000*011300388", getResources().getString(R.string.package_day_30), "*171*203*50000*011300388#"));
    }


    /**
     * Closes the activity directly, so the up arrow, unlike the back button, does not first hide a
     * visible scrollView. Returning true reports the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
