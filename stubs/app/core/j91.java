// Replacement for a protobuf runtime: a message builder, which fills a new instance of its message.
package app.core;

public class j91 {
    public final k91 instance;

    public j91(k91 defaultInstance) {
        this.instance = (k91) defaultInstance.o(4, null);
    }

    public final k91 build() {
        return instance;
    }
}
