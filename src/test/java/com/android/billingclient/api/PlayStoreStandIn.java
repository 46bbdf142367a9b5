package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test host only: a stand-in for the Google Play store behind the served billing client (there is no
 * Play service here). It connects at once, prices the products a test puts on sale, records the
 * products whose purchase is started, and answers every purchase unpaid (the buyer cancels); nothing
 * is ever bought. It sits in the library's package to build store answers through their JSON
 * constructors, and reads the asked products through the library's own (obfuscated) 5.1.0 accessors.
 */
public class PlayStoreStandIn extends BillingClient {
    private final PurchasesUpdatedListener purchases;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> prices = new LinkedHashMap<>();
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    private boolean ready;

    public PlayStoreStandIn(PurchasesUpdatedListener purchases) {
        this.purchases = purchases;
    }

    /** Puts a one-time product on sale at its shown price. */
    public PlayStoreStandIn sell(String productId, String formattedPrice) {
        prices.put(productId, formattedPrice);
        return this;
    }

    /** The products whose purchase was started, in order. */
    public List<String> askedProducts() {
        return new ArrayList<>(asked);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getConnectionState() {
        return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        try {
            for (Object o : params.zza()) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) o;
                String price = prices.get(product.zza());
                if (price != null && ProductType.INAPP.equals(product.zzb())) {
                    found.add(new ProductDetails("{\"productId\":\"" + product.zza() + "\",\"type\":\"inapp\",\"title\":\"" + product.zza()
                            + "\",\"name\":\"" + product.zza() + "\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"" + price
                            + "\",\"priceAmountMicros\":990000,\"priceCurrencyCode\":\"USD\"}}"));
                }
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        for (Object o : params.zzf()) asked.add(((BillingFlowParams.ProductDetailsParams) o).zza().getProductId());
        main.post(() -> purchases.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>()));
    }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        queryPurchasesAsync((QueryPurchasesParams) null, listener);
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        throw new UnsupportedOperationException("nothing is bought here");
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        throw new UnsupportedOperationException("nothing is bought here");
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        throw new UnsupportedOperationException();
    }
}
