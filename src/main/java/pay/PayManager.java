package pay;

import com.android.billingclient.api.BillingResult;
import com.jalmezo.commonmodule.entity.GooglePayCallBack;
import com.jalmezo.commonmodule.entity.Money;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of the app's purchases: whether one is running, and the pages waiting for the server's
 * answer on a purchase (GooglePayCallBack), which only GooglePayManager hands on after the server
 * has verified it.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    private final List<PayBackCallback> payBackCallbacks = new CopyOnWriteArrayList<>();
    private volatile boolean isPaying;
    /** Set from the recharge menu: the server asks for the compatible purchase flow. */
    private boolean openCompatible;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public boolean isPaying() {
        return isPaying;
    }

    public void setPaying(boolean paying) {
        isPaying = paying;
    }

    public boolean getOpenCompatible() {
        return openCompatible;
    }

    public void setOpenCompatible(boolean openCompatible) {
        this.openCompatible = openCompatible;
    }

    public void addPayBackCallback(PayBackCallback callback) {
        if (callback != null && !payBackCallbacks.contains(callback)) payBackCallbacks.add(callback);
    }

    public void removePayBackCallback(PayBackCallback callback) {
        payBackCallbacks.remove(callback);
    }

    /** The server's answer on a verified purchase, handed to every waiting page. */
    void onPayBack(GooglePayCallBack callBack) {
        for (PayBackCallback c : payBackCallbacks) c.onPayCallback(callBack);
    }

    /** A page waiting for the server's answer on a purchase. */
    public interface PayBackCallback {
        void onPayCallback(GooglePayCallBack callBack);
    }

    /** The billing service: connected (onSuccess), or a failed connection or purchase with its response code. */
    public interface PayListener {
        void onSuccess();

        void onError(int code, String msg);
    }

    /** Store details of products, with their localized prices, or the billing error. */
    public interface ProductDetailsListener {
        void onProductDetailsLoaded(List<Money> list);

        void onBillingQueryError(BillingResult result);
    }
}
