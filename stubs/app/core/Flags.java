// Stand-in for the ads SDK: client flags.
package app.core;

public final class Flags {
    public static final li reportPolicyViolations = new li("report_policy_violations", Boolean.FALSE);

    private Flags() {
    }
}
