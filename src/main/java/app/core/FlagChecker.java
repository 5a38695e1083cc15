package app.core;

public final class FlagChecker implements tc1 {
    public final Provider source;

    public FlagChecker(Provider source) {
        this.source = source;
    }

    @Override
    public final Boolean b() {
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
