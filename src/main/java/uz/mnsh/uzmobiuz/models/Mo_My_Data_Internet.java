/*
 * Holds five texts of one Mo package row, set once and never changed; type 1 makes
 * Mo_Recycler_View_Adapter_Internet give it the package card and cast to this class.
 */
package uz.mnsh.uzmobiuz.models;

/**
 * Package row; myTag is the code dialled (without '#'), code the one shown (with '#').
 */
public class Mo_My_Data_Internet extends Mo_Base_Data_Internet {
    private String name;
    private String cost;
    private String myTag;
    private String day;
    private String code;

    /**
     * Positional Strings with myTag third: the adapter shows code and dials myTag, so swapping
     * them changes what is called.
     */
    public Mo_My_Data_Internet(String name, String cost, String myTag, String day, String code) {
        this.name = name;
        this.cost = cost;
        this.myTag = myTag;
        this.day = day;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getMyTag() {
        return myTag;
    }

    public String getDay() {
        return day;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getType() {
        return 1;
    }
}
