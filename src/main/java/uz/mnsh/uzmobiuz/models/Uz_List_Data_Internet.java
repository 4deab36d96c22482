/*
 * Wraps one list of Uz rows in a Serializable holder; getData returns the very list given to the
 * constructor, not a copy.
 */
package uz.mnsh.uzmobiuz.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows of one pager page.
 */
public class Uz_List_Data_Internet implements Serializable {
    private ArrayList<Uz_Base_Data_Internet> data;

    public Uz_List_Data_Internet(ArrayList<Uz_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Uz_Base_Data_Internet> getData() {
        return data;
    }
}
