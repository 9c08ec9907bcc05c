/*
 * Turns a list of FundingOption objects into PaymentSourceCardView widgets, all built eagerly in
 * the constructor. init walks the options in order, reads each one's FundingInstrument and its
 * last Plan, and uses getBackgroundImageFromLabel to pick a drawable from the instrument label. A
 * final add-card view is appended after them, and getListOfPaymentSourceCards hands back that same
 * list. The result therefore has one more entry than the input: two options yield two instrument
 * views followed by the add-card view.
 */
package com.paypal.pyplcheckout.model;

import android.content.Context;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.home.view.customviews.PaymentSourceCardView;
import com.paypal.pyplcheckout.instrumentation.PLog;
import com.paypal.pyplcheckout.pojo.FundingInstrument;
import com.paypal.pyplcheckout.pojo.FundingOption;
import com.paypal.pyplcheckout.pojo.Plan;

import java.util.ArrayList;
import java.util.List;

public class FundingOptionConverter {

    private Context context;

    /**
     * Read only during construction, so later changes to this list do not reach the views already
     * built.
     */
    private List<FundingOption> fundingOptionList;

    /**
     * Filled once by init and returned as-is by the getter, so every caller shares this very list.
     */
    private List<PaymentSourceCardView> paymentSourceCardViewList = new ArrayList<>();

    private static final String TAG = FundingOptionConverter.class.getSimpleName();

    /**
     * init runs last, after both fields are set, because it reads them. A null list throws
     * NullPointerException at its size() call.
     */
    public FundingOptionConverter(Context context, List<FundingOption> fundingOptionList) {
        this.fundingOptionList = fundingOptionList;
        this.context = context;
        init();
    }

    /**
     * @param labelString - checking label of the card
     *                    Based upon label we show the proper image
     */
    private int getBackgroundImageFromLabel(String labelString) {
        int paymentSourceCardBackgroundImage;
        // Matching is exact and case-sensitive, as with String.equals. A label with other spelling
        // or case falls to the default, and a null label throws NullPointerException, as any
        // switch on a null String does.
        switch (labelString) {
            case "Visa":
                paymentSourceCardBackgroundImage = R.drawable.ic_updatedvisa;
                break;
            case "MasterCard":
                paymentSourceCardBackgroundImage = R.drawable.ic_mc;
                break;
            case "Elo":
                paymentSourceCardBackgroundImage = R.drawable.ic_elo;
                break;
            case "Discover":
                paymentSourceCardBackgroundImage = R.drawable.ic_discover;
                break;
            case "Add Card":
                paymentSourceCardBackgroundImage = R.drawable.ic_add;
                break;
            case "American Express":
                paymentSourceCardBackgroundImage = R.drawable.ic_amex;
                break;
            case "Bank of America":
                paymentSourceCardBackgroundImage = R.drawable.ic_boa;
                break;
            case "Chase":
                paymentSourceCardBackgroundImage = R.drawable.ic_chase;
                break;
            case "Capitol One":
                paymentSourceCardBackgroundImage = R.drawable.ic_capitolone;
                break;
            case "PayPal Credit":
                paymentSourceCardBackgroundImage = R.drawable.ic_pp_credit;
                break;
            case "PayPal Balance":
                paymentSourceCardBackgroundImage = R.drawable.ic_balance_blue_png;
                break;
            case "PayPal MasterCard":
                paymentSourceCardBackgroundImage = R.drawable.ic_ppmc;
                break;
            case "Union Pay":
                paymentSourceCardBackgroundImage = R.drawable.ic_union_pay;
                break;
            case "Carte Bancaire":
                paymentSourceCardBackgroundImage = R.drawable.ic_cb;
                break;
            case "Cofinoga ou Privil\u00e8ge":
                paymentSourceCardBackgroundImage = R.drawable.ic_cofinoga;
                break;
            case "Carte Aurore":
                paymentSourceCardBackgroundImage = R.drawable.ic_aurore;
                break;
            case "Apply Credit":
                paymentSourceCardBackgroundImage = R.drawable.ic_applynoshadow;
                break;
            case "eBay MasterCard":
                paymentSourceCardBackgroundImage = R.drawable.ic_ebay_mastetcard;
                break;
            case "BANK":
                paymentSourceCardBackgroundImage = R.drawable.ic_bank_dark_bg;
                break;
            case "PayPal Smart Connect":
                paymentSourceCardBackgroundImage = R.drawable.ic_pp_smart_connect;
                break;
            case "Maestro":
                paymentSourceCardBackgroundImage = R.drawable.ic_maestro;
                break;
            case "HiperCard":
                paymentSourceCardBackgroundImage = R.drawable.ic_hipercard;
                break;
            case "Hiper":
                paymentSourceCardBackgroundImage = R.drawable.ic_hiper;
                break;
            // Unlisted labels reuse the same drawable as BANK, so every label still gets an image.
            default:
                paymentSourceCardBackgroundImage = R.drawable.ic_bank_dark_bg;
        }
        return paymentSourceCardBackgroundImage;
    }

