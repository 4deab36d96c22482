package uz.mnsh.uzmobiuz.models;

/**
 * Button row; myTag is the code dialled, without its trailing '#'.
 */
public class Uz_Button_Data_Internet extends Uz_Base_Data_Internet {
    private String text;
    private String myTag;

    public Uz_Button_Data_Internet(String text, String myTag) {
        this.text = text;
        this.myTag = myTag;
    }

    public String getText() {
        return text;
    }

    public String getMyTag() {
        return myTag;
    }

    @Override
    public int getType() {
        // Type 3 is the only type the adapter gives the button layout and casts to this class.
        return 3;
    }
}
