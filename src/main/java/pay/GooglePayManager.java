package pay;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.GPPayItem;
import com.jalmezo.commonmodule.entity.GooglePayCallBack;
import com.jalmezo.commonmodule.entity.Money;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.rxhttp.OnError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * Google Play purchases through the Play Billing client: connects to the Play service, loads the
 * store's localized prices, starts the purchase of an order the server made, and hands each bought
 * purchase to the server, whose answer (GooglePayCallBack) is what grants anything. The purchase is
 * consumed (or a subscription acknowledged) only once that answer is handled.
 */
public class GooglePayManager implements PurchasesUpdatedListener {
    private static final GooglePayManager INSTANCE = new GooglePayManager();

    private BillingClient client;
    private boolean connecting;
    private final List<PayManager.PayListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ProductDetails> productDetails = new ConcurrentHashMap<>();
    private final List<Purchase> verified = new CopyOnWriteArrayList<>();

    public static GooglePayManager getInstance() {
        return INSTANCE;
    }

    private BillingClient client() {
        if (client == null) {
            client = BillingClient.newBuilder(Utils.getApp()).setListener(this).enablePendingPurchases().build();
        }
        return client;
    }

    /** Adds a listener and connects; a listener added while connected hears onSuccess at once. */
    public void addPayListener(PayManager.PayListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        if (client().isReady()) listener.onSuccess();
        else startConnection();
    }

    public void removePayListener(PayManager.PayListener listener) {
        listeners.remove(listener);
    }

