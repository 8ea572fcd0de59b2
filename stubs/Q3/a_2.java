package Q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's BillingClientImpl under the short name Q3.a_2. It answers unpaid: no purchases are
 * owned, no product is known, and a purchase flow ends cancelled. Only a test's own call to recordPurchase records a
 * purchase, which the purchase queries then return and acknowledge() can acknowledge, and only its call to
 * listProduct lists a product, which the product details query then returns.
 */
public class a_2 {
    private static final ArrayList<String[]> recorded = new ArrayList<>(); // {productType, json}
    private static final ArrayList<ProductDetails> listed = new ArrayList<>();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "billing");
        t.setDaemon(true);
        return t;
    });

    /** Whether this client can acknowledge purchases. */
    public boolean l = true;
    public final Context context;
    private final l_2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public a_2(Context context, l_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Test only: records an owned purchase of productId ("subs" or "inapp"). */
    public static synchronized Purchase recordPurchase(String productType, String productId) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", "test-token-" + (recorded.size() + 1))
                    .put("purchaseState", 0)
                    .put("acknowledged", false);
            recorded.add(new String[]{productType, json.toString()});
            return new Purchase(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Test only: lists a product the store knows, with its price. */
    public static synchronized void listProduct(String productId, String formattedPrice, long priceAmountMicros, String currencyCode) {
        listed.add(new ProductDetails(productId, formattedPrice, priceAmountMicros, currencyCode));
    }

    /** Test only: forgets every recorded purchase and listed product. */
    public static synchronized void clearPurchases() {
        recorded.clear();
        listed.clear();
    }

    static synchronized boolean acknowledge(String token) {
        for (String[] entry : recorded) {
            try {
                JSONObject json = new JSONObject(entry[1]);
                if (json.optString("purchaseToken").equals(token)) {
                    entry[1] = json.put("acknowledged", true).toString();
                    return true;
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    private static synchronized List<Purchase> owned(String productType) {
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (String[] entry : recorded) {
            if (entry[0].equals(productType)) {
                try {
                    purchases.add(new Purchase(entry[1]));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return purchases;
    }

    /** startConnection: the stand-in is always connected; tells the callback OK on the main thread. */
    public void startConnection(java.util.function.Consumer<d_2> onSetupFinished) {
        handler.post(() -> onSetupFinished.accept(u_2.OK));
    }

    /** isReady. */
    public boolean a() {
        return true;
    }

    /** queryPurchasesAsync: answers on the main thread with the recorded purchases of the params' type. */
    public void b(D7.u_2 params, k_2 responseListener) {
        List<Purchase> purchases = owned(params.B);
        handler.post(() -> responseListener.a(u_2.OK, purchases));
    }

    /** queryProductDetailsAsync: answers on the main thread with the listed products among productIds. */
    public void queryProductDetailsAsync(List<String> productIds, java.util.function.BiConsumer<d_2, List<ProductDetails>> listener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        synchronized (a_2.class) {
            for (ProductDetails product : listed) {
                if (productIds.contains(product.productId)) {
                    found.add(product);
                }
            }
        }
        handler.post(() -> listener.accept(u_2.OK, found));
    }

    /** launchBillingFlow: the flow ends cancelled (onPurchasesUpdated with USER_CANCELED and no purchases). */
    public d_2 launchBillingFlow(Activity activity, Object params) {
        handler.post(() -> listener.f(u_2.USER_CANCELED, null));
        return u_2.OK;
    }

    /** The handler that listeners are told on. */
    public Handler d() {
        return handler;
    }

    /** The result when a task could not be started. */
    public d_2 f() {
        return u_2.j;
    }

    /** Runs task in the background; onTimeout runs on handler if it is not done within timeoutMillis. */
    public Future<?> g(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** Logs a billing log entry. */
    public void h(Object entry) {
        Log.w("BillingClient", String.valueOf(entry));
    }
}
