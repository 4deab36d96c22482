/*
 * Builds the list of mobile internet packages shown in a tabbed pager, and handles back and up
 * navigation for that screen. onCreate calls loadData, which calls loadLists to fill seven
 * category lists from string resources. loadData then wraps each list in a Uz_List_Data_Internet
 * and collects the wrappers in data, which is handed to Uz_Pager_Adapter_Internet. Each category
 * list starts with the same button entry bound to "*107", followed by one Uz_My_Data_Internet per
 * package. A scroll view and two text views are looked up after the pager is set, and back presses
 * hide the scroll view before leaving the screen.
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

import uz.mnsh.uzmobiuz.Adapter.Uz_Pager_Adapter_Internet;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Uz_Base_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uz_Button_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uz_List_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uz_My_Data_Internet;

/**
 * The category lists are fields so that loadLists can fill them and loadData can read them. They
 * are rebuilt from resources on every onCreate, so recreating the activity restores them from the
 * same strings and codes.
 */
public class Uz_Internet_Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate after the pager adapter is set. onBackPressed reads scrollView without
     * a null check, so it relies on onCreate having finished.
     */
    ScrollView scrollView;
    /**
     * These have default access, and this class never writes text into text1 or text2.
     */
    TextView text1, text2;

    /**
     * One wrapper per category, in the order loadData adds them: index 0 month, 1 day, 2 night, 3
     * month_nonstop, 4 tasix_90, 5 constructor, 6 cdma. The adapter is given this same list
     * object.
     */
    private ArrayList<Uz_List_Data_Internet> data;
    private ArrayList<Uz_Base_Data_Internet> month;             //Пакет "ЕЖЕМЕСЯЧНЫЙ"
    private ArrayList<Uz_Base_Data_Internet> day;               //Пакет "ЕЖЕДНЕВНЫЙ"
    private ArrayList<Uz_Base_Data_Internet> night;             //Пакет "НОЧНОЙ"
    /**
     * Like the fields above, this stays null until loadLists runs. It then holds a button entry
     * followed by the packages of one category.
     */
    private ArrayList<Uz_Base_Data_Internet> month_nonstop;
    private ArrayList<Uz_Base_Data_Internet> tasix_90;
    private ArrayList<Uz_Base_Data_Internet> constructor;
    private ArrayList<Uz_Base_Data_Internet> cdma;


    /**
     * Back first closes the scroll view if it is showing, and only a GONE scroll view lets the
     * default handling leave the activity. An INVISIBLE scroll view matches neither branch, so
     * that press does nothing.
     */
    @Override
    public void onBackPressed() {
        if(scrollView.getVisibility()== View.VISIBLE){
            scrollView.setVisibility(View.GONE);
        } else if(scrollView.getVisibility()==View.GONE){
            super.onBackPressed();
        }
    }

    /**
     * Order matters here: loadData must run before the adapter is created, because the adapter
     * receives data, and data is null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uz_activity_internet);

        // actionBar is used without a null check, so the activity's theme must supply an action
        // bar. Enabling the up arrow routes its taps to onSupportNavigateUp.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));

        loadData();

        final ViewPager viewPager = findViewById(R.id.pager_internet);
        // The adapter gets the fragment manager, the seven-entry data list and this activity as
        // context.
        viewPager.setAdapter(new Uz_Pager_Adapter_Internet(getSupportFragmentManager(), data, this));

        // Looked up after the adapter is set, so the pager does not depend on these views.
        scrollView = findViewById(R.id.scroll_internet);
        text1 = findViewById(R.id.text_internet_name);
        text2 = findViewById(R.id.text_internet_des);
    }


    /**
     * loadLists must run first so every category field is non-null before it is wrapped; otherwise
     * each Uz_List_Data_Internet would receive null. The add order below fixes each category's
     * index in data.
     */
    private void loadData() {
        loadLists();

        data = new ArrayList<>();
        data.add(new Uz_List_Data_Internet(month));
        data.add(new Uz_List_Data_Internet(day));
        data.add(new Uz_List_Data_Internet(night));
        data.add(new Uz_List_Data_Internet(month_nonstop));
        data.add(new Uz_List_Data_Internet(tasix_90));
        data.add(new Uz_List_Data_Internet(constructor));
        data.add(new Uz_List_Data_Internet(cdma));

    }

    /**
     * Each list starts with a Uz_Button_Data_Internet labelled with uz_RemainTrafBtn and carrying
     * "*107". The Uz_My_Data_Internet entries that follow take a name, a price, a code, a duration
     * text, and then the same code with "#" appended. For example, the first month entry passes
     * "*147*10072*31458" and "*147*10072*31458#". When you add or change a package, edit both code
     * arguments together. Strings are resolved through getResources on each call, so they follow
     * the current configuration.
     */
    private void loadLists() {
        // 1
        month = new ArrayList<>();
        month.add(new Uz_Button_Data_Internet(getResources().getString(R.string.uz_RemainTrafBtn ), "*107"));
        // The first nine package entries use consecutive middle numbers from 10072 to 10080, but
        // the last one uses 10150, so a code cannot be derived from an entry's position.
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_500), getResources().getString(R.string.uz_month_500_price),"*147*10072*31458", getResources().getString(R.string.package_day_30), "*147*10072*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_1500), getResources().getString(R.string.uz_month_1500_price),"*147*10073*31458", getResources().getString(R.string.package_day_30), "*147*10073*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_3000), getResources().getString(R.string.uz_month_3000_price),"*147*10074*31458", getResources().getString(R.string.package_day_30), "*147*10074*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_5000), getResources().getString(R.string.uz_month_5000_price),"*147*10075*31458", getResources().getString(R.string.package_day_30), "*147*10075*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_8000), getResources().getString(R.string.uz_month_8000_price),"*147*10076*31458", getResources().getString(R.string.package_day_30), "*147*10076*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_12000),getResources().getString(R.string.uz_month_12000_price), "*147*10077*31458", getResources().getString(R.string.package_day_30), "*147*10077*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_20000), getResources().getString(R.string.uz_month_20000_price),"*147*10078*31458", getResources().getString(R.string.package_day_30), "*147*10078*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_30000), getResources().getString(R.string.uz_month_30000_price),"*147*10079*31458", getResources().getString(R.string.package_day_30), "*147*10079*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_50000), getResources().getString(R.string.uz_month_50000_price),"*147*10080*31458", getResources().getString(R.string.package_day_30), "*147*10080*31458#"));
        month.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_75000), getResources().getString(R.string.uz_month_75000_price),"*147*10150*31458", getResources().getString(R.string.package_day_30), "*147*10150*31458#"));

        // 2
        day = new ArrayList<>();
        day.add(new Uz_Button_Data_Internet(getResources().getString(R.string.uz_RemainTrafBtn), "*107"));
        // All day entries share the package_day_1 text. Their middle numbers are 10043, 10050 and
        // 10051, which are not consecutive.
        day.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_day_100), getResources().getString(R.string.uz_day_100_price),"*147*10043*31458", getResources().getString(R.string.package_day_1), "*147*10043*31458#"));
        day.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_day_300), getResources().getString(R.string.uz_day_300_price),"*147*10050*31458", getResources().getString(R.string.package_day_1), "*147*10050*31458#"));
        day.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_day_600), getResources().getString(R.string.uz_day_600_price),"*147*10051*31458", getResources().getString(R.string.package_day_1), "*147*10051*31458#"));

        // 3
        night = new ArrayList<>();
        night.add(new Uz_Button_Data_Internet(getResources().getString(R.string.uz_RemainTrafBtn), "*107"));
        // Night codes use the *111*2*18* form instead of *147*. The final digit is 1 for the
        // package_day_1 entry, 3 for package_day_7 and 2 for package_day_30, so the digit does not
        // follow the duration order.
        night.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_night_1), getResources().getString(R.string.uz_night__1_price),"*111*2*18*1", getResources().getString(R.string.package_day_1), "*111*2*18*1#"));
        night.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_night_7), getResources().getString(R.string.uz_night_7_price),"*111*2*18*3", getResources().getString(R.string.package_day_7), "*111*2*18*3#"));
        night.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_night_30), getResources().getString(R.string.uz_night_30_price),"*111*2*18*2", getResources().getString(R.string.package_day_30), "*111*2*18*2#"));

        // 4
        month_nonstop = new ArrayList<>();
        month_nonstop.add(new Uz_Button_Data_Internet(getResources().getString(R.string.uz_RemainTrafBtn), "*107"));
        // Middle numbers run 10155, 10156 and 10157, then 10151 to 10154. Each entry is therefore
        // paired with its code individually, not by order.
        month_nonstop.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_nonstop_3000), getResources().getString(R.string.uz_month_nonstop_3000_price),"*147*10155*31458", getResources().getString(R.string.package_day_30), "*147*10155*31458#"));
        month_nonstop.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_nonstop_5000), getResources().getString(R.string.uz_month_nonstop_5000_price),"*147*10156*31458", getResources().getString(R.string.package_day_30), "*147*10156*31458#"));
        month_nonstop.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_nonstop_8000), getResources().getString(R.string.uz_month_nonstop_8000_price),"*147*10157*31458", getResources().getString(R.string.package_day_30), "*147*10157*31458#"));
        month_nonstop.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_nonstop_12000), getResources().getString(R.string.uz_month_nonstop_12000_price),"*147*10151*31458", getResources().getString(R.string.package_day_30), "*147*10151*31458#"));
        month_nonstop.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_nonstop_20000), getResources().getString(R.string.uz_month_nonstop_20000_price),"*147*10152*31458", getResources().getString(R.string.package_day_30), "*147*10152*31458#"));
        month_nonstop.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_nonstop_30000), getResources().getString(R.string.uz_month_nonstop_30000_price),"*147*10153*31458", getResources().getString(R.string.package_day_30), "*147*10153*31458#"));
        month_nonstop.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_month_nonstop_50000), getResources().getString(R.string.uz_month_nonstop_50000_price),"*147*10154*31458", getResources().getString(R.string.package_day_30), "*147*10154*31458#"));

        // 5
        tasix_90 = new ArrayList<>();
        tasix_90.add(new Uz_Button_Data_Internet(getResources().getString(R.string.uz_RemainTrafBtn), "*107"));
        // Unlike the other lists, all three entries use package_day_90 as the duration text; their
        // middle numbers are 10068 to 10070.
        tasix_90.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_day_90_2), getResources().getString(R.string.uz_day_90__2_price),"*147*10068*31458", getResources().getString(R.string.package_day_90), "*147*10068*31458#"));
        tasix_90.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_day_90_10), getResources().getString(R.string.uz_day_90_10_price),"*147*10069*31458", getResources().getString(R.string.package_day_90), "*147*10069*31458#"));
        tasix_90.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_day_90_15), getResources().getString(R.string.uz_day_90_15_price),"*147*10070*31458", getResources().getString(R.string.package_day_90), "*147*10070*31458#"));

        //6
        constructor = new ArrayList<>();
        constructor.add(new Uz_Button_Data_Internet(getResources().getString(R.string.uz_RemainTrafBtn), "*107"));
        // After the first entry's 10129, the middle numbers descend from 10133 to 10130, so the
        // listed order of resources and the order of codes differ.
        constructor.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_constructor_100), getResources().getString(R.string.uz_constructor_100_price),"*147*10129*31458", getResources().getString(R.string.package_day_30), "*147*10129*31458#"));
        constructor.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_constructor_500), getResources().getString(R.string.uz_constructor_500_price),"*147*10133*31458", getResources().getString(R.string.package_day_30), "*147*10133*31458#"));
        constructor.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_constructor_1000), getResources().getString(R.string.uz_constructor_1000_price),"*147*10132*31458", getResources().getString(R.string.package_day_30), "*147*10132*31458#"));
        constructor.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_constructor_2000), getResources().getString(R.string.uz_constructor_2000_price),"*147*10131*31458", getResources().getString(R.string.package_day_30), "*147*10131*31458#"));
        constructor.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_constructor_4000), getResources().getString(R.string.uz_constructor_4000_price),"*147*10130*31458", getResources().getString(R.string.package_day_30), "*147*10130*31458#"));

        //7
        cdma = new ArrayList<>();
        cdma.add(new Uz_Button_Data_Internet(getResources().getString(R.string.uz_RemainTrafBtn), "*107"));
        // Nine entries with consecutive middle numbers from 10134 to 10142, all with
        // package_day_30 text. The resource names use uz_cmda_ exactly as they appear in R.string.
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_150), getResources().getString(R.string.uz_cmda_150_price),"*147*10134*31458", getResources().getString(R.string.package_day_30), "*147*10134*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_350), getResources().getString(R.string.uz_cmda_350_price),"*147*10135*31458", getResources().getString(R.string.package_day_30), "*147*10135*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_700), getResources().getString(R.string.uz_cmda_700_price),"*147*10136*31458", getResources().getString(R.string.package_day_30), "*147*10136*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_1400), getResources().getString(R.string.uz_cmda_1400_price),"*147*10137*31458", getResources().getString(R.string.package_day_30), "*147*10137*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_2600), getResources().getString(R.string.uz_cmda_2600_price),"*147*10138*31458", getResources().getString(R.string.package_day_30), "*147*10138*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_3800), getResources().getString(R.string.uz_cmda_3800_price),"*147*10139*31458", getResources().getString(R.string.package_day_30), "*147*10139*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_5000), getResources().getString(R.string.uz_cmda_5000_price),"*147*10140*31458", getResources().getString(R.string.package_day_30), "*147*10140*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_6500), getResources().getString(R.string.uz_cmda_6500_price),"*147*10141*31458", getResources().getString(R.string.package_day_30), "*147*10141*31458#"));
        cdma.add(new Uz_My_Data_Internet(getResources().getString(R.string.uz_cmda_13000), getResources().getString(R.string.uz_cmda_13000_price),"*147*10142*31458", getResources().getString(R.string.package_day_30), "*147*10142*31458#"));

    }

    /**
     * The up arrow finishes the activity directly without going through onBackPressed, so a
     * visible scroll view is not hidden first. Returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
