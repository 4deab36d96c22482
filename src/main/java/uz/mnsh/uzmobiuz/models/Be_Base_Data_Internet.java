package uz.mnsh.uzmobiuz.models;

import java.io.Serializable;

/**
 * A row of an internet package list; the type picks the row layout: 0 bonus, 1 package, 2 text
 * line, 3 button.
 */
public abstract class Be_Base_Data_Internet implements Serializable {
    /**
     * Each subclass returns a constant, and adapters use it as the RecyclerView view type.
     */
    public abstract int getType();
}
