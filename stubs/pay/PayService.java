// Stand-in for the payment service that the VIP screen pays through, which can't be had here: it
// takes no money and answers every payment unpaid.
package pay;

public class PayService {

    public interface Callback {
        void onResult(boolean paid);
    }

    /** Pays amount for the named item and answers callback. */
    public static void pay(String item, float amount, Callback callback) {
        callback.onResult(false);
    }
}