    private void init() {

        // Both strings are four repeats of one fixed character and are built once per init, then
        // reused for every option. cardIcon prefixes the card's last digits, and cancelIcon
        // prefixes the backup card's digits.
        String cancelIcon = Character.toString((char) 183) + Character.toString((char) 183) + Character.toString((char) 183) + Character.toString((char) 183);
        String cardIcon = Character.toString((char) 65381) + Character.toString((char) 65381) + Character.toString((char) 65381) + Character.toString((char) 65381);
        for (int i = 0; i < fundingOptionList.size(); i++) {
            FundingInstrument fundingInstrument = fundingOptionList.get(i).getFundingInstrument();
            String lastDigits = fundingInstrument.getLastDigits();
            String logoUrl;

            // Only the image itself is checked for null. A missing image yields an empty logoUrl.
            if (fundingInstrument.getImage() !=null){
                logoUrl = fundingInstrument.getImage().getUrl().getHref();
            }else {
                logoUrl = "";
            }

            String cardNoAppend = "";
            // For example, lastDigits "1234" gives cardIcon followed by " 1234". Null lastDigits
            // leaves the text empty rather than showing null.
            if (lastDigits != null) {
                cardNoAppend = cardNoAppend.concat(cardIcon).concat(" ").concat(lastDigits);
            }
            String cardTye = fundingInstrument.getType();
            String cardLabel = fundingInstrument.getLabel();
            int background = getBackgroundImageFromLabel(cardLabel);
            boolean isPreferred = fundingInstrument.isPreferred();
            String id = fundingInstrument.getId();
            // Only the last plan of each option is used: it supplies the view's plan, the
            // fundingOptionId and the backup instrument. An option with no plans makes get(-1)
            // throw IndexOutOfBoundsException.
            Plan lastPlan = fundingOptionList.get(i).getAllPlans().get((fundingOptionList.get(i).getAllPlans().size()) - 1);
            FundingInstrument backupCardObject = lastPlan.getBackupFundingInstrument();
            String subInstrumentType = "";
            subInstrumentType = fundingInstrument.getInstrumentSubType(context);
            String backupString = "";

            // Backup text is built only when the last plan names a backup instrument: the
            // localized backup string, the label, cancelIcon and the digits. Otherwise it stays
            // empty.
            if (backupCardObject != null) {
                String backupCardLabel = backupCardObject.getLabel();
                String backupCardEndLabel = backupCardObject.getLastDigits();
                backupString = context.getResources().getString(R.string.paypal_checkout_backup) + " " + backupCardLabel + " " + cancelIcon + backupCardEndLabel;
            }
            String fundingOptionId = lastPlan.getId();
            // The view id comes from the instrument while fundingOptionId comes from the plan. The
            // argument after backupString is true here and false for the add-card view.
            PaymentSourceCardView paymentSourceCardView = new PaymentSourceCardView(context,
                    lastPlan, fundingOptionId, subInstrumentType,
                    cardTye, cardLabel, cardNoAppend,
                    background, isPreferred, false, backupString, true, id,logoUrl,null,null,null,null);
            // Digits, type and label are concatenated with no separators between them.
            PLog.d(TAG, "card added " + lastDigits + cardTye + cardLabel);
            paymentSourceCardViewList.add(paymentSourceCardView);
        }
        // Always appended, even when the input list is empty, so the result holds at least one
        // view. This view has no plan and uses the literal ids Add_card and Add_Card.
        PaymentSourceCardView paymentSourceCardView = new PaymentSourceCardView(context,
                null, "Add_card", "", "", "", "",
                getBackgroundImageFromLabel("Add Card"), false,
                false, "", false, "Add_Card","",null,null,null,null);
        paymentSourceCardViewList.add(paymentSourceCardView);
    }

    /**
     * @return list of Payment source card
     */
    public synchronized List<PaymentSourceCardView> getListOfPaymentSourceCards() {

        return paymentSourceCardViewList;
    }
}
