/*
 * Wraps one list of Uc rows in a Serializable holder; getData returns the very list given to the
 * constructor, not a copy.
 */
package uz.mnsh.uzmobiuz.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rows of one pager page.
 */
public class Uc_List_Data_Internet implements Serializable {
    private ArrayList<Uc_Base_Data_Internet> data;

    public Uc_List_Data_Internet(ArrayList<Uc_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Uc_Base_Data_Internet> getData() {
        return data;
    }
}
