/*
 * Holds one public static int, challengeKey, which is 0 until assigned.
 */
package ext.challenge;

public class ChallengeStringCodec {
    public static int challengeKey;
}
