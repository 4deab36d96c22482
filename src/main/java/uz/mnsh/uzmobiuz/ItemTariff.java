/*
 * Holds seven strings that are set once by the constructor and never changed; each getter returns
 * its field as stored, with no checks, so a null argument comes back as null.
 */
package uz.mnsh.uzmobiuz;

/**
 * One tariff card: the texts the tariff adapters bind to a row.
 */
public class ItemTariff {
    private String mTitle;
    private String mPayment;
    private String mPrice;
    private String mSms;
    private String mMinute;
    private String mInternet;
    private String mButton;

    /**
     * All arguments are positional Strings in the order title, payment, price, sms, minute,
     * internet, button; swapping two still compiles but shows the text in the wrong place.
     */
    public ItemTariff(String title, String payment, String price, String sms, String minute, String internet, String button) {
        mTitle = title;
        mPayment = payment;
        mPrice = price;
        mSms = sms;
        mMinute = minute;
        mInternet = internet;
        mButton = button;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPayment() {
        return mPayment;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getSms() {
        return mSms;
    }

    public String getMinute() {
        return mMinute;
    }

    public String getInternet() {
        return mInternet;
    }

    public String getButton() {
        return mButton;
    }
}
