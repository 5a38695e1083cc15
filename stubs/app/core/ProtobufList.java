// Replacement for a protobuf runtime: the list of a repeated field.
package app.core;

import java.util.List;

public interface ProtobufList extends List {
    boolean isModifiable();
}
