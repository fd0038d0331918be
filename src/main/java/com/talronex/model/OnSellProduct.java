/*
 * Holds one product listed for sale, with price, product id, quantity, condition, remark and
 * publish location. Gson fills it from JSON through the serialized names, and it is passed between
 * Android components as a Parcelable. Price, quantity, condition and remark can change after
 * construction, while product id and publish location stay fixed. writeToParcel and the static
 * CREATOR must keep the same field order, and getProductPrice turns the raw float price into
 * display text.
 */
package com.talronex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talronex.R;

import common.util.text.PriceFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class OnSellProduct implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<OnSellProduct> CREATOR;
    @SerializedName("price")
    private float price;
    @SerializedName("product_id")
    private final int productId;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("condition")
    private int condition;
    @SerializedName("remark")
    @Nullable
    private String remark;
    @SerializedName("publish_location")
    @Nullable
    private final String publishLocation;

    /**
     * Primary constructor; the other two constructors end up here, so it is the one place where
     * all six fields get set.
     */
    public OnSellProduct(float price, int productId, int quantity, int condition, @Nullable String remark, @Nullable String publishLocation) {
        this.price = price;
        this.productId = productId;
        this.quantity = quantity;
        this.condition = condition;
        this.remark = remark;
        this.publishLocation = publishLocation;
    }

    public final int getCondition() {
        return condition;
    }

    public final float getPrice() {
        return price;
    }

    public final int getProductId() {
        return productId;
    }

    @NotNull
    public final CharSequence getProductPrice() {
        // Formats the price with the shop_price string resource; the trailing mask argument tells
        // the formatter's default-argument helper which remaining parameters to fill with its own
        // defaults.
        return PriceFormatter.formatPrice$default(PriceFormatter.INSTANCE, price, R.string.shop_price, false, 0, 0, 28, null);
    }

    @Nullable
    public final String getPublishLocation() {
        return publishLocation;
    }

    public final int getQuantity() {
        return quantity;
    }

    @Nullable
    public final String getRemark() {
        return remark;
    }

    public final void setCondition(int condition) {
        this.condition = condition;
    }

    public final void setPrice(float price) {
        this.price = price;
    }

    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final void setRemark(@Nullable String remark) {
        this.remark = remark;
    }

    /**
     * Each set bit in mask replaces one argument with its default, from bit 1 for price to bit 32
     * for publishLocation; with mask 6, price stays as given while productId and quantity become
     * 0.
     */
    public OnSellProduct(float price, int productId, int quantity, int condition, String remark, String publishLocation, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : price, (mask & 2) != 0 ? 0 : productId, (mask & 4) != 0 ? 0 : quantity, (mask & 8) != 0 ? 0 : condition, (mask & 16) != 0 ? null : remark, (mask & 32) != 0 ? null : publishLocation);
    }

    /**
     * Passes mask 63, all six bits, so every numeric field starts at zero and both strings at
     * null.
     */
    public OnSellProduct() {
        this(0.0f, 0, 0, 0, null, null, 63, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Write order must match the read order in createFromParcel; swapping two writeInt calls
        // would silently swap productId, quantity or condition on the receiving side.
        parcel.writeFloat(price);
        parcel.writeInt(productId);
        parcel.writeInt(quantity);
        parcel.writeInt(condition);
        parcel.writeString(remark);
        parcel.writeString(publishLocation);
    }

    static {
        final class Creator implements Parcelable.Creator<OnSellProduct> {
            @Override
            @NotNull
            public final OnSellProduct createFromParcel(@NotNull Parcel parcel) {
                // Java evaluates the arguments left to right, so the reads follow the order used
                // by writeToParcel: one float, three ints, then two strings.
                return new OnSellProduct(parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
            }

            @Override
            @NotNull
            public final OnSellProduct[] newArray(int size) {
                return new OnSellProduct[size];
            }
        }
        CREATOR = new Creator();
    }
}
