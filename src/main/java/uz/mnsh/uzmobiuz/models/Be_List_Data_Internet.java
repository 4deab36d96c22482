/*
 * Wraps one list of Be rows in a Serializable holder; getData returns the very list given to the
 * constructor, not a copy.
 */
package uz.mnsh.uzmobiuz.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows of one pager page.
 */
public class Be_List_Data_Internet implements Serializable {
    private ArrayList<Be_Base_Data_Internet> data;

    public Be_List_Data_Internet(ArrayList<Be_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Be_Base_Data_Internet> getData() {
        return data;
    }
}
