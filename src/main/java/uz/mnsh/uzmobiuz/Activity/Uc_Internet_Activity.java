/*
 * Builds five fixed lists of internet package rows from string resources and hands them to a
 * ViewPager adapter, and it also handles back and up navigation. onCreate first calls load_Data,
 * which calls load_Lists to fill the five list fields. load_Data then wraps each list in a
 * Uc_List_Data_Internet in the order day, week, month, trafik, night. Only after that is the pager
 * adapter built from data, so the lists must exist before setAdapter. The activity passes itself
 * to the adapter, and the back key first hides scroll_internet while it is shown, before it leaves
 * the screen.
 */
package uz.mnsh.uzmobiuz.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Objects;

import uz.mnsh.uzmobiuz.Adapter.Uc_Pager_Adapter_Internet;
import uz.mnsh.uzmobiuz.R;
import uz.mnsh.uzmobiuz.models.Uc_Base_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uc_Button_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uc_List_Data_Internet;
import uz.mnsh.uzmobiuz.models.Uc_My_Data_Internet;

/**
 * All package lists are fields filled once in each onCreate, and nothing in this class changes
 * them after load_Data. A recreated activity rebuilds them from resources.
 */
public class Uc_Internet_Activity extends AppCompatActivity {

    /**
     * Outer list given to the pager adapter. Its indexes follow the add order in load_Data, from 0
     * for the day list to 4 for the night list.
     */
    private ArrayList<Uc_List_Data_Internet> data;
    /**
     * Each of these five lists starts with a Uc_Button_Data_Internet row that dials *107, followed
     * by Uc_My_Data_Internet package rows. Both row types are stored as Uc_Base_Data_Internet, so
     * code reading a list gets mixed row kinds.
     */
    private ArrayList<Uc_Base_Data_Internet> uc_day_internet;
    private ArrayList<Uc_Base_Data_Internet> uc_week_internet;
    private ArrayList<Uc_Base_Data_Internet> uc_month_internet;
    private ArrayList<Uc_Base_Data_Internet> trafik;
    private ArrayList<Uc_Base_Data_Internet> night_internet;

    /**
     * scrollView decides what onBackPressed does. All three views are looked up by id in onCreate,
     * after the adapter is set.
     */
    ScrollView scrollView;
    TextView text1, text2;

    /**
     * Back works in two steps. While scrollView is VISIBLE, a press only sets it to GONE and the
     * activity stays. Once it is GONE, the press goes to the default handler, which finishes the
     * screen.
     */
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
        setContentView(R.layout.uc_activity_internet);
        // requireNonNull throws NullPointerException at once if the theme supplies no action bar.
        // Otherwise it turns on the up arrow that onSupportNavigateUp handles.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));

        // This must run before the adapter below is created, because data stays null until
        // load_Data assigns it.
        load_Data();

        ViewPager pager = findViewById(R.id.pager_internet);
        // The adapter gets the fragment manager, the five wrapped lists and this activity as its
        // context.
        pager.setAdapter(new Uc_Pager_Adapter_Internet(getSupportFragmentManager(), data, this));

