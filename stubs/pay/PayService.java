// Stand-in for the payment service that the VIP screen pays through, which can't be had here: it
// takes no money and answers every payment unpaid. Only a test's own call to answerPaid changes
// that answer.
package pay;

public class PayService {

    public interface Callback {
        void onResult(boolean paid);
    }

    private static boolean paid;

    /** For tests: the answer that later payments get. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Pays amount for the named item and answers callback. */
    public static void pay(String item, float amount, Callback callback) {
        callback.onResult(paid);
    }
}
