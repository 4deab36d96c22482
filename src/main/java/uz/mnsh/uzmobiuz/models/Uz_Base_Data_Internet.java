package uz.mnsh.uzmobiuz.models;

import java.io.Serializable;

/**
 * A row of an internet package list; the type picks the row layout: 1 package, 3 button.
 */
public abstract class Uz_Base_Data_Internet implements Serializable {
    /**
     * Each subclass returns a constant, and the adapter uses it as the RecyclerView view type.
     */
    public abstract int getType();
}