        scrollView = findViewById(R.id.scroll_internet);
        text1 = findViewById(R.id.text_internet_name);
        text2 = findViewById(R.id.text_internet_des);

    }

    /**
     * Fills the list fields first, then wraps them in the order that sets their index in data.
     * Adding, removing or reordering these adds shifts every later index the adapter sees.
     */
    private void load_Data() {

        load_Lists();

        data = new ArrayList<>();
        data.add(new Uc_List_Data_Internet(uc_day_internet));
        data.add(new Uc_List_Data_Internet(uc_week_internet));
        data.add(new Uc_List_Data_Internet(uc_month_internet));
        data.add(new Uc_List_Data_Internet(trafik));
        data.add(new Uc_List_Data_Internet(night_internet));

    }

    /**
     * Every row's name, price and validity text come from string resources, so they follow the
     * device locale. The dial codes are literal strings and stay the same in every language.
     */
    private void load_Lists() {

        uc_day_internet = new ArrayList<>();
        // Each package row holds the name, the price, the code to dial, the validity text and the
        // code as shown. The shown code is the dial code with a trailing #, for example *555*1*1*1
        // and *555*1*1*1#.
        uc_day_internet.add(new Uc_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*107"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_5), getResources().getString(R.string.uc_day_5_price),"*555*1*1*1", getResources().getString(R.string.package_day_1), "*555*1*1*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_10), getResources().getString(R.string.uc_day_10_price),"*555*1*2*1", getResources().getString(R.string.package_day_1), "*555*1*2*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_20), getResources().getString(R.string.uc_day_20_price),"*555*1*3*1", getResources().getString(R.string.package_day_1), "*555*1*3*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_35), getResources().getString(R.string.uc_day_35_price),"*555*1*4*1", getResources().getString(R.string.package_day_1), "*555*1*4*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_55), getResources().getString(R.string.uc_day_55_price),"*555*1*5*1", getResources().getString(R.string.package_day_1), "*555*1*5*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_100), getResources().getString(R.string.uc_day_100_price),"*555*1*6*1", getResources().getString(R.string.package_day_1), "*555*1*6*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_130), getResources().getString(R.string.uc_day_130_price),"*555*1*7*1", getResources().getString(R.string.package_day_1), "*555*1*7*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_160), getResources().getString(R.string.uc_day_160_price),"*555*1*8*1", getResources().getString(R.string.package_day_1), "*555*1*8*1#"));
        uc_day_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_day_200), getResources().getString(R.string.uc_day_200_price),"*555*1*9*1", getResources().getString(R.string.package_day_1), "*555*1*9*1#"));

        uc_week_internet = new ArrayList<>();
        uc_week_internet.add(new Uc_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*107"));
        // Week rows all use package_day_7, and their dial codes are *555*2*n*1 for n from 1 to 3.
        uc_week_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_week_80), getResources().getString(R.string.uc_week_80_price),"*555*2*1*1", getResources().getString(R.string.package_day_7), "*555*2*1*1#"));
        uc_week_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_week_160), getResources().getString(R.string.uc_week_160_price),"*555*2*2*1", getResources().getString(R.string.package_day_7), "*555*2*2*1#"));
        uc_week_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_week_320), getResources().getString(R.string.uc_week_320_price),"*555*2*3*1", getResources().getString(R.string.package_day_7), "*555*2*3*1#"));

        uc_month_internet = new ArrayList<>();
        uc_month_internet.add(new Uc_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*107"));
        // Month rows all use package_day_30. Their dial codes run from *555*3*1*1 to *555*3*9*1,
        // then continue from *555*3*11*1 to *555*3*13*1.
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_500), getResources().getString(R.string.uc_month_500_price),"*555*3*1*1", getResources().getString(R.string.package_day_30), "*555*3*1*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_1024), getResources().getString(R.string.uc_month_1024_price),"*555*3*2*1", getResources().getString(R.string.package_day_30), "*555*3*2*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_1536), getResources().getString(R.string.uc_month_1536_price),"*555*3*3*1", getResources().getString(R.string.package_day_30), "*555*3*3*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_3072), getResources().getString(R.string.uc_month_3072_price),"*555*3*4*1", getResources().getString(R.string.package_day_30), "*555*3*4*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_5120), getResources().getString(R.string.uc_month_5120_price),"*555*3*5*1", getResources().getString(R.string.package_day_30), "*555*3*5*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_10240), getResources().getString(R.string.uc_month_10240_price),"*555*3*6*1", getResources().getString(R.string.package_day_30), "*555*3*6*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_12288), getResources().getString(R.string.uc_month_12288_price),"*555*3*7*1", getResources().getString(R.string.package_day_30), "*555*3*7*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_14336), getResources().getString(R.string.uc_month_14336_price),"*555*3*8*1", getResources().getString(R.string.package_day_30), "*555*3*8*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_16384), getResources().getString(R.string.uc_month_16384_price),"*555*3*9*1", getResources().getString(R.string.package_day_30), "*555*3*9*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_32768), getResources().getString(R.string.uc_month_32768_price),"*555*3*11*1", getResources().getString(R.string.package_day_30), "*555*3*11*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_65536), getResources().getString(R.string.uc_month_65536_price),"*555*3*12*1", getResources().getString(R.string.package_day_30), "*555*3*12*1#"));
        uc_month_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_131072), getResources().getString(R.string.uc_month_131072_price),"*555*3*13*1", getResources().getString(R.string.package_day_30), "*555*3*13*1#"));

        // All five trafik rows dial the same *777 and show *777#, so the dial code alone does not
        // tell these rows apart. Only the name and price resources differ.
        trafik = new ArrayList<>();
        trafik.add(new Uc_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*107"));
        trafik.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_trafik_1000), getResources().getString(R.string.uc_trafik_1000_price),"*777", getResources().getString(R.string.package_day_30), "*777#"));
        trafik.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_trafik_2000), getResources().getString(R.string.uc_trafik_2000_price),"*777", getResources().getString(R.string.package_day_30), "*777#"));
        trafik.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_trafik_4000), getResources().getString(R.string.uc_trafik_4000_price),"*777", getResources().getString(R.string.package_day_30), "*777#"));
        trafik.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_trafik_5000), getResources().getString(R.string.uc_trafik_5000_price),"*777", getResources().getString(R.string.package_day_30), "*777#"));
        trafik.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_trafik_7000), getResources().getString(R.string.uc_trafik_7000_price),"*777", getResources().getString(R.string.package_day_30), "*777#"));

        night_internet = new ArrayList<>();
        night_internet.add(new Uc_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*107"));
        // Both night rows dial *616; each shows its own price.
        night_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_tungi_5000), getResources().getString(R.string.uc_tungi_5000_price),"*616", getResources().getString(R.string.package_day_30), "*616#"));
        night_internet.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_tungi_20000), getResources().getString(R.string.uc_tungi_20000_price),"*616", getResources().getString(R.string.package_day_30), "*616#"));

    }

    /**
     * Handles the up arrow turned on in onCreate by finishing the activity. Returning true reports
     * the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
