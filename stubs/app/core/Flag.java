// Stand-in for the ads SDK: a flag key, with the value the flag has unless set.
package app.core;

public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
