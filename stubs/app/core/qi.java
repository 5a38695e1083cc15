// Stand-in for the ads SDK: flags under short names; V3 lets events be reported without a sink.
package app.core;

public final class qi {
    public static final li V3 = new li("report_without_sink", Boolean.FALSE);

    private qi() {
    }
}
