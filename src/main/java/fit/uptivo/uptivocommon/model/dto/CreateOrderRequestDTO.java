/*
 * Request body for creating an order; it names the order type, user, club, product and payment
 * account type, each written under its capitalized JSON key. Every field is a nullable wrapper or
 * string.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrderRequestDTO {
    @Expose
    @SerializedName("OrderType")
    public String orderType;
    @Expose
    @SerializedName("UserId")
    public Integer userId;
    @Expose
    @SerializedName("ClubId")
    public Integer clubId;
    @Expose
    @SerializedName("ProductId")
    public Integer productId;
    @Expose
    @SerializedName("PaymentAccountType")
    public String paymentAccountType;
}
