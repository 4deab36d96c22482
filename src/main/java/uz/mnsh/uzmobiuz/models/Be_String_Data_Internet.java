/*
 * Holds one text that never changes and reports type 2, the text-line row; it carries no tag to
 * dial.
 */
package uz.mnsh.uzmobiuz.models;

/**
 * Plain text line between the package rows.
 */
public class Be_String_Data_Internet extends Be_Base_Data_Internet {
    private String text;

    public Be_String_Data_Internet(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getType() {
        return 2;
    }
}
