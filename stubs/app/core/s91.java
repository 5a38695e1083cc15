// Replacement for a protobuf runtime: the list of a repeated field.
package app.core;

import java.util.List;

public interface s91 extends List {
    boolean isModifiable();
}
