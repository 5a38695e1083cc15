package app.core;

public final class FlagChecker implements ValueSource {
    public final Provider source;

    public FlagChecker(Provider source) {
        this.source = source;
    }

    @Override
    public final Boolean get() {
        boolean enabled;
        if (((EventSinkFactory) this.source).a().a() == null) {
            li flag = qi.V3;
            if (!((Boolean) m1.m_2.d.c.a(flag)).booleanValue()) {
                enabled = false;
                return Boolean.valueOf(enabled);
            }
        }
        enabled = true;
        return Boolean.valueOf(enabled);
    }
}