    public void startConnection() {
        if (client().isReady()) {
            for (PayManager.PayListener l : listeners) l.onSuccess();
            return;
        }
        if (connecting) return;
        connecting = true;
        client().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connecting = false;
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (PayManager.PayListener l : listeners) l.onSuccess();
                } else {
                    notifyError(result.getResponseCode(), result.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connecting = false;
                notifyError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "billing service disconnected");
            }
        });
    }

    /** Tries the connection to the Play service again (the page's "check now"). */
    public void checkNow() {
        startConnection();
    }

    private void notifyError(int code, String msg) {
        for (PayManager.PayListener l : listeners) l.onError(code, msg);
    }

    public boolean isServiceDisconnected(int code) {
        return code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
    }

    public boolean isDeveloperError(int code) {
        return code == BillingClient.BillingResponseCode.DEVELOPER_ERROR;
    }

    public boolean isBillingUnavailable(int code) {
        return code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
    }

    public void queryProductDetails(String productId, PayManager.ProductDetailsListener listener) {
        query(Collections.singletonList(productId), BillingClient.ProductType.INAPP, listener);
    }

    public void queryProductDetails(List<Money> products, PayManager.ProductDetailsListener listener) {
        query(ids(products), BillingClient.ProductType.INAPP, listener);
    }

    public void querySubscriptionDetails(String productId, PayManager.ProductDetailsListener listener) {
        query(Collections.singletonList(productId), BillingClient.ProductType.SUBS, listener);
    }

    public void querySubscriptionDetails(List<Money> products, PayManager.ProductDetailsListener listener) {
        query(ids(products), BillingClient.ProductType.SUBS, listener);
    }

    private static List<String> ids(List<Money> products) {
        List<String> ids = new ArrayList<>();
        if (products != null) for (Money m : products) if (m.getProduct_id() != null && !m.getProduct_id().isEmpty()) ids.add(m.getProduct_id());
        return ids;
    }

    private void query(List<String> ids, String type, PayManager.ProductDetailsListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            if (id != null && !id.isEmpty()) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
            }
        }
        if (products.isEmpty()) {
            listener.onProductDetailsLoaded(new ArrayList<>());
            return;
        }
        client().queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, list) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                listener.onBillingQueryError(result);
                return;
            }
            List<Money> monies = new ArrayList<>();
            for (ProductDetails details : list) {
                productDetails.put(details.getProductId(), details);
                Money money = new Money();
                money.setProduct_id(details.getProductId());
                money.setLocalizedPrice(price(details));
                monies.add(money);
            }
            listener.onProductDetailsLoaded(monies);
        });
    }

    private static String price(ProductDetails details) {
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty() && !offers.get(0).getPricingPhases().getPricingPhaseList().isEmpty()) {
            return offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
        return "";
    }

    /** Starts the store's purchase of the product of an order the server made; a failure is told to the listeners. */
    public void launchBillingFlow(GPPayItem item) {
        Activity activity = ActivityUtils.getTopActivity();
        ProductDetails details = item == null ? null : productDetails.get(item.getSku());
        if (details == null || activity == null) {
            notifyError(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "no store details for " + (item == null ? null : item.getSku()));
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) product.setOfferToken(offers.get(0).getOfferToken());
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build()))
                .setObfuscatedAccountId(String.valueOf(User.get().getUserId()))
                .setObfuscatedProfileId(item.getOrderId())
                .build();
        BillingResult result = client().launchBillingFlow(activity, params);
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PayManager.getInstance().setPaying(true);
        } else {
            notifyError(result.getResponseCode(), result.getDebugMessage());
        }
    }

    /** Has the server make a subscription order (from a web page), then starts its purchase. */
    public void launchPurchase(int source, String productId, String localizedPrice) {
        RxHttp.postEncryptJson("/google/subscription/makeOrder")
                .add("productId", productId)
                .add("source", source)
                .add("localizedPrice", localizedPrice)
                .toObservableResponse(GPPayItem.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::launchBillingFlow, (OnError) error -> error.show());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) verify(purchase);
            }
        } else {
            PayManager.getInstance().setPaying(false);
            notifyError(result.getResponseCode(), result.getDebugMessage());
        }
    }

    private boolean isSubscription(Purchase purchase) {
        ProductDetails details = purchase.getProducts().isEmpty() ? null : productDetails.get(purchase.getProducts().get(0));
        return details != null && BillingClient.ProductType.SUBS.equals(details.getProductType());
    }

    /** Hands a bought purchase to the server; only its answer reaches the pages. */
    private void verify(Purchase purchase) {
        String orderId = purchase.getAccountIdentifiers() == null ? "" : purchase.getAccountIdentifiers().getObfuscatedProfileId();
        RxHttp.postEncryptJson(isSubscription(purchase) ? "/google/subscription/callback" : "/googlePay/callback")
                .add("orderId", orderId)
                .add("productId", purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0))
                .add("googleOrderId", purchase.getOrderId())
                .add("purchaseToken", purchase.getPurchaseToken())
                .add("purchaseData", purchase.getOriginalJson())
                .add("signature", purchase.getSignature())
                .toObservableResponse(GooglePayCallBack.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack -> {
                    verified.add(purchase);
                    PayManager.getInstance().onPayBack(callBack);
                }, (OnError) error -> {
                    PayManager.getInstance().setPaying(false);
                    error.show();
                });
    }

    /** After the server's answer was handled: consumes the purchases (or acknowledges a subscription). */
    public void handlePayCallBack(GooglePayCallBack callBack, boolean isSubscription) {
        for (Purchase purchase : verified) {
            verified.remove(purchase);
            if (isSubscription) {
                if (!purchase.isAcknowledged()) {
                    client().acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), r -> { });
                }
            } else {
                client().consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), (r, token) -> { });
            }
        }
        PayManager.getInstance().setPaying(false);
    }

    /** Bought coin packs not consumed yet (e.g. the app closed before the server answered) go to the server again. */
    public void queryPurchases() {
        queryOwned(BillingClient.ProductType.INAPP);
    }

    /** Subscriptions bought but not acknowledged yet go to the server again. */
    public void checkPendingPurchases() {
        queryOwned(BillingClient.ProductType.SUBS);
    }

    private void queryOwned(String type) {
        client().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) verify(purchase);
            }
        });
    }
}
