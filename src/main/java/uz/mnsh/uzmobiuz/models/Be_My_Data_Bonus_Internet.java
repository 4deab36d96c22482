/*
 * Holds the four texts of a Be bonus row, set once and never changed, and reports type 0 so a list
 * can choose the bonus layout.
 */
package uz.mnsh.uzmobiuz.models;

/**
 * Bonus package row; myTag is the code dialled, without its trailing '#'.
 */
public class Be_My_Data_Bonus_Internet extends Be_Base_Data_Internet {
    private String name;
    private String cost;
    private String bonus;
    private String myTag;

    public Be_My_Data_Bonus_Internet(String name, String cost, String bonus, String myTag) {
        this.name = name;
        this.cost = cost;
        this.bonus = bonus;
        this.myTag = myTag;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getBonus() {
        return bonus;
    }

    public String getMyTag() {
        return myTag;
    }

    /**
     * Type 0 sets this row apart from the package (1), text (2) and button (3) rows under the same
     * base.
     */
    @Override
    public int getType() {
        return 0;
    }
}
