// Stand-in for the ads SDK: told when the user leaves the app or earns a reward.
package app.core;

public interface RewardListener {
    void notifyLeftApplication();

    void notifyRewarded(RewardItem reward);
}
