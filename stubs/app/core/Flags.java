// Stand-in for the ads SDK: client flags; reportWithoutSink lets events be reported without a sink.
package app.core;

public final class Flags {
    public static final Flag reportPolicyViolations = new Flag("report_policy_violations", Boolean.FALSE);
    public static final Flag reportWithoutSink = new Flag("report_without_sink", Boolean.FALSE);

    private Flags() {
    }
}
