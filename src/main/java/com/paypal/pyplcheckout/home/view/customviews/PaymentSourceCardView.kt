/*
 * A card view for one payment funding source, built entirely from constructor arguments, each of
 * which is a mutable property with a default. The layout is inflated once in init. Only two
 * arguments change what is shown: showFavoriteViewState reveals the preferred toggle, and a
 * non-blank optionalText fills and reveals the optional text view. Nothing reads the properties
 * again after init, so changing them later does not update the views. The getters return the
 * stored background reference, card type and label.
 */
package com.paypal.pyplcheckout.home.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.paypal.pyplcheckout.R
import com.paypal.pyplcheckout.pojo.Plan

/**
 * It has no (Context, AttributeSet) constructor, so it can be created only from code and not from
 * XML.
 */
@SuppressLint("CustomViewStyleable", "ViewConstructor")
internal class PaymentSourceCardView constructor(context: Context,
                                                               var plan: Plan? = null,
                                                               var planId: String = "",
                                                               var cardType: String = "",
                                                               var type: String = "",
                                                               var label: String = "",
                                                               var lastFourDigits: String = "",
                                                               var backgroundReference: Int = 0,
                                                               var isPreferredFundingOption: Boolean = false,
                                                               var isSelectedFundingOption: Boolean = false,
                                                               var optionalText: String? = null,
                                                               var showFavoriteViewState: Boolean = false,
                                                               var fundingOptionId: String = "",
                                                               var cardArtUrl: String = "",
                                                               var termsLink: String? = null,
                                                               var termsText: String? = null,
                                                               var ctaText: String? = null,
                                                               var offerDescription: String? = null
) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.payments_source_card_view, this)
        // Constructor properties are assigned before init runs, so these flags already hold the
        // caller's values.
        if (showFavoriteViewState) {
            val favoriteView = findViewById<PreferredFIToggleView>(R.id.preferred_fi_toggle_view)
            favoriteView.visibility = VISIBLE
        }
        // Null or whitespace-only text such as "  " leaves the view in its layout default state.
        if (optionalText != null && optionalText!!.isNotBlank()) {
            val optionalTextView = findViewById<TextView>(R.id.payment_source_optional_tv)
            optionalTextView.text = optionalText
            optionalTextView.visibility = VISIBLE
        }
    }

    // Returns the raw constructor value, which is 0 when none was given.
    fun getBackgroundImage(): Int = backgroundReference
    fun getCardFormattedType(): String = cardType
    fun getPaymentCardLabel(): String = label

    companion object {
        val TAG = PaymentSourceCardView::class.java.simpleName
        @JvmField
        val PAYPAL = "PAYPAL"
        @JvmField
        val BANK_ACCOUNT = "BANK_ACCOUNT"
    }

}
