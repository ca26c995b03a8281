/*
 * Result of creating an order, as Gson reads it. It holds the order's own id and payment account
 * type, plus fields for a PayPal order id or for Stripe payment details: intent id and client
 * secret, publishable key, account, customer id and ephemeral key. Every field is a nullable
 * reference, and nothing in this class decides which ones are filled.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderResultDTO {
    @Expose
    @SerializedName("PayPalOrderId")
    public String payPalOrderId;
    @Expose
    @SerializedName("StripePaymentIntentClientSecret")
    public String stripePaymentIntentClientSecret;
    @Expose
    @SerializedName("StripePaymentIntentId")
    public String stripePaymentIntentId;
    @Expose
    @SerializedName("StripePublishableKey")
    public String stripePublishableKey;
    @Expose
    @SerializedName("StripeAccount")
    public String stripeAccount;
    @Expose
    @SerializedName("StripeCustomerId")
    public String stripeCustomerId;
    @Expose
    @SerializedName("StripeEphemeralKey")
    public String stripeEphemeralKey;
    @Expose
    @SerializedName("UptivoOrderId")
    public Integer uptivoOrderId;
    @Expose
    @SerializedName("PaymentAccountType")
    public String paymentAccountType;
}
