// Stands in for javaparser's NodeWithRange default methods under the short name y_2: c is getBegin, d is getEnd.
package com.github.javaparser.ast.nodeTypes;

import com.github.javaparser.Position;
import java.util.Optional;

public final class y_2 {
    public static Optional<Position> c(NodeWithRange<?> node) {
        return node.getBegin();
    }

    public static Optional<Position> d(NodeWithRange<?> node) {
        return node.getEnd();
    }
}
