// Stand-in for the ads SDK: a flag key, with the value the flag has unless set.
package app.core;

public final class li {
    public final String name;
    public final Object defaultValue;

    public li(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
