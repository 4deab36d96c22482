/*
 * Wraps one list of Mo rows in a Serializable holder; getData returns the very list given to the
 * constructor, not a copy.
 */
package uz.mnsh.uzmobiuz.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows of one pager page.
 */
public class Mo_List_Data_Internet implements Serializable {
    private ArrayList<Mo_Base_Data_Internet> data;

    public Mo_List_Data_Internet(ArrayList<Mo_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Mo_Base_Data_Internet> getData() {
        return data;
    }
}
